// Stand-in for the Pangle SDK (not the vendor's code): SDK start; ads load only once it has run with an app id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public final class TTAdSdk {
    public static boolean ready;

    /**
     * Pangle's init takes a TTAdConfig, not an app id string.
     */
    public static void init(Context context, String appId) {
        ready = !appId.isEmpty();
        Log.i("Pangle", appId.isEmpty() ? "init failed: empty app id" : "init, app id " + appId);
    }
}
