package com.misaza.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.huawei.hms.ads.StandIn;
import com.misaza.api.IHeroAdsListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;

/** An activity with the SDK started in it, a listener that records states, and the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase {
	protected Activity activity;
	protected final ArrayList<Integer> states = new ArrayList<>();
	/**
	 * Records each state in the order it arrives.
	 */
	protected final IHeroAdsListener listener = states::add;

	@Before
	public void startActivity() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// HeroSdk keeps its state in statics that outlive a test; init clears adMap itself.
		HeroSdk.adRegions.clear();
		HeroSdk.showingAds.clear();
		HeroSdk.revenues.clear();
	}

	/** Starts the SDK with the given "hw" ad positions and ad config, and runs the set-up tasks. */
	protected void init(String hw, String ads) throws Exception {
		HeroSdk.init(activity, "{\"hw\": " + hw + "}", ads);
		idle();
	}

	/** How many times the SDK logged exactly this line. */
	protected static long logged(String line) {
		// HeroLog writes every line under this tag.
		return ShadowLog.getLogsForTag("HeroSdk").stream().filter(l -> l.msg.equals(line)).count();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the stand-in answer the loads made so far. */
	protected static void answerLoads() {
		// Moves the looper clock past StandIn's delay, so its posted answers run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandIn.LOAD_MILLIS));
	}

	/** Waits out a reload interval (a real Timer) and runs what it posted. */
	protected static void waitSeconds(int seconds) throws InterruptedException {
		// A Timer runs in real time, not looper time; the extra 300 ms is slack before idle runs
		// its post.
		Thread.sleep(seconds * 1000L + 300);
		idle();
	}
}
