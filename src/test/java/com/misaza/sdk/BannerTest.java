package com.misaza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.misaza.platIml.hw.HuaweiBannerAd;

import org.junit.Test;

import java.util.List;

public class BannerTest extends AdTestBase {

	@Test
	public void showLoadsTheBannerAndAddsItsFrame() throws Exception {
		init("{\"Banner\": \"b1\"}", "{\"home\": {\"placements\": [\"Banner\"]}}");
		HuaweiBannerAd banner = (HuaweiBannerAd) HeroSdk.adMap.get("Banner");

		assertTrue(HeroSdk.show(new AdRequest("home"), listener));
		idle();
		answerLoads();

		assertEquals(List.of(0), states);
		assertNotNull(banner.container.getParent());
		assertEquals(banner.container, banner.bannerView.getParent());
	}
}
