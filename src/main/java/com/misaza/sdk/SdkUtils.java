/*
 * Provides a null-or-empty string check, dp-to-pixel conversion and a landscape test on the
 * context's configuration.
 */
package com.misaza.sdk;

import android.content.Context;
import android.content.res.Configuration;

public final class SdkUtils {
	public static boolean isNotEmpty(String s) {
		return s != null && !s.isEmpty();
	}

	public static int dp2px(Context context, int dp) {
		// For example, 50 dp at density 2.0 gives 100 px.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	public static boolean isLandscape(Context context) {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}
}
