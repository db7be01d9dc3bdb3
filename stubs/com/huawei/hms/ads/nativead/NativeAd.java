/* Stand-in for the Huawei ads SDK (not served by any reachable registry): only what this project calls. */
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.VideoOperator;

/** A loaded native ad: its title is its ad id; it has a call to action, no source and no media. */
public class NativeAd {
    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    final AdListener adListener; // the loader's, told of the impression by NativeView
    private final String title;

    NativeAd(String adId, AdListener adListener) {
        // Huawei's title is the ad's own text, not its id.
        this.title = adId;
        this.adListener = adListener;
    }

    public String getTitle() {
        return title;
    }

    public String getAdSource() {
        return null;
    }

    public String getCallToAction() {
        return "Install";
    }

    public MediaContent getMediaContent() {
        return null;
    }

    public VideoOperator getVideoOperator() {
        return new VideoOperator();
    }

    public void setDislikeAdListener(DislikeAdListener listener) {}

    public void destroy() {}
}
