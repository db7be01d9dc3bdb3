package com.misaza.platIml.huawei;

import java.util.TimerTask;

import com.misaza.sdk.HeroLog;

/** Reports a failure if the splash has not loaded by the time this task fires. */
public final class SplashTimeoutTask extends TimerTask {
    public final HuaweiSplashAd owner;

    public SplashTimeoutTask(HuaweiSplashAd owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Does nothing once loaded is set; otherwise the splash is removed and failure reported if
        // still pending.
        if (!this.owner.loaded) {
            HeroLog.log("hw splash error timeout");
            HuaweiSplashAd.removeSplash(this.owner);
            this.owner.markFailed();
            if (this.owner.showPending) {
                this.owner.tryShow();
            }
        }
    }
}
