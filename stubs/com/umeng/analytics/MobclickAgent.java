// Stand-in for UMeng analytics (not the vendor's code): reports are logged with the channel.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public final class MobclickAgent {
    public static void onResume(Context context) {
        Log.i("UMeng", "page resume, channel " + UMConfigure.channel);
    }

    public static void onEvent(Context context, String eventId) {
        // Only logs, unlike UMeng, which records the event.
        Log.i("UMeng", "event " + eventId + ", channel " + UMConfigure.channel);
    }
}
