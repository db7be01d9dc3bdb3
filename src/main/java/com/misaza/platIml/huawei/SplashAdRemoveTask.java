package com.misaza.platIml.huawei;

import android.view.View;
import android.view.ViewGroup;

import com.misaza.sdk.SdkDispatcher;

/**
 * Detaches the splash container from the activity content; does nothing if init never built it.
 */
public final class SplashAdRemoveTask implements SdkDispatcher.Task {
    public final HuaweiSplashAd ad;

    public SplashAdRemoveTask(HuaweiSplashAd ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        if (ad.splashContainer != null) {
            ad.splashContainer.setVisibility(View.VISIBLE);
            ((ViewGroup) SdkDispatcher.currentActivity.findViewById(android.R.id.content))
                    .removeView(ad.splashContainer);
        }
    }
}
