/* Stand-in for the Huawei ads SDK (not served by any reachable registry): only what this project calls. */
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.StandIn;

/** loadAd answers onRewardedLoaded later; show reports opened. */
public class RewardAd {
    public RewardAd(Context context, String adId) {}

    public void loadAd(AdParam param, final RewardAdLoadListener listener) {
        StandIn.answer(new Runnable() {
            @Override public void run() { listener.onRewardedLoaded(); }
        });
    }

    /**
     * Unlike the SDK, this never reports rewarded or closed.
     */
    public void show(Activity activity, RewardAdStatusListener listener) {
        listener.onRewardAdOpened();
    }
}
