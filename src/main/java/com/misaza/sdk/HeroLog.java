package com.misaza.sdk;

import android.util.Log;

/**
 * SDK 日志，写入 logcat 的 "HeroSdk" 标签
 */
public final class HeroLog {
	public static void log(String msg) {
		// Tests read this tag through ShadowLog, so keep it unchanged.
		Log.i("HeroSdk", msg);
	}
}
