/*
 * Runs a rewarded ad for one placement. RewardAdInitTask creates rewardAd and both listeners on
 * the UI thread. markLoading requests an ad through loadListener. show either displays a loaded ad
 * with statusListener or starts a load with showPending set, so onRewardedLoaded can display it.
 * rewarded is cleared at each show and set by onRewarded; the close callback reads it to choose
 * between finishing the show and reporting state 1.
 */
package com.misaza.platIml.huawei;

import com.misaza.api.IHeroAdsListener;
import com.misaza.platIml.BaseAdPlatform;
import com.misaza.sdk.AdRequest;
import com.misaza.sdk.HeroLog;
import com.misaza.sdk.HeroSdk;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

public final class HuaweiRewardAd extends BaseAdPlatform {
    public RewardAd rewardAd = null;
    public RewardAdLoadListener loadListener = null;
    public RewardAdStatusListener statusListener = null;
    public boolean rewarded = false;

    @Override
    public final boolean initialize(String placement) {
        if (!super.initialize(placement)) {
            return false;
        }
        HeroSdk.runOnUi(new RewardAdInitTask(this));
        return true;
    }

    @Override
    public final void markLoading() {
        super.markLoading();
        HeroSdk.runOnUi(new HeroSdk.UiTask() {
            @Override
            public final void run() {
                // loadListener is passed with every request; the init task creates it before its
                // first markLoading.
                rewardAd.loadAd(new AdParam.Builder().build(), loadListener);
            }
        });
    }

    @Override
    public final boolean show(AdRequest request, IHeroAdsListener listener) {
        if (!super.show(request, listener)) {
            return false;
        }
        HeroSdk.runOnUi(new HeroSdk.UiTask() {
            @Override
            public final void run() {
                HeroLog.log("hw reward");
                // Either field being null means the init task has not run, so the request ends at
                // once.
                if (loadListener == null || rewardAd == null) {
                    finishShow();
                } else {
                    showPending = true;
                    // Cleared before showing, so a reward from an earlier showing cannot count for
                    // this one.
                    setRewarded(HuaweiRewardAd.this, false);
                    if (loaded) {
                        rewardAd.show(HeroSdk.activity, statusListener);
                        markShown();
                    } else if (!loading) {
                        markLoading();
                    }
                }
            }
        });
        return true;
    }

    /**
     * Returns the value it stored.
     */
    public static boolean setRewarded(HuaweiRewardAd ad, boolean rewarded) {
        ad.rewarded = rewarded;
        return rewarded;
    }
}
