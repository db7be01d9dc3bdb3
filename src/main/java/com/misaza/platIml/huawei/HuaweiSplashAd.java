/*
 * Runs a splash ad inside an overlay built by SplashAdInitTask and kept hidden until a show.
 * markLoading loads posId in the activity's current orientation. show reveals the overlay when
 * loaded and arms a 10-second SplashTimeoutTask; otherwise it loads and leaves showPending for
 * onAdLoaded. removeSplash posts removal of the overlay from the content view.
 */
package com.misaza.platIml.huawei;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.misaza.api.IHeroAdsListener;
import com.misaza.platIml.BaseAdPlatform;
import com.misaza.sdk.AdRequest;
import com.misaza.sdk.HeroLog;
import com.misaza.sdk.HeroSdk;
import com.misaza.sdk.SdkUtils;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;

import java.util.Timer;

public final class HuaweiSplashAd extends BaseAdPlatform {
    public SplashAdDisplayListener displayListener = null;
    public SplashView.SplashAdLoadListener loadListener = null;
    public SplashView splashView;
    public View splashContainer;

    /**
     * Removal is posted so it runs on the UI thread like the other view changes.
     */
    public static void removeSplash(final HuaweiSplashAd ad) {
        HeroSdk.runOnUi(new SplashAdRemoveTask(ad));
    }

    @Override
    public final boolean initialize(String placement) {
        if (!super.initialize(placement)) {
            return false;
        }
        HeroSdk.runOnUi(new SplashAdInitTask(this));
        return true;
    }

    @Override
    public final void markLoading() {
        super.markLoading();
        HeroSdk.runOnUi(new HeroSdk.UiTask() {
            @Override
            public final void run() {
                // Orientation follows the activity: landscape gives SCREEN_ORIENTATION_LANDSCAPE,
                // and anything else gives SCREEN_ORIENTATION_PORTRAIT.
                splashView.load(posId, (!SdkUtils.isLandscape(HeroSdk.activity)
                                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                        , new AdParam.Builder().build(), loadListener);
            }
        });
    }

    @Override
    public final boolean show(AdRequest request, IHeroAdsListener listener) {
        if (!super.show(request, listener)) {
            return false;
        }
        HeroSdk.runOnUi(new HeroSdk.UiTask() {
            @Override
            public final void run() {
                HeroLog.log("hw splash");
                // Any of these being null means the init task has not run yet.
                if (displayListener == null || loadListener == null || splashView == null) {
                    finishShow();
                } else {
                    showPending = true;
                    if (loaded) {
                        splashContainer.setVisibility(View.VISIBLE);
                        // A new Timer is made for each show. Its task fires on the timer thread
                        // after 10000 ms and acts only if loaded is false by then.
                        Timer timeout = new Timer();
                        timeout.schedule(new SplashTimeoutTask(HuaweiSplashAd.this), 10000);
                    } else if (!loading) {
                        markLoading();
                    }
                }
            }
        });
        return true;
    }
}
