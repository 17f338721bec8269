// Stand-in for the GroMore SDK (not the vendor's code): the config is ready once initialize has run; callbacks
// registered before that run then.
package com.bytedance.msdk.api;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TTMediationAdSdk {
    private static boolean ready;
    private static final List<TTSettingConfigCallback> callbacks = new ArrayList<>();

    public static void initialize(Context context, TTAdConfig config) {
        Log.i("GroMore", "initialize appId=" + config.appId + " appName=" + config.appName
                + " userId=" + (config.user == null ? null : config.user.userId));
        // The config is ready at once here, and waiting callbacks run before initialize returns;
        // GroMore fetches its config over the network first.
        ready = true;
        List<TTSettingConfigCallback> waiting = new ArrayList<>(callbacks);
        callbacks.clear();
        for (TTSettingConfigCallback c : waiting) {
            c.configLoad();
        }
    }

    public static boolean configLoadSuccess() {
        return ready;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        Log.i("GroMore", "registerConfigCallback (config ready: " + ready + ")");
        callbacks.add(callback);
    }
}
