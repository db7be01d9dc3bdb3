package com.misaza.sdk;

import android.graphics.Rect;

/**
 * 广告在屏幕上的区域
 */
public final class AdRegion {
	public final String name;
	public final Rect rect;

	public AdRegion(String name, int left, int top, int right, int bottom) {
		this.name = name;
		this.rect = new Rect(left, top, right, bottom);
	}
}
