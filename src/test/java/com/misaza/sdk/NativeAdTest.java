/*
 * Tests the three native placements through one helper. The helper registers only the given
 * placement with id "ad-" plus its name and a one-second reload request, lets the load from init
 * answer, and then shows. Tests read views from the ad's nativeView by resource id, click its
 * close button, or advance the main looper to check visibility and the showing flag.
 */
package com.misaza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.misaza.platIml.huawei.HuaweiNativeAd;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

/** Native banner, inline and video: rendered into the activity, closed by their close button. */
public class NativeAdTest extends AdTestBase {

	private HuaweiNativeAd showNative(String placement) throws Exception {
		init("{\"" + placement + "\": \"ad-" + placement + "\"}",
				"{\"feed\": {\"placements\": [\"" + placement + "\"], \"reloadInterval\": 1}}");
		// The load started by init answers here, so the show that follows renders without another
		// wait.
		answerLoads();
		HeroSdk.show(new AdRequest("feed"), listener);
		idle();
		return (HuaweiNativeAd) HeroSdk.adMap.get(placement);
	}

	private static View view(HuaweiNativeAd ad, int id) {
		return ad.nativeView.findViewById(id);
	}

	@Test
	public void nativeBannerRendersAndItsCloseButtonSchedulesTheReload() throws Exception {
		HuaweiNativeAd ad = showNative("NativeBanner");
		// A loaded ad's title is its ad id, so the title view shows the id given at init.
		assertEquals("ad-NativeBanner", ((TextView) view(ad, R.id.ad_title)).getText().toString());
		assertEquals("Install", ((TextView) view(ad, R.id.ad_call_to_action)).getText().toString());
		assertEquals(View.VISIBLE, view(ad, R.id.close).getVisibility());
		assertTrue(HeroSdk.showingAds.contains("NativeBanner"));
		assertEquals(List.of(0), states);

		view(ad, R.id.close).performClick();
		idle();
		// The close hides the view and clears the showing flag.
		assertEquals(View.GONE, ad.nativeView.getVisibility());
		assertFalse(HeroSdk.showingAds.contains("NativeBanner"));

		// After the one-second reload interval and a load answer, the view is visible and the
		// placement is showing again.
		waitSeconds(1);
		answerLoads();
		assertEquals(View.VISIBLE, ad.nativeView.getVisibility());
		assertTrue(HeroSdk.showingAds.contains("NativeBanner"));
	}

	@Test
	public void nativeInlineIsTransparentAndItsCloseLoadsAFreshAdForTheNextShow() throws Exception {
		HuaweiNativeAd ad = showNative("NativeInline");
		// The inline variant's background is fully transparent.
		assertEquals(0, ad.nativeView.getBackground().getAlpha());

		view(ad, R.id.close).performClick();
		idle();
		// The close starts a fresh load; once it answers, the ad is loaded but stays hidden until
		// the next show.
		answerLoads();
		assertTrue(ad.loaded);
		assertEquals(View.GONE, ad.nativeView.getVisibility());

		HeroSdk.show(new AdRequest("feed"), listener);
		idle();
		assertEquals(View.VISIBLE, ad.nativeView.getVisibility());
		// Each of the two shows produced one state 0.
		assertEquals(List.of(0, 0), states);
	}

	@Test
	public void nativeVideoShowsItsCloseButtonFiveSecondsAfterTheImpression() throws Exception {
		HuaweiNativeAd ad = showNative("NativeVideo");
		assertEquals(List.of(0), states);
		// The video variant's close button starts out invisible.
		assertEquals(View.INVISIBLE, view(ad, R.id.close).getVisibility());

		// Five seconds of main-looper time make the close button visible.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(View.VISIBLE, view(ad, R.id.close).getVisibility());
	}
}
