/*
 * Holds the state and state changes for one ad placement. initialize resolves a position ID and a
 * config from the SDK's channel and ad configs, and show stores the request and listener. The mark
 * methods move the loading, loaded and showPending flags that subclasses and their SDK listeners
 * test. When a load fails, tryShow clears showPending and passes the same request and listener to
 * HeroSdk.showNext. finishShow notifies the listener and drops it, checkRevenue reports an event
 * once a request's revenue passes its threshold, and scheduleReload queues a ReloadTask on a
 * single static timer shared by every instance.
 */
package com.misaza.platIml;

import com.misaza.api.IHeroAdsListener;
import com.misaza.sdk.AdConfig;
import com.misaza.sdk.AdRequest;
import com.misaza.sdk.ChannelConfigParser;
import com.misaza.sdk.HeroLog;
import com.misaza.sdk.HeroSdk;
import com.misaza.sdk.PlatformConfig;
import com.misaza.sdk.ReloadTask;
import com.misaza.sdk.ReportCallback;
import com.misaza.sdk.SdkUtils;

import java.util.Random;
import java.util.Timer;

/**
 * 广告平台基类
 */
public class BaseAdPlatform implements AdPlatform {
	
	/** One timer thread runs every scheduled reload. */
	private static final Timer RELOAD_TIMER = new Timer();

	/**
	 * Subclasses set this while a show waits on a load, and show turns away new requests while it
	 * is true.
	 */
	public boolean showPending = false; // 有显示请求等待响应
	public boolean loading = false; // 广告加载中
	public boolean	loaded = false; // 广告加载完毕
	public AdRequest 		request = null;
	public IHeroAdsListener listener = null;
	public String	placement, posId;
	public Object	extra = null;
	public AdConfig 	config = null;

	@Override
	public boolean initialize(String placement) {
		PlatformConfig platformConfig = null;
		this.extra = null;
		this.placement = placement;
		ChannelConfigParser parser = HeroSdk.channelConfig;
		// Position IDs are looked up only under the "hw" platform key. A missing platform or
		// placement entry is only logged, and posIds keeps its initial value.
		if (!parser.platforms.containsKey("hw")) {
			HeroLog.log(String.format("%s plat cannot found", "hw"));
		} else {
			platformConfig = parser.platforms.get("hw");
		}
		String posIds = "";
		if (platformConfig != null) {
			if (platformConfig.adPositions.containsKey(placement)) {
				posIds = platformConfig.adPositions.get(placement);
			} else {
				HeroLog.log(String.format("get %s pos id error", placement));
			}
		}
		this.posId	= posIds;
		// The config key is the placement name plus "Config", so "Banner" looks up "BannerConfig".
		this.config	= HeroSdk.adConfigs.getConfig(String.format("%sConfig", placement));
		if (SdkUtils.isNotEmpty(this.posId)) {
			// 多个广告位 ID 以逗号分隔，随机选取一个
			String[] ids = this.posId.split(",");
			if (ids != null && ids.length > 0) {
				Random rand = new Random();
				// One ID is picked uniformly from the list, so for "a,b,c" the index is 0, 1 or 2.
				// Each initialize call can therefore choose a different ID.
				int index	= rand.nextInt(ids.length);
				this.posId	= ids[index];
				return SdkUtils.isNotEmpty(this.posId);
			}
		}
		return false;
	}

	/**
	 * 尝试显示广告
	 */
	public boolean tryShow() {
		this.showPending = false;
		// Without a request and listener stored by show, this returns false without asking
		// HeroSdk.
		if (this.request != null && listener != null) {
			return HeroSdk.showNext(request, listener);
		}
		return false;
	}
	
	/**
	 * 检查广告收益，大于限额时上报事件
	 */
	public final void checkRevenue() {
		if (this.request != null) {
			if (request.config.isEnabled()) {
				double revenue = 0;
				String	key = request.info.key;
				// When the key has no entry the revenue stays 0, so a threshold of 0 or more
				// reports nothing.
				if (HeroSdk.revenues.containsKey(key)) {
					revenue = HeroSdk.revenues.get(key);
				}
				if (revenue > request.config.threshold) {
					HeroSdk.report(request.config.eventName, new ReportCallback());
				}
			}
		}
	}
	
	/**
	 * 调度广告重载
	 */
	public void scheduleReload() {
		if (this.request != null) {
			if (this.request != null) {
				try {
					// The interval is in seconds, so 30 schedules a ReloadTask after 30000 ms on the
					// shared timer; zero or less means no reload.
					if (request.info.reloadInterval > 0) {
						RELOAD_TIMER.schedule(new ReloadTask(request), 
								request.info.reloadInterval * 1000);
					}
				} catch (Exception e) {
				}
			}
		}
	}

	@Override
	public boolean show(AdRequest request, IHeroAdsListener listener) {
		// A request that arrives while another is pending gets state 0 and is rejected. The stored
		// request and listener are kept.
		if (showPending) {
			listener.onAdsCurrentState(0);
			return false;
		}
		this.request	= request;
		this.listener 	= listener;
		return true;
	}

	/**
	 * 标记广告为显示结束
	 */
	public final void finishShow() {
		// Clearing the listener means it is notified at most once per show. showPending is reset
		// even when there is no listener.
		if (this.listener != null) {
			this.listener.onAdsCurrentState(0);
			this.listener	= null;
		}
		this.showPending = false;
	}

	/**
	 * 标记广告为已加载
	 */
	public final void markLoaded() {
		this.loading	= false;
		this.loaded 	= true;
	}

	/**
	 * 标记广告加载失败
	 */
	public final void markFailed() {
		this.loading	= false;
		this.loaded 	= false;
	}

	/**
	 * 标记广告为已显示
	 */
	public final void markShown() {
		this.showPending= false;
		this.loaded 	= false;
	}

	/**
	 * 标记广告加载中
	 */
	public void markLoading() {
		// Left non-final so that subclasses can start the real SDK load after these flags change.
		this.loading	= true;
		this.loaded		= false;
	}

	@Override
	public void release() {
		
	}	
}
