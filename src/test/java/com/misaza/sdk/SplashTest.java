/*
 * Registers Splash followed by Banner in one request and checks the splash overlay. init leaves
 * the overlay hidden, and a show keeps it hidden until the load answers. Dismissal detaches it
 * with state 0, while a load failure detaches it and lets the request fall through to the banner.
 */
package com.misaza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.misaza.platIml.huawei.HuaweiSplashAd;
import com.misaza.platIml.hw.HuaweiBannerAd;

import org.junit.Test;

import java.util.List;

/** The splash overlay: added hidden at init, revealed when loaded, removed on dismissal or failure. */
public class SplashTest extends AdTestBase {

	private HuaweiSplashAd showSplash() throws Exception {
		init("{\"Splash\": \"s\", \"Banner\": \"b\"}", "{\"open\": {\"placements\": [\"Splash\", \"Banner\"]}}");
		HuaweiSplashAd ad = (HuaweiSplashAd) HeroSdk.adMap.get("Splash");
		// The overlay already exists after init, hidden.
		assertEquals(View.GONE, ad.splashContainer.getVisibility());
		HeroSdk.show(new AdRequest("open"), listener);
		idle();
		return ad;
	}

	@Test
	public void showRevealsTheOverlayWhenLoadedAndDismissalRemovesIt() throws Exception {
		HuaweiSplashAd ad = showSplash();
		assertEquals(View.GONE, ad.splashContainer.getVisibility());
		answerLoads();
		assertEquals(View.VISIBLE, ad.splashContainer.getVisibility());

		ad.loadListener.onAdDismissed();
		idle();
		assertEquals(List.of(0), states);
		assertNull(ad.splashContainer.getParent());
	}

	@Test
	public void loadFailureRemovesTheOverlayAndHandsTheRequestOn() throws Exception {
		HuaweiSplashAd ad = showSplash();
		ad.loadListener.onAdFailedToLoad(3);
		idle();
		// The overlay is removed right after the failure, before any load answers.
		assertNull(ad.splashContainer.getParent());

		answerLoads();
		// After the banner's load, the listener holds one 0 and the banner is attached.
		assertEquals(List.of(0), states);
		assertNotNull(((HuaweiBannerAd) HeroSdk.adMap.get("Banner")).container.getParent());
	}
}
