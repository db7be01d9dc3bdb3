/*
 * Attached by showNative to each rendered ad. A dislike only logs the placement; no ad state
 * changes.
 */
package com.misaza.platIml.huawei;

import com.misaza.sdk.HeroLog;
import com.huawei.hms.ads.nativead.DislikeAdListener;

public final class NativeDislikeListener implements DislikeAdListener {
    public final HuaweiNativeAd ad;

    public NativeDislikeListener(HuaweiNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onAdDisliked() {
        HeroLog.log(String.format("hw %s dislike", ad.placement));
    }
}
