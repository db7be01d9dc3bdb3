/*
 * Builds, on the UI thread, the AdListener that drives a banner placement's life cycle, then marks
 * the placement as loading. A click or a close releases the banner and schedules a reload, and a
 * load failure hands a pending request on through tryShow. When a load succeeds with a show
 * pending, the listener builds a new container on the activity, then sizes and places the banner
 * from the placement config and the request. It then closes out the show and, once layout is done,
 * records the banner's screen bounds in HeroSdk.adRegions.
 */
package com.misaza.platIml.hw;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.misaza.sdk.AdConfig;
import com.misaza.sdk.AdRegion;
import com.misaza.sdk.HeroLog;
import com.misaza.sdk.HeroSdk;
import com.misaza.sdk.SdkUtils;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.banner.BannerView;

public final class BannerSetupTask implements HeroSdk.UiTask {
	public final HuaweiBannerAd bannerAd;

	public BannerSetupTask(HuaweiBannerAd bannerAd) { this.bannerAd = bannerAd; }

	@Override
	public final void run() {
		// The listener is only stored here, and HuaweiBannerAd.show attaches it to each new
		// BannerView. If this task has not run yet, show finishes at once.
		bannerAd.adListener = new AdListener() {
			@Override
			public final void onAdClicked() { // Ad clicked.
				HeroLog.log("hw banner click");
				bannerAd.release();
				bannerAd.scheduleReload();
			}

			@Override
			public final void onAdClosed() { // Ad closed.
				HeroLog.log("hw banner close");
				bannerAd.release();
				bannerAd.scheduleReload();
			}

			@Override
			public final void onAdFailed(int errorCode) { // Ad failed to load.
				HeroLog.log(String.format("hw banner error %d", errorCode));
				// markFailed clears loading and loaded. tryShow then clears showPending and passes
				// the request to HeroSdk.showNext, which schedules a reload if that fails.
				bannerAd.markFailed();
				if (bannerAd.showPending) {
					bannerAd.tryShow();
				}
			}

			@Override
			public final void onAdLeave() { // Ad leave application.
				HeroLog.log("hw banner leave");
			}

			@Override
			public final void onAdLoaded() { // Ad loaded successfully.
				HeroLog.log("hw banner loaded");
				bannerAd.markLoaded();
				if (bannerAd.showPending) {
					bannerAd.removeContainer(); // 初始化布局，添加banner控件
					Context owner = HeroSdk.getContext();
					bannerAd.container = new FrameLayout(owner);
					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
					params.gravity = Gravity.CENTER;
					HeroSdk.activity.addContentView(bannerAd.container, params);
					ViewGroup	frame	= bannerAd.container;
					BannerView	banner	= bannerAd.bannerView;
					int viewWidth, viewHeight;
					int placX	= 0;
					int placY	= 0;
					AdConfig	cfg 		= bannerAd.config;
					// Width rule: a positive "w" value in dp is converted to pixels. Otherwise
					// landscape uses the longer screen side divided by 2.4 (2400 px gives 1000
					// px), and portrait uses the full screen width.
					int cfgWidth	= cfg != null ? cfg.getInt("w", 0) : 0;
					if (cfgWidth > 0) {
						viewWidth = SdkUtils.dp2px(HeroSdk.activity, cfgWidth);
					} else {
				        final Resources resources = HeroSdk.activity.getResources();
		                final DisplayMetrics metrics = resources.getDisplayMetrics();
		                final int screenWidth = metrics.widthPixels;

		                if (SdkUtils.isLandscape(HeroSdk.activity)) {
		                    final int defaultWidth =
		                            Math.max(screenWidth, metrics.heightPixels);
		                    viewWidth = (int) (defaultWidth / 2.4);
		                } else {
		                    viewWidth = screenWidth;
		                }
					}
					// Without a positive "h" value, the height wraps the banner's content.
					int cfgHeight	= cfg != null ? cfg.getInt("h", 0) : 0;
					if (cfgHeight > 0) {
						viewHeight	= SdkUtils.dp2px(HeroSdk.activity, cfgHeight);
					} else {
						viewHeight	= FrameLayout.LayoutParams.WRAP_CONTENT;
					}
					FrameLayout.LayoutParams param = 
							new FrameLayout.LayoutParams(viewWidth, viewHeight);
					frame.addView(banner, param);
					// Position 1 pins the container to the top centre, with "y" as the top margin.
					// Any other position pins it to the bottom centre, with "y" as the bottom
					// margin. A non-zero "x" adds a left margin, and all values are in dp.
					if (frame != null && bannerAd.request != null && bannerAd.request.config != null) {
						FrameLayout.LayoutParams fp = 
								(FrameLayout.LayoutParams) frame.getLayoutParams();
						placX = bannerAd.config != null ? bannerAd.config.getInt("x", 0) : 0;
						placY = bannerAd.config != null ? bannerAd.config.getInt("y", 0) : 0;
						if (bannerAd.request.info.position == 1) {
							fp.gravity	= Gravity.CENTER | Gravity.TOP;
							if (placY != 0) {
								fp.topMargin = SdkUtils.dp2px(HeroSdk.activity, placY);
							}
						} else {
							fp.gravity = Gravity.CENTER | Gravity.BOTTOM;
							if (placY != 0) {
								fp.bottomMargin = SdkUtils.dp2px(HeroSdk.activity, placY);
							}
						}
						if (placX != 0) {
							fp.leftMargin = SdkUtils.dp2px(HeroSdk.activity, placX);
						}
					}					
					// markShown clears showPending before finishShow notifies and drops the
					// listener, so a later onAdLoaded skips this whole block.
					bannerAd.markShown();
					bannerAd.finishShow();

					// The bounds are read once the frame has been laid out, as the post runs after the
					// layout pass that adding the view asks for.
					final ViewGroup shown = bannerAd.container;
					shown.post(new Runnable() {
						@Override
						public void run() {
							String placement = bannerAd.placement;
							int left = shown.getLeft(),
								top = shown.getTop(),
								right = shown.getRight(),
								bottom = shown.getBottom();
					
							HeroLog.log(String.format("fake %s region left %d top %d right %d bottom %d", 
									placement, left, top, right, bottom));
							// A placement's region is created on its first show and updated in
							// place after that.
							if (!HeroSdk.adRegions.containsKey(placement)) {
								HeroSdk.adRegions.put(placement, new AdRegion(placement, left, top, right, bottom));
							} else {
								HeroSdk.adRegions.get(placement).rect.set(left, top, right, bottom);
							}
						}
					});
					// The placement is marked as showing at once, before the posted task records
					// its bounds.
					HeroSdk.setAdShowing(bannerAd.placement, true);
				}
			}

			@Override
			public final void onAdOpened() { // Ad opened.
				HeroLog.log("hw banner opened");
			}
		};
		bannerAd.markLoading();
	}
}
