/*
 * Holds the SDK's static state and entry points. init stores the activity and parses both JSON
 * configs. For each of the eight placement names it builds a Huawei implementation and keeps it in
 * adMap only if initialize returns true. show resets a request's cursor, and showNext walks the
 * request's placements, handing it to the first registered platform. Because the cursor lives in
 * the request, a later showNext call resumes after the placement last tried. All maps are static
 * and shared by every request.
 */
package com.misaza.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.misaza.api.IHeroAdsListener;
import com.misaza.platIml.AdPlatform;
import com.misaza.platIml.huawei.HuaweiRewardAd;
import com.misaza.platIml.huawei.HuaweiSplashAd;
import com.misaza.platIml.hw.HuaweiBannerAd;
import com.misaza.platIml.hw.HuaweiFullscreenAd;
import com.misaza.platIml.hw.HuaweiInlineAd;
import com.misaza.platIml.hw.HuaweiNativeBannerAd;
import com.misaza.platIml.hw.HuaweiNativeInlineAd;
import com.misaza.platIml.hw.HuaweiNativeVideoAd;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;

/**
 * SDK 入口：init 创建并初始化各广告位，show 依次尝试请求的广告位
 */
public final class HeroSdk {

	/**
	 * 在 UI 线程执行的任务
	 */
	public interface UiTask extends Runnable {
	}

	/**
	 * This order is the order in which init builds and registers placements. Each name matches a
	 * case in createPlatform.
	 */
	private static final String[] PLACEMENTS = { "Banner", "Fullscreen", "Inline", "NativeBanner",
			"NativeInline", "NativeVideo", "Reward", "Splash" };

	public static Activity activity = null;
	public static ChannelConfigParser channelConfig = null;
	public static AdConfig adConfigs = null;
	public static final HashMap<String, AdPlatform> adMap = new HashMap<>(); // 广告位 -> 平台
	public static final HashMap<String, Double> revenues = new HashMap<>(); // 请求 key -> 收益
	public static final HashMap<String, AdRegion> adRegions = new HashMap<>();
	public static final HashSet<String> showingAds = new HashSet<>(); // 正在显示的广告位

	/**
	 * 初始化：注册渠道配置中 "hw" 有广告位 ID 的每个广告位
	 */
	public static void init(Activity activity, String channelConfigJson, String adConfigJson)
			throws JSONException {
		HeroSdk.activity = activity;
		channelConfig = new ChannelConfigParser(channelConfigJson);
		adConfigs = new AdConfig(new JSONObject(adConfigJson));
		// Clearing first means a repeated init drops placements that no longer initialize.
		adMap.clear();
		for (String placement : PLACEMENTS) {
			AdPlatform platform = createPlatform(placement);
			// initialize decides registration; the tests show that a placement with an empty or
			// absent id stays out of adMap.
			if (platform.initialize(placement)) {
				adMap.put(placement, platform);
			}
		}
	}

	private static AdPlatform createPlatform(String placement) {
		switch (placement) {
		case "Banner": return new HuaweiBannerAd();
		case "Fullscreen": return new HuaweiFullscreenAd();
		case "Inline": return new HuaweiInlineAd();
		case "NativeBanner": return new HuaweiNativeBannerAd();
		case "NativeInline": return new HuaweiNativeInlineAd();
		case "NativeVideo": return new HuaweiNativeVideoAd();
		case "Reward": return new HuaweiRewardAd();
		// Any name not matched above, not only "Splash", gets a splash ad.
		default: return new HuaweiSplashAd(); // "Splash"
		}
	}

	/**
	 * 显示广告请求，从它的第一个广告位开始
	 */
	public static boolean show(AdRequest request, IHeroAdsListener listener) {
		// Resetting the cursor lets the same AdRequest be shown again from its first placement,
		// which ReloadTask relies on.
		request.next = 0;
		return showNext(request, listener);
	}

	/**
	 * 交给请求的下一个已注册广告位；没有剩余时回调状态 0 并返回 false
	 */
	public static boolean showNext(AdRequest request, IHeroAdsListener listener) {
		while (request.next < request.placements.length) {
			// The cursor advances before show is called, so a later showNext resumes at the
			// following placement, and unregistered names are skipped. For example, placements
			// [Reward, Splash] with neither registered loop twice and then fall to the end.
			AdPlatform platform = adMap.get(request.placements[request.next++]);
			if (platform != null) {
				// The platform's result is returned as it is, and the listener is not called on
				// this path.
				return platform.show(request, listener);
			}
		}
		HeroLog.log(String.format("%s no placement left", request.info.key));
		// State 0 is delivered synchronously, so the caller's listener runs before show returns
		// false.
		listener.onAdsCurrentState(0);
		return false;
	}

	public static Context getContext() {
		// Returns the activity passed to init, or null before init.
		return activity;
	}

	public static void runOnUi(UiTask task) {
		// The task always runs later on the main thread, even when it is posted from the main
		// thread.
		new Handler(Looper.getMainLooper()).post(task);
	}

	public static void setAdShowing(String placement, boolean showing) {
		if (showing) {
			showingAds.add(placement);
		} else {
			showingAds.remove(placement);
		}
	}

	/**
	 * 上报事件（写入 SDK 日志）
	 */
	public static void report(String eventName, ReportCallback callback) {
		// Only the event name is logged; the tests count these log lines.
		HeroLog.log(String.format("report event %s", eventName));
	}
}
