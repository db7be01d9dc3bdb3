/*
 * Drives a host activity whose onCreate initializes the SDK. The channel config registers Banner
 * with two ids and Fullscreen with one, and the ad config defines a banner request and a
 * fullscreen request. The test shows both requests and advances the main looper so the pending
 * loads answer. It then sets the fullscreen request's revenue and calls the close callback
 * directly, so close handling sees a revenue above the threshold.
 */
package com.misaza.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.misaza.api.IHeroAdsListener;
import com.misaza.platIml.hw.HuaweiFullscreenAd;
import com.misaza.sdk.AdRequest;
import com.misaza.sdk.HeroSdk;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Example host app: its Activity starts the SDK and shows a banner and a fullscreen ad. Runs
 * under Robolectric with `mvn -B -q test -Dtest=ExampleApp` and prints the log lines.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {
	static final String CHANNEL_CONFIG = "{\"hw\": {\"Banner\": \"banner-1,banner-2\", \"Fullscreen\": \"fullscreen-1\"}}";
	/**
	 * home_banner sits at the top with a 30-second reload. level_end has reporting enabled with a
	 * 0.5 threshold, and HeroSdkTest shows that only revenue above it logs the event.
	 */
	static final String AD_CONFIG = "{"
			+ "\"BannerConfig\": {\"w\": 360, \"h\": 57, \"y\": 8},"
			+ "\"home_banner\": {\"placements\": [\"Banner\"], \"position\": 1, \"reloadInterval\": 30},"
			+ "\"level_end\": {\"placements\": [\"Fullscreen\"], \"enabled\": true, \"threshold\": 0.5,"
			+ " \"eventName\": \"ad_revenue_0_5\"}}";

	public static class HostActivity extends Activity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			try {
				HeroSdk.init(this, CHANNEL_CONFIG, AD_CONFIG);
			} catch (JSONException e) {
				// A malformed config fails the activity's creation.
				throw new IllegalStateException(e);
			}
		}

		void show(final String key) {
			HeroSdk.show(new AdRequest(key), new IHeroAdsListener() {
				@Override
				public void onAdsCurrentState(int state) {
					Log.i("HostApp", String.format("%s state %d", key, state));
				}
			});
		}
	}

	@Test
	public void run() {
		// Routes log output to stdout so the run prints it.
		ShadowLog.stream = System.out;
		HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
		host.show("home_banner");
		host.show("level_end");
		// One second covers the pending load delays, so both ads get their load answers.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Log.i("HostApp", "the user closes the fullscreen ad, having earned 0.8");
		// The revenue is set before the close so its handling reads 0.8, which is above the 0.5
		// threshold.
		HeroSdk.revenues.put("level_end", 0.8);
		((HuaweiFullscreenAd) HeroSdk.adMap.get("Fullscreen")).adListener.onAdClosed();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
}
