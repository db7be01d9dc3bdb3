/* Stand-in for the Huawei ads SDK (not served by any reachable registry): only what this project calls. */
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.StandIn;

/** A plain view; loadAd answers onAdLoaded later. */
public class BannerView extends FrameLayout {
    private AdListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {}

    public void setBannerAdSize(BannerAdSize size) {}

    public void setBannerRefresh(long seconds) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always loads here; Huawei's loads can fail via onAdFailed.
     */
    public void loadAd(AdParam param) {
        final AdListener l = listener;
        StandIn.answer(new Runnable() {
            @Override public void run() { l.onAdLoaded(); }
        });
    }

    public void destroy() {}
}
