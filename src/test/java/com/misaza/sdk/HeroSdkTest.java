/*
 * Each test calls init with its own hw ids and ad config. It then drives the platforms by calling
 * their listeners directly and advancing the main looper. Afterwards it checks the recorded
 * states, adMap, showingAds and the SDK log.
 */
package com.misaza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.misaza.platIml.BaseAdPlatform;
import com.misaza.platIml.hw.HuaweiBannerAd;
import com.misaza.platIml.hw.HuaweiFullscreenAd;
import com.misaza.platIml.hw.HuaweiNativeAdListener;
import com.misaza.platIml.hw.HuaweiNativeBannerAd;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Set-up, hand-on between placements, a second show while one waits, revenue events. */
public class HeroSdkTest extends AdTestBase {

	@Test
	public void initPicksOneIdAndLeavesOutEmptyOrMissingPlacements() throws Exception {
		init("{\"Banner\": \"a,b\", \"Reward\": \"\"}", "{\"gift\": {\"placements\": [\"Reward\", \"Splash\"]}}");

		// Banner has the ids "a,b"; either is accepted, so which one is picked is not fixed.
		assertTrue(List.of("a", "b").contains(((BaseAdPlatform) HeroSdk.adMap.get("Banner")).posId));
		// Reward's empty id and Splash's absent id both keep those placements out of adMap.
		assertFalse(HeroSdk.adMap.containsKey("Reward"));
		assertFalse(HeroSdk.adMap.containsKey("Splash"));
		// gift lists only unregistered placements, so showNext falls off the end and returns false
		// with a single state 0.
		assertFalse(HeroSdk.show(new AdRequest("gift"), listener));
		assertEquals(List.of(0), states);
	}

	@Test
	public void failedNativeLoadHandsTheRequestToTheBanner() throws Exception {
		init("{\"NativeBanner\": \"n\", \"Banner\": \"b\"}", "{\"feed\": {\"placements\": [\"NativeBanner\", \"Banner\"]}}");
		HuaweiNativeBannerAd nativeAd = (HuaweiNativeBannerAd) HeroSdk.adMap.get("NativeBanner");

		HeroSdk.show(new AdRequest("feed"), listener);
		idle();
		// Reports a load failure with code 3 for the native ad through a new listener object.
		new HuaweiNativeAdListener(nativeAd).onAdFailed(3);
		idle();
		answerLoads();

		// Across the native failure and the banner's show, the listener receives only one state 0.
		assertEquals(List.of(0), states);
		assertEquals(View.GONE, nativeAd.nativeView.getVisibility());
		assertNotNull(((HuaweiBannerAd) HeroSdk.adMap.get("Banner")).container.getParent());
	}

	@Test
	public void failedBannerWithNothingLeftIsShownAgainAfterItsInterval() throws Exception {
		init("{\"Banner\": \"b\"}", "{\"solo\": {\"placements\": [\"Banner\"], \"reloadInterval\": 1}}");
		HuaweiBannerAd banner = (HuaweiBannerAd) HeroSdk.adMap.get("Banner");

		HeroSdk.show(new AdRequest("solo"), listener);
		idle();
		banner.adListener.onAdFailed(3);
		// With no placement after Banner, state 0 is reported at once, without idling.
		assertEquals(List.of(0), states);
		assertFalse(banner.showPending);

		waitSeconds(1);
		answerLoads();
		assertNotNull(banner.container.getParent());
		assertTrue(HeroSdk.showingAds.contains("Banner"));
	}

	@Test
	public void secondShowWhileOneWaitsIsRejected() throws Exception {
		init("{\"Banner\": \"b\"}", "{\"home\": {\"placements\": [\"Banner\"]}}");
		AdRequest first = new AdRequest("home");
		ArrayList<Integer> secondStates = new ArrayList<>();

		HeroSdk.show(first, listener);
		idle();
		// While the first request's load is pending, a second show returns false and reports 0
		// only to its own listener.
		assertFalse(HeroSdk.show(new AdRequest("home"), secondStates::add));
		assertEquals(List.of(0), secondStates);
		// The first listener has received nothing yet.
		assertEquals(List.of(), states);

		answerLoads();
		assertEquals(List.of(0), states);
		// The banner still holds the first request, not the rejected one.
		assertTrue(((HuaweiBannerAd) HeroSdk.adMap.get("Banner")).request == first);
	}

	@Test
	public void interstitialCloseReportsRevenueOnlyAboveThresholdWhenEnabled() throws Exception {
		init("{\"Fullscreen\": \"f\"}", "{"
				+ "\"on\": {\"placements\": [\"Fullscreen\"], \"enabled\": true, \"threshold\": 0.5, \"eventName\": \"rev_on\"},"
				+ "\"off\": {\"placements\": [\"Fullscreen\"], \"threshold\": 0.5, \"eventName\": \"rev_off\"}}");
		// off has no enabled key, so isEnabled is false despite a revenue of 0.9.
		HeroSdk.revenues.put("off", 0.9);

		// A revenue of 0.5 equals the threshold and logs nothing, while 0.6 is above it and logs
		// once, so rev_on appears exactly once.
		for (double revenue : new double[] { 0.5, 0.6 }) {
			HeroSdk.revenues.put("on", revenue);
			showAndClose("on");
		}
		showAndClose("off");

		assertEquals(1, logged("report event rev_on"));
		assertEquals(0, logged("report event rev_off"));
	}

	private void showAndClose(String key) {
		HuaweiFullscreenAd fullscreen = (HuaweiFullscreenAd) HeroSdk.adMap.get("Fullscreen");
		// Lets the preload from init, or in later rounds the load started by the previous close,
		// finish before the show.
		answerLoads();
		HeroSdk.show(new AdRequest(key), listener);
		idle();
		fullscreen.adListener.onAdClosed();
	}
}
