/*
 * Maps SDK events for a native placement onto its owning HuaweiNativeAd. Clicks and closes call
 * refresh. A failure while a show is pending hands the request on through tryShow and then
 * releases. An impression closes out the show, marks the placement as showing and reveals the
 * close button. A successful load is only logged, since the ad itself arrives through
 * HuaweiNativeLoadListener.
 */
package com.misaza.platIml.hw;

import android.view.View;
import android.widget.ImageView;

import com.misaza.platIml.huawei.HuaweiNativeAd;
import com.misaza.sdk.HeroLog;
import com.misaza.sdk.HeroSdk;
import com.misaza.sdk.R;
import com.huawei.hms.ads.AdListener;

public final class HuaweiNativeAdListener extends AdListener {
	public final HuaweiNativeAd owner;
	
	public HuaweiNativeAdListener(HuaweiNativeAd owner) { super(); this.owner = owner; }

	@Override
	public final void onAdClicked() { // Ad clicked.
		HeroLog.log(String.format("hw %s click", owner.placement));
		owner.refresh();
	}

	@Override
	public final void onAdClosed() { // Ad closed.
		HeroLog.log(String.format("hw %s close", owner.placement));
		owner.refresh();
	}

	@Override
	public final void onAdFailed(int errorCode) { // Ad failed to load.
		HeroLog.log(String.format("hw native %s errorCode = %d", owner.placement, errorCode));
		owner.markFailed();
		if (owner.showPending) {
			owner.tryShow();
			owner.release(); 
		}
	}

	@Override
	public final void onAdImpression() { // Ad impression.
		HeroLog.log(String.format("hw %s impression", owner.placement));
		owner.markShown();
		owner.finishShow();
		HeroSdk.setAdShowing(owner.placement, true);
		// Only the "NativeVideo" placement waits 5000 ms before showing its close button; every
		// other placement shows it at once.
		if (owner.placement.equals("NativeVideo")) {
			ImageView close = 
					owner.nativeView.findViewById(R.id.close);
			close.postDelayed(new CloseButtonShowTask(close), 5 * 1000);
		} else {
			ImageView close = 
					owner.nativeView.findViewById(R.id.close);
			close.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onAdLoaded() { // Ad loaded successfully.
		HeroLog.log(String.format("hw %s finished", owner.placement));
	}

	@Override
	public final void onAdOpened() { // Ad opened.
		HeroLog.log(String.format("hw %s open", owner.placement));
	}

	@Override
	public final void onAdLeave() {
		HeroLog.log(String.format("hw %s leave", owner.placement));
		// Called when a user leaves your app, for example, when the
		// user taps the home button.
	}
}
