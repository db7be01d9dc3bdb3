/* Stand-in for the Huawei ads SDK (not served by any reachable registry): only what this project calls. */
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

/** Loads answer onAdLoaded later; show reports opened and impression. */
public final class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {}

    public void setAdId(String adId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Never fails here, unlike Huawei's loads.
     */
    public void loadAd(AdParam param) {
        final AdListener l = listener;
        StandIn.answer(new Runnable() {
            @Override public void run() { l.onAdLoaded(); }
        });
    }

    public void show(Activity activity) {
        listener.onAdOpened();
        listener.onAdImpression();
    }
}
