// Stand-in for the UMeng SDK (not the vendor's code): SDK start, keeping the channel.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static String channel;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        // Stores the channel only, unlike UMeng's init.
        UMConfigure.channel = channel;
        Log.i("UMeng", "init, app key '" + appKey + "', channel " + channel);
    }
}
