/*
 * Shows a banner placement. initialize posts BannerSetupTask to build the shared listener. Each
 * show posts a UI task that destroys any earlier BannerView and loads a fresh one, leaving layout
 * to the listener's onAdLoaded. release and scheduleReload both clear the placement's showing
 * flag, and release also removes the view and container on the UI thread.
 */
package com.misaza.platIml.hw;

import com.misaza.api.IHeroAdsListener;
import com.misaza.platIml.ContainerAdPlatform;
import com.misaza.sdk.AdRequest;
import com.misaza.sdk.HeroLog;
import com.misaza.sdk.HeroSdk;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;

public final class HuaweiBannerAd extends ContainerAdPlatform  {

	public BannerView 	bannerView = null;
	public AdListener adListener = null;
	
	@Override
	public final boolean initialize(String placement) {
		if (!super.initialize(placement)) {
			return false;
		}
		HeroSdk.runOnUi(new BannerSetupTask(this));
		return true;
	}
	
	@Override
	public final void scheduleReload() {
		super.scheduleReload();
		// The reload is queued first, then the flags reset to loading. For a banner, markLoading
		// starts no SDK load; the next show does.
		super.markLoading();
		HeroSdk.setAdShowing(placement, false);
	}
	
	@Override
	public final void markLoading() {
		super.markLoading();
	}

	@Override
	public final boolean show(AdRequest request, IHeroAdsListener listener) {
		if (!super.show(request, listener)) {
			return false;
		}
		HeroSdk.runOnUi(new HeroSdk.UiTask() {
			@Override
			public final void run() {
				HeroLog.log("hw banner");
				HuaweiBannerAd bannerAd = HuaweiBannerAd.this;
				if (bannerAd.adListener == null) {
					bannerAd.finishShow();
				} else {
					bannerAd.showPending = true;
					// Any previous banner view is detached (a view whose load failed has no frame)
					// and destroyed before a new one is loaded, so only one ad view is active.
					if (bannerAd.bannerView != null) { 
						if (container != null) { container.removeView(bannerView); }
						bannerView.destroy();
						bannerAd.bannerView = null;
					}
					bannerView = new BannerView(HeroSdk.activity);
					bannerView.setAdId(bannerAd.posId);
					// A fixed 360x57 banner size, with the SDK's own refresh interval set to 60.
					bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
					bannerView.setBannerRefresh(60);
					bannerView.setAdListener(bannerAd.adListener);
					AdParam params = new AdParam.Builder().build();
					bannerView.loadAd(params);
				}
			}
		});
		return true;
	}
	
	@Override
	public final void release() {
		HeroSdk.setAdShowing(placement, false);
		HeroSdk.runOnUi(new HeroSdk.UiTask() { @Override public final void run() { 
			HuaweiBannerAd bannerAd = HuaweiBannerAd.this;
			if (bannerAd.bannerView != null) {
				// The view is removed and destroyed before removeContainer detaches the container
				// itself.
				container.removeView(bannerAd.bannerView);
				bannerAd.bannerView.destroy();
				bannerAd.bannerView = null;
			}
			removeContainer();
		}});
	}
}
