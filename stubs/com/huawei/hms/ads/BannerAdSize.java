/* Stand-in for the Huawei ads SDK (not served by any reachable registry): only what this project calls. */
package com.huawei.hms.ads;

public final class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_360_57 = new BannerAdSize();
}
