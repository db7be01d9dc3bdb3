/*
 * Runs one sequence for the fullscreen and inline ads, whose listeners share the AdListener type.
 * It shows before the preload from init has answered, expects no impression until the load
 * answers, then closes and checks that a new load starts and completes.
 */
package com.misaza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.ads.AdListener;
import com.misaza.platIml.BaseAdPlatform;
import com.misaza.platIml.hw.HuaweiFullscreenAd;
import com.misaza.platIml.hw.HuaweiInlineAd;

import org.junit.Test;

import java.util.List;

/** Fullscreen and inline interstitials: preloaded at init, shown when loaded, preloaded again on close. */
public class InterstitialTest extends AdTestBase {

	@Test
	public void fullscreenShownBeforeItsPreloadIsShownWhenLoaded() throws Exception {
		init("{\"Fullscreen\": \"f\"}", "{\"end\": {\"placements\": [\"Fullscreen\"]}}");
		HuaweiFullscreenAd ad = (HuaweiFullscreenAd) HeroSdk.adMap.get("Fullscreen");
		showBeforePreloadThenClose(ad, ad.adListener, "fullscreen");
	}

	@Test
	public void inlineShownBeforeItsPreloadIsShownWhenLoaded() throws Exception {
		init("{\"Inline\": \"i\"}", "{\"end\": {\"placements\": [\"Inline\"]}}");
		HuaweiInlineAd ad = (HuaweiInlineAd) HeroSdk.adMap.get("Inline");
		showBeforePreloadThenClose(ad, ad.adListener, "inline");
	}

	private void showBeforePreloadThenClose(BaseAdPlatform ad, AdListener adListener, String name) {
		HeroSdk.show(new AdRequest("end"), listener);
		idle();
		// The show right after init comes before the preload's answer, so no impression is logged
		// yet.
		assertEquals(0, logged("hw " + name + " impression"));

		answerLoads();
		assertEquals(1, logged("hw " + name + " impression"));
		adListener.onAdClosed();
		// The close reports 0 and starts a new load at once.
		assertEquals(List.of(0), states);
		assertTrue(ad.loading);
		answerLoads();
		assertTrue(ad.loaded);
	}
}
