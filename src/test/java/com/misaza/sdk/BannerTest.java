/*
 * Checks banner layout and clicks at xhdpi, where density is 2. The bottom request places the
 * banner from BannerConfig w 300, h 50, x 10, y 20, and a click removes it. The top request has a
 * one-second reload, so after a click and a wait the banner is attached again.
 */
package com.misaza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.misaza.platIml.hw.HuaweiBannerAd;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

public class BannerTest extends AdTestBase {

	@Test
	@Config(qualifiers = "xhdpi")
	public void bannerIsPlacedFromItsConfigAndClickReloadsIt() throws Exception {
		init("{\"Banner\": \"b\"}", "{\"BannerConfig\": {\"w\": 300, \"h\": 50, \"x\": 10, \"y\": 20},"
				+ "\"bottom\": {\"placements\": [\"Banner\"]},"
				+ "\"top\": {\"placements\": [\"Banner\"], \"position\": 1, \"reloadInterval\": 1}}");
		HuaweiBannerAd banner = (HuaweiBannerAd) HeroSdk.adMap.get("Banner");

		FrameLayout.LayoutParams frame = showAndLoad(banner, "bottom");
		assertEquals(Gravity.CENTER | Gravity.BOTTOM, frame.gravity);
		// A y of 20 dp at density 2 gives a 40 px bottom margin, and an x of 10 dp gives a 20 px
		// left margin.
		assertEquals(40, frame.bottomMargin);
		assertEquals(20, frame.leftMargin);
		// The width and height are BannerConfig's 300 by 50 dp doubled.
		assertEquals(600, banner.bannerView.getLayoutParams().width);
		assertEquals(100, banner.bannerView.getLayoutParams().height);
		assertNotNull(HeroSdk.adRegions.get("Banner"));
		assertTrue(HeroSdk.showingAds.contains("Banner"));

		banner.adListener.onAdClicked();
		idle();
		// With no reload interval, the click leaves no container and the placement no longer
		// showing.
		assertEquals(null, banner.container);
		assertFalse(HeroSdk.showingAds.contains("Banner"));

		frame = showAndLoad(banner, "top");
		assertEquals(Gravity.CENTER | Gravity.TOP, frame.gravity);
		assertEquals(40, frame.topMargin);
		banner.adListener.onAdClicked();
		waitSeconds(1);
		answerLoads();
		assertNotNull(banner.container.getParent());
		// Two shows give two 0 states; the reload reports to its own ReloadTask, not to this
		// listener.
		assertEquals(List.of(0, 0), states);
	}

	private FrameLayout.LayoutParams showAndLoad(HuaweiBannerAd banner, String key) {
		HeroSdk.show(new AdRequest(key), listener);
		idle();
		// idle runs the show's posted UI work, and then answerLoads lets the banner's load answer.
		answerLoads();
		return (FrameLayout.LayoutParams) banner.container.getLayoutParams();
	}
}
