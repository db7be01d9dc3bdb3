/* Stand-in for the Huawei ads SDK (not served by any reachable registry): only what this project calls. */
package com.huawei.hms.ads;

import android.os.Handler;
import android.os.Looper;

/** The stand-in's network: a load is answered on the main thread after LOAD_MILLIS. */
public final class StandIn {
    public static final long LOAD_MILLIS = 500;

    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, LOAD_MILLIS);
    }
}
