/* Stand-in for the Huawei ads SDK (not served by any reachable registry): only what this project calls. */
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.StandIn;

/** A plain view; load answers onAdLoaded later. */
public class SplashView extends RelativeLayout {
    public abstract static class SplashAdLoadListener {
        public void onAdLoaded() {}
        public void onAdFailedToLoad(int errorCode) {}
        public void onAdDismissed() {}
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdDisplayListener(SplashAdDisplayListener listener) {}
    public void setLogo(View logo) {}
    public void setLogoResId(int resId) {}
    public void setMediaNameResId(int resId) {}
    public void setAudioFocusType(int type) {}

    /**
     * Only onAdLoaded is sent. Unlike the SDK, no ad is shown and onAdDismissed never comes.
     */
    public void load(String adId, int orientation, AdParam param, final SplashAdLoadListener listener) {
        StandIn.answer(new Runnable() {
            @Override public void run() { listener.onAdLoaded(); }
        });
    }
}
