/*
 * Creates the inline placement's InterstitialAd on the UI thread and attaches a listener that maps
 * SDK events onto the placement's flags. It then starts the first load.
 */
package com.misaza.platIml.hw;

import com.misaza.sdk.HeroLog;
import com.misaza.sdk.HeroSdk;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.InterstitialAd;

public final class InlineLoadTask implements HeroSdk.UiTask {
	public final HuaweiInlineAd inlineAd;
	
	public InlineLoadTask(HuaweiInlineAd inlineAd) { this.inlineAd = inlineAd; }

	@Override public void run() {
		inlineAd.interstitialAd = new InterstitialAd(HeroSdk.activity);
		inlineAd.interstitialAd.setAdId(inlineAd.posId);
		inlineAd.adListener = new AdListener() {
			@Override
			public void onAdClosed() { // Ad closed.
				HeroLog.log("hw inline close");
				// Closing notifies and drops the listener, checks revenue, then reloads at once so
				// the next show can display without waiting.
				inlineAd.finishShow();
				inlineAd.checkRevenue();
				inlineAd.markLoading();
			}

			@Override
			public void onAdFailed(int errorCode) { // Ad failed to load.
				HeroLog.log(String.format("hw inline errorCode = %d", errorCode));
				inlineAd.markFailed();
				if (inlineAd.showPending) {
					// With a show pending, the failure passes the request on through tryShow.
					// Otherwise the failure is only recorded.
					inlineAd.tryShow();
				}
			}

			@Override
			public void onAdImpression() { // Ad impression.
				HeroLog.log("hw inline impression");
				// Clearing loaded here means a show that comes before the post-close load
				// completes will start a load instead.
				inlineAd.markShown();
			}

			@Override
			public void onAdLoaded() { // Ad loaded successfully.
				HeroLog.log("hw inline loaded");
				inlineAd.markLoaded();
				if (inlineAd.showPending) {
					// An ad that loads while a show waits is displayed at once.
					inlineAd.interstitialAd.show(HeroSdk.activity);
				}
			}

			@Override
			public void onAdClicked() { // Ad clicked.
				HeroLog.log("hw inline click");
			}

			@Override
			public void onAdOpened() { // Ad opened.
				HeroLog.log("hw inline open");
			}

			@Override
			public void onAdLeave() {
				HeroLog.log("hw inline leave");
			}
		};
		inlineAd.interstitialAd.setAdListener(inlineAd.adListener);
		inlineAd.markLoading();
	}
}
