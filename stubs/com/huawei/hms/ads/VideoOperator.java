/* Stand-in for the Huawei ads SDK (not served by any reachable registry): only what this project calls. */
package com.huawei.hms.ads;

/** The stand-in's ads carry no video. */
public final class VideoOperator {
    public abstract static class VideoLifecycleListener {
        public void onVideoStart() {}
        public void onVideoPlay() {}
        public void onVideoEnd() {}
    }

    public boolean hasVideo() {
        // Always false here, unlike Huawei's.
        return false;
    }

    public void setVideoLifecycleListener(VideoLifecycleListener listener) {}
}
