// Stand-in for the YLH SDK (not the vendor's code): SDK start; ads load only once it has run with an app id.
package com.qq.e.comm.managers;

import android.content.Context;
import android.util.Log;

public final class GDTAdSdk {
    public static boolean ready;

    public static void init(Context context, String appId) {
        ready = !appId.isEmpty();
        Log.i("YLH", appId.isEmpty() ? "init failed: empty app id" : "init, app id " + appId);
    }
}
