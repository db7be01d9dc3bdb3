/* Stand-in for the Huawei ads SDK (not served by any reachable registry): only what this project calls. */
package com.huawei.hms.ads;

public abstract class AdListener {
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdFailed(int errorCode) {}
    public void onAdLeave() {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
    public void onAdImpression() {}
}
