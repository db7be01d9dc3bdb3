/*
 * Creates the placement's InterstitialAd on the UI thread and wires a listener that maps SDK
 * events onto the placement's flags. It then starts the first load through markLoading.
 */
package com.misaza.platIml.hw;

import com.misaza.sdk.HeroLog;
import com.misaza.sdk.HeroSdk;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.InterstitialAd;

public final class FullscreenLoadTask implements HeroSdk.UiTask {
	public final HuaweiFullscreenAd fullscreenAd;
	
	public FullscreenLoadTask(HuaweiFullscreenAd fullscreenAd) { this.fullscreenAd = fullscreenAd; }

	@Override public void run() {
		fullscreenAd.interstitialAd = new InterstitialAd(HeroSdk.activity);
		fullscreenAd.interstitialAd.setAdId(fullscreenAd.posId);
		fullscreenAd.adListener = new AdListener() {
			@Override
			public void onAdClosed() { // Ad closed.
				HeroLog.log("hw fullscreen close");
				// On close, the listener is notified and dropped and revenue is checked against
				// the request's threshold. The next ad then starts loading at once, so it is ready
				// for a later show.
				fullscreenAd.finishShow();
				fullscreenAd.checkRevenue();
				fullscreenAd.markLoading();
			}

			@Override
			public void onAdFailed(int errorCode) { // Ad failed to load.
				HeroLog.log(String.format("hw fullscreen errorCode = %d", errorCode));
				fullscreenAd.markFailed();
				if (fullscreenAd.showPending) {
					fullscreenAd.tryShow();
				}
			}

			@Override
			public void onAdImpression() { // Ad impression.
				HeroLog.log("hw fullscreen impression");
				// An impression clears showPending and loaded, and onAdClosed later starts the
				// next load.
				fullscreenAd.markShown();
			}

			@Override
			public void onAdLoaded() { // Ad loaded successfully.
				HeroLog.log("hw fullscreen loaded");
				fullscreenAd.markLoaded();
				// A load that finishes while a show is waiting is displayed at once. Otherwise it
				// stays loaded for the next show.
				if (fullscreenAd.showPending) {
					fullscreenAd.interstitialAd.show(HeroSdk.activity);
				}
			}

			@Override
			public void onAdClicked() { // Ad clicked.
				HeroLog.log("hw fullscreen click");
			}

			@Override
			public void onAdOpened() { // Ad opened.
				HeroLog.log("hw fullscreen open");
			}

			@Override
			public void onAdLeave() {
				HeroLog.log("hw fullscreen leave");
				// Called when a user leaves your app, for example,
				// when the user taps the home button.
			}
		};
		fullscreenAd.interstitialAd.setAdListener(fullscreenAd.adListener);
		fullscreenAd.markLoading();
	}
}
