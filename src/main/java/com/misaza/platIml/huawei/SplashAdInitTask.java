/*
 * Runs once from HuaweiSplashAd.initialize. Both listeners are created before the views, because
 * displayListener is attached to the SplashView and markLoading passes loadListener. A successful
 * load reveals the overlay if a show is pending and arms the 10-second timeout. A failed load
 * removes the overlay through removeSplash, and so does a dismissal.
 */
package com.misaza.platIml.huawei;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.misaza.sdk.HeroLog;
import com.misaza.sdk.R;
import com.misaza.sdk.HeroSdk;
import com.misaza.sdk.SdkUtils;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;

import java.util.Timer;

/**
 * Builds the splash overlay and listeners on the UI thread, then loads.
 */
public final class SplashAdInitTask implements HeroSdk.UiTask {
    public final HuaweiSplashAd ad;

    public SplashAdInitTask(HuaweiSplashAd ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        ad.loadListener = new SplashView.SplashAdLoadListener() {
            @Override
            public void onAdDismissed() {
                HeroLog.log("hw splash dismissed");
                // On dismissal the state is marked failed, the show is finished, and then the
                // overlay is removed.
                ad.markFailed();
                ad.finishShow();
                HuaweiSplashAd.removeSplash(ad);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                HeroLog.log(String.format("hw splash errorCode = %d", errorCode));
                // The overlay is removed before the state is marked failed, and tryShow runs only
                // if a show is waiting.
                HuaweiSplashAd.removeSplash(ad);
                ad.markFailed();
                if (ad.showPending) {
                    ad.tryShow();
                }
            }

            @Override
            public void onAdLoaded() {
                HeroLog.log("hw splash loaded");
                ad.markLoaded();
                if (ad.showPending) {
                    ad.splashContainer.setVisibility(View.VISIBLE);
                    // Each successful load with a show pending arms its own Timer. The task does
                    // nothing if loaded is still true when it fires.
                    new Timer().schedule(new SplashTimeoutTask(ad), 10000L);
                }
            }
        };

        ad.displayListener = new SplashAdDisplayListener() {
            @Override
            public void onAdClick() {
                HeroLog.log("hw splash click");
            }

            @Override
            public void onAdShowed() {
                HeroLog.log("hw splash show");
                // The ad counts as shown only when the SplashView reports display, not when the
                // container becomes visible.
                ad.markShown();
            }
        };

        // Inflated with no parent, added over the activity content, and hidden until a show
        // reveals it.
        ad.splashContainer = LayoutInflater.from(HeroSdk.activity).inflate(R.layout.hw_splash, null);
        ((ViewGroup) HeroSdk.activity.findViewById(android.R.id.content))
                .addView(ad.splashContainer);
        ad.splashContainer.setVisibility(View.GONE);
        View logoView = ad.splashContainer.findViewById(R.id.logo_area);
        ad.splashView = ad.splashContainer.findViewById(R.id.splash_ad_view);
        ad.splashView.setAdDisplayListener(ad.displayListener);
        ad.splashView.setLogo(logoView);
        ad.splashView.setLogoResId(R.mipmap.app_icon);
        ad.splashView.setMediaNameResId(R.string.app_name);
        ad.splashView.setAudioFocusType(1);
        // In landscape the splash fills the screen without the logo area
        if (SdkUtils.isLandscape(HeroSdk.activity)) {
            if (logoView != null) {
                logoView.setVisibility(View.GONE);
            }
            // Both dimensions are MATCH_PARENT and the ABOVE rule is dropped, so the ad view no
            // longer sits above the logo area. These params replace whatever the layout set.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            lp.removeRule(RelativeLayout.ABOVE);
            ad.splashView.setLayoutParams(lp);
        }
        // Called last, because its posted load uses splashView and loadListener set above.
        ad.markLoading();
    }
}
