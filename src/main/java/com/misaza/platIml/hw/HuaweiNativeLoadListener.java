/*
 * Stores a loaded native ad on its owner and marks it as loaded. If a show is already waiting, it
 * passes the owner to HuaweiNativeAd.showNative at once.
 */
package com.misaza.platIml.hw;

import com.misaza.platIml.huawei.HuaweiNativeAd;
import com.misaza.sdk.HeroLog;
import com.huawei.hms.ads.nativead.NativeAd;

public final class HuaweiNativeLoadListener implements NativeAd.NativeAdLoadedListener {
	public final HuaweiNativeAd owner;
	public HuaweiNativeLoadListener(HuaweiNativeAd owner) { super(); this.owner = owner; }

	@Override
	public final void onNativeAdLoaded(NativeAd ad) {	
		HeroLog.log(String.format("hw %s loaded", this.owner.placement));
		this.owner.nativeAd	= ad;
		this.owner.markLoaded();
		if (this.owner.showPending) { 
			HuaweiNativeAd.showNative(this.owner);
		}
	}
}
