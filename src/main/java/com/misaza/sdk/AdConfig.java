/*
 * Wraps a parsed JSON object. The constructor reads threshold and eventName once, getConfig wraps
 * a named child object, and getInt and isEnabled read keys with defaults.
 */
package com.misaza.sdk;

import org.json.JSONObject;

/**
 * 广告配置 (JSON)：根节点按名称保存各项配置，例如 "BannerConfig" 或一个广告请求的配置
 */
public final class AdConfig {
	public final JSONObject json;
	public final double threshold; // 收益上报限额
	public final String eventName; // 收益超过限额时上报的事件

	public AdConfig(JSONObject json) {
		this.json = json;
		// A missing or non-numeric threshold becomes 0, and a missing eventName becomes an empty
		// string.
		this.threshold = json.optDouble("threshold", 0);
		this.eventName = json.optString("eventName");
	}

	/**
	 * @return 名为 name 的子配置，没有时为 null
	 */
	public AdConfig getConfig(String name) {
		JSONObject child = json.optJSONObject(name);
		return child != null ? new AdConfig(child) : null;
	}

	public int getInt(String key, int fallback) {
		return json.optInt(key, fallback);
	}

	public boolean isEnabled() {
		return json.optBoolean("enabled", false);
	}
}
