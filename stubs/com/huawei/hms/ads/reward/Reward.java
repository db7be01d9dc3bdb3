/* Stand-in for the Huawei ads SDK (not served by any reachable registry): only what this project calls. */
package com.huawei.hms.ads.reward;

/** The reward that onRewarded hands over; this project reads nothing of it. */
public class Reward {
}
