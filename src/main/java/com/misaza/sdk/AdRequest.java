/*
 * Builds a request from the entry named key. It copies position and reloadInterval into info and
 * copies the placements in their order.
 */
package com.misaza.sdk;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告请求：取广告配置中名为 key 的一项，其 "placements" 为依次尝试的广告位
 */
public final class AdRequest {
	public static final class Info {
		public String key;
		public int position; // 1: 顶部，其他: 底部
		public int reloadInterval; // 秒，0 表示不重载
	}

	public final Info info = new Info();
	public final AdConfig config;
	public final String[] placements;
	public int next = 0; // 下一个要尝试的广告位

	public AdRequest(String key) {
		// HeroSdk.init must run first, because adConfigs is read here.
		AdConfig cfg = HeroSdk.adConfigs.getConfig(key);
		// A missing entry becomes an empty config, which gives position 0, interval 0 and no
		// placements.
		this.config = cfg != null ? cfg : new AdConfig(new JSONObject());
		info.key = key;
		info.position = config.getInt("position", 0);
		info.reloadInterval = config.getInt("reloadInterval", 0);
		JSONArray list = config.json.optJSONArray("placements");
		this.placements = new String[list != null ? list.length() : 0];
		for (int i = 0; i < placements.length; i++) {
			placements[i] = list.optString(i);
		}
	}
}
