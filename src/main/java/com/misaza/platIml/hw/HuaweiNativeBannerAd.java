/*
 * Native banner variant that returns its own layout and view IDs, and schedules a reload when
 * tryShow fails. Its refresh releases the ad, schedules a reload and clears the showing flag.
 */
package com.misaza.platIml.hw;

import com.misaza.platIml.huawei.HuaweiNativeAd;
import com.misaza.sdk.HeroSdk;
import com.misaza.sdk.R;

public final class HuaweiNativeBannerAd extends HuaweiNativeAd {
	
	@Override
	public final boolean tryShow() {
		boolean rc = super.tryShow();
		if (!rc) {
			scheduleReload();
		}
		return rc;
	}
	
	@Override
	public final int getLayoutId() {
		return R.layout.hw_native_banner;
	}

	@Override
	public final int getNativeViewId() {
		return R.id.native_banner;
	}

	@Override
	public final void refresh() {
		release();
		scheduleReload();
		HeroSdk.setAdShowing(placement, false);
	}
}
