// Stand-in for the YLH SDK (not the vendor's code): SDK start.
package com.qq.e.comm.managers;

import android.content.Context;
import android.util.Log;

public final class GDTAdSdk {
    public static void init(Context context, String appId) {
        Log.i("YLH", appId.isEmpty() ? "init failed: empty app id" : "init, app id " + appId);
    }
}
