/*
 * Shows the reward ad twice, once after onRewarded and once without it, closing it each time. The
 * listener gets 0 for the rewarded close and 1 for the other, and each close starts a new load.
 */
package com.misaza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.ads.reward.Reward;
import com.misaza.platIml.huawei.HuaweiRewardAd;

import org.junit.Test;

import java.util.List;

public class RewardTest extends AdTestBase {

	@Test
	public void closeGivesStateZeroOnlyAfterTheRewardAndLoadsTheNextAd() throws Exception {
		init("{\"Reward\": \"r\"}", "{\"gift\": {\"placements\": [\"Reward\"]}}");
		HuaweiRewardAd ad = (HuaweiRewardAd) HeroSdk.adMap.get("Reward");

		for (boolean rewarded : new boolean[] { true, false }) {
			answerLoads();
			HeroSdk.show(new AdRequest("gift"), listener);
			idle();
			if (rewarded) {
				ad.statusListener.onRewarded(new Reward());
			}
			ad.statusListener.onRewardAdClosed();
			assertTrue(ad.loading);
		}
		assertEquals(List.of(0, 1), states);
	}
}
