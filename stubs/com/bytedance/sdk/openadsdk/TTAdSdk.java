// Stand-in for the Pangle SDK (not the vendor's code): SDK start.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public final class TTAdSdk {
    public static void init(Context context, String appId) {
        Log.i("Pangle", appId.isEmpty() ? "init failed: empty app id" : "init, app id " + appId);
    }
}
