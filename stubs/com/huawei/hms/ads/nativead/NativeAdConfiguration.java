/* Stand-in for the Huawei ads SDK (not served by any reachable registry): only what this project calls. */
package com.huawei.hms.ads.nativead;

public final class NativeAdConfiguration {
    public static final class Builder {
        /**
         * Options ignored here, unlike Huawei's.
         */
        public Builder setRequestCustomDislikeThisAd(boolean custom) {
            return this;
        }

        public Builder setChoicesPosition(int position) {
            return this;
        }

        public NativeAdConfiguration build() {
            return new NativeAdConfiguration();
        }
    }
}
