package com.misaza.platIml.huawei;

import com.misaza.sdk.HeroLog;
import com.misaza.sdk.SdkDispatcher;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

/**
 * Creates the reward ad and its listeners on the dispatcher, then loads.
 */
public final class RewardAdInitTask implements SdkDispatcher.Task {
    public final HuaweiRewardAd ad;

    public RewardAdInitTask(HuaweiRewardAd ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        ad.rewardAd = new RewardAd(SdkDispatcher.currentActivity, ad.adUnitId);
        ad.loadListener = new RewardAdLoadListener() {
            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                HeroLog.log(String.format("hw reward errorCode = %d", errorCode));
                ad.clearLoading();
                if (ad.showPending) {
                    ad.notifyLoadFailed();
                }
            }

            @Override
            public void onRewardedLoaded() {
                HeroLog.log("hw reward loaded");
                // If a show is waiting, it is started right after loading.
                ad.onAdLoaded();
                if (ad.showPending) {
                    ad.rewardAd.show(SdkDispatcher.currentActivity, ad.statusListener);
                    ad.onAdShown();
                }
            }
        };

        ad.statusListener = new RewardAdStatusListener() {
            @Override
            public void onRewardAdClosed() {
                HeroLog.log("hw reward close");
                // The result is delivered only when the reward was granted; otherwise state 1 is
                // sent and the listener is dropped.
                if (ad.rewarded) {
                    ad.notifyResult();
                } else {
                    if (ad.adsListener != null) {
                        ad.adsListener.onAdsCurrentState(1);
                        ad.adsListener = null;
                    }
                    ad.showPending = false;
                }
                // After each close the ad is reset and reloaded so the next show is ready.
                ad.resetAdState();
                ad.loadAd();
            }

            @Override
            public void onRewardAdFailedToShow(int errorCode) {
                HeroLog.log(String.format("hw reward show errorCode = %d", errorCode));
                ad.clearLoading();
                if (ad.showPending) {
                    ad.notifyLoadFailed();
                }
            }

            @Override
            public void onRewardAdOpened() {
                HeroLog.log("hw reward open");
            }

            @Override
            public void onRewarded(Reward reward) {
                HeroLog.log("hw reward reward");
                HuaweiRewardAd.setRewarded(ad, true);
            }
        };

        ad.loadAd();
    }
}
