/*
 * Receives WeChat's callback intent and passes it to the WX module. Each answer is then routed by
 * event id to the native service: login answers go to wxLoginInfoResult, and all others to
 * wxShareResult. The activity finishes at once and shows no UI of its own.
 */
package com.donglizu.fengkuanghsg.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.ixvavio.common.api.ModuleNativeService;
import com.ixvavio.common.api.ModuleWxService;

import app.bridge.EventListener;
import app.game.common.util.ManifestReader;

// WeChat answers here; the WX module reads the answer, which goes on to JS.
public class WXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModuleWxService wxService = ManifestReader.getWxService();
        if (wxService != null) {
            wxService.handleWxIntent(getIntent(), (EventListener) (eventId, msg) -> {
                ModuleNativeService s = ManifestReader.getNativeService();
                if (s == null) {
                    return;
                }
                if ("login".equals(eventId)) {
                    s.wxLoginInfoResult(msg);
                } else {
                    s.wxShareResult(msg);
                }
            });
        }
        // Runs even when the WX module is absent, so the activity never stays open.
        finish();
    }
}
