/*
 * Copies each key of a platform's JSON object into adPositions, with its value read as a string.
 */
package com.misaza.sdk;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 一个广告平台的配置：广告位名称 -> 逗号分隔的广告位 ID
 */
public final class PlatformConfig {
	public final HashMap<String, String> adPositions = new HashMap<>();

	public PlatformConfig(JSONObject json) {
		for (Iterator<String> it = json.keys(); it.hasNext();) {
			String placement = it.next();
			adPositions.put(placement, json.optString(placement));
		}
	}
}
