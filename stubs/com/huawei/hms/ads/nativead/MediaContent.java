/* Stand-in for the Huawei ads SDK (not served by any reachable registry): only what this project calls. */
package com.huawei.hms.ads.nativead;

/** The media of a native ad; the stand-in's ads have none. */
public interface MediaContent {
}
