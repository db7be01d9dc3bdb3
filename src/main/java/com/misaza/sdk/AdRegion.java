/*
 * Holds an ad's screen rectangle, built from its left, top, right and bottom edges.
 */
package com.misaza.sdk;

import android.graphics.Rect;

/**
 * 广告在屏幕上的区域；名称是它在 HeroSdk.adRegions 中的键
 */
public final class AdRegion {
	public final Rect rect;

	public AdRegion(String name, int left, int top, int right, int bottom) {
		this.rect = new Rect(left, top, right, bottom);
	}
}
