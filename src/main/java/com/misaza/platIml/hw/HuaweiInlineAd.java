/*
 * Shows an inline placement through an InterstitialAd that InlineLoadTask creates at initialize.
 * Each markLoading call also posts a new loadAd on the UI thread. A show either displays a loaded
 * ad, starts a load when none is in progress, or finishes at once if the ad or listener does not
 * exist yet.
 */
package com.misaza.platIml.hw;

import com.misaza.api.IHeroAdsListener;
import com.misaza.platIml.BaseAdPlatform;
import com.misaza.sdk.AdRequest;
import com.misaza.sdk.HeroLog;
import com.misaza.sdk.HeroSdk;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

public final class HuaweiInlineAd extends BaseAdPlatform {
	
	public InterstitialAd 	interstitialAd = null;
	public AdListener 	adListener		= null;
	
	@Override
	public final boolean initialize(String placement) {
		if (!super.initialize(placement)) {
			return false;
		}
		HeroSdk.runOnUi(new InlineLoadTask(this));
		return true;
	}

	@Override
	public final void markLoading() {
		super.markLoading();
		HeroSdk.runOnUi(new HeroSdk.UiTask() {
			@Override
			public void run() {
				interstitialAd.loadAd(new AdParam.Builder().build());
			}
		});
	}

	@Override
	public final boolean show(AdRequest request, IHeroAdsListener listener) {
		if (!super.show(request, listener)) {
			return false;
		}
		HeroSdk.runOnUi(new HeroSdk.UiTask() { @Override public final void run() {
			HeroLog.log("hw inline");
			if (adListener != null && interstitialAd != null) {
				showPending = true;
				if (loaded) {
					interstitialAd.show(HeroSdk.activity);
				} else if (!loading) {
					markLoading();
				}
			} else {
				finishShow();
			}
		}});		
		return true;
	}
}
