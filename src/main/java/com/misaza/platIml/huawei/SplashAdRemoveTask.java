/*
 * Posted by removeSplash. It detaches the splash container from the activity content view, and
 * does nothing if the container has not been created yet.
 */
package com.misaza.platIml.huawei;

import android.view.View;
import android.view.ViewGroup;

import com.misaza.sdk.HeroSdk;

public final class SplashAdRemoveTask implements HeroSdk.UiTask {
    public final HuaweiSplashAd ad;

    public SplashAdRemoveTask(HuaweiSplashAd ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        if (ad.splashContainer != null) {
            ad.splashContainer.setVisibility(View.VISIBLE);
            ((ViewGroup) HeroSdk.activity.findViewById(android.R.id.content))
                    .removeView(ad.splashContainer);
        }
    }
}
