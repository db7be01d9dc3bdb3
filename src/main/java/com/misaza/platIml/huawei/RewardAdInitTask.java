/*
 * The load listener records the result and, if a show is waiting, displays the ad at once. The
 * status listener handles close, failure to show and the reward, and every close resets the state
 * and starts a new load. statusListener is assigned before markLoading, so it exists when
 * onRewardedLoaded passes it to show.
 */
package com.misaza.platIml.huawei;

import com.misaza.sdk.HeroLog;
import com.misaza.sdk.HeroSdk;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

/**
 * Creates the reward ad and its listeners on the UI thread, then loads.
 */
public final class RewardAdInitTask implements HeroSdk.UiTask {
    public final HuaweiRewardAd ad;

    public RewardAdInitTask(HuaweiRewardAd ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        ad.rewardAd = new RewardAd(HeroSdk.activity, ad.posId);
        ad.loadListener = new RewardAdLoadListener() {
            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                HeroLog.log(String.format("hw reward errorCode = %d", errorCode));
                // On a failed load the state is marked failed. If a show is pending, tryShow is
                // called.
                ad.markFailed();
                if (ad.showPending) {
                    ad.tryShow();
                }
            }

            @Override
            public void onRewardedLoaded() {
                HeroLog.log("hw reward loaded");
                ad.markLoaded();
                if (ad.showPending) {
                    ad.rewardAd.show(HeroSdk.activity, ad.statusListener);
                    ad.markShown();
                }
            }
        };

        ad.statusListener = new RewardAdStatusListener() {
            @Override
            public void onRewardAdClosed() {
                HeroLog.log("hw reward close");
                // With a reward, the show finishes normally. Without one, the listener gets state
                // 1 and is then dropped, so it hears only once, and the pending show is cleared.
                if (ad.rewarded) {
                    ad.finishShow();
                } else {
                    if (ad.listener != null) {
                        ad.listener.onAdsCurrentState(1);
                        ad.listener = null;
                    }
                    ad.showPending = false;
                }
                // Both paths end with a reset and a fresh load, so the next show can find an ad
                // ready.
                ad.markFailed();
                ad.markLoading();
            }

            @Override
            public void onRewardAdFailedToShow(int errorCode) {
                HeroLog.log(String.format("hw reward show errorCode = %d", errorCode));
                ad.markFailed();
                if (ad.showPending) {
                    ad.tryShow();
                }
            }

            @Override
            public void onRewardAdOpened() {
                HeroLog.log("hw reward open");
            }

            @Override
            public void onRewarded(Reward reward) {
                HeroLog.log("hw reward reward");
                // The reward is recorded here, before onRewardAdClosed reads it.
                HuaweiRewardAd.setRewarded(ad, true);
            }
        };

        ad.markLoading();
    }
}
