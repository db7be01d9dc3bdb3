/*
 * Parses the channel JSON and keeps one PlatformConfig per top-level key, keyed by that platform
 * name.
 */
package com.misaza.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 渠道配置：每个广告平台一项，例如 {"hw": {"Banner": "id1,id2", "Reward": "id3"}}
 */
public final class ChannelConfigParser {
	public final HashMap<String, PlatformConfig> platforms = new HashMap<>();

	public ChannelConfigParser(String json) throws JSONException {
		JSONObject root = new JSONObject(json);
		for (Iterator<String> it = root.keys(); it.hasNext();) {
			String name = it.next();
			// getJSONObject throws if any top-level value is not an object, so the whole
			// constructor fails.
			platforms.put(name, new PlatformConfig(root.getJSONObject(name)));
		}
	}
}
