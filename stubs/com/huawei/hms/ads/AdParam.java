/* Stand-in for the Huawei ads SDK (not served by any reachable registry): only what this project calls. */
package com.huawei.hms.ads;

public final class AdParam {
    public static final class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
