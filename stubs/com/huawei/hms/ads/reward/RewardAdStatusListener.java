/* Stand-in for the Huawei ads SDK (not served by any reachable registry): only what this project calls. */
package com.huawei.hms.ads.reward;

public abstract class RewardAdStatusListener {
    public void onRewardAdOpened() {}
    public void onRewardAdClosed() {}
    public void onRewardAdFailedToShow(int errorCode) {}
    public void onRewarded(Reward reward) {}
}
