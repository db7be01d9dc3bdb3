/*
 * Adds a removable FrameLayout container to the base platform, and schedules a reload whenever
 * tryShow fails to hand the request on.
 */
package com.misaza.platIml;

import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 带容器视图的广告平台基类(可移除容器)
 */
public class ContainerAdPlatform extends BaseAdPlatform {
	public FrameLayout container = null;

	@Override
	public final boolean tryShow() {
		boolean rc = super.tryShow();
		if (!rc) {
			scheduleReload();
		}
		return rc;
	}

	public final void removeContainer() {
		if (container != null && container.getParent() != null) {
			container.removeAllViews();
			((ViewGroup) container.getParent()).removeView(container);
			container = null;
		}
	}
}
