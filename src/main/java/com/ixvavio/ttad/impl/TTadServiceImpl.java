/*
 * Implements the router's TT ad service and adds static entry points for the game's JS. Each ad is
 * loaded with a TTAdNative on the activity and an AdSlot of code id and size. Its events reach JS
 * through a JsAdListener of the matching kind. The banner, and the splash shown by showFeedAd, go
 * into views the caller provides; reward and full-screen videos are loaded on the UI thread of
 * AppActivity.instance. Settings come from manifest meta-data through meta.
 */
package com.ixvavio.ttad.impl;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ad.listener.AdListener;
import app.ad2.BannerListener;
import app.ad2.RewardVideoListener;
import app.ad2.ScreenAdListener;
import app.game.common.util.ManifestReader;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.ixvavio.common.api.ModuleTTadService;
import com.ixvavio.naticode.AppActivity;

/** The TT (Pangle) module; app id and banner code id from meta-data TT_APP_ID, TT_BANNER_ID. */
@Route(path = "/ttad/service", name = "穿山甲广告")
public class TTadServiceImpl implements ModuleTTadService {
    /**
     * Set by the router through init; initSdk needs it.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void initSdk() {
        TTAdSdk.init(context, meta(context, "TT_APP_ID"));
    }

    @Override
    public void showBannerAd(Activity activity, FrameLayout layout) {
        FrameLayout container = new FrameLayout(activity);
        // Each call adds a new container at the bottom of the given layout, and the banner loads
        // into it at 360 by 56.
        layout.addView(container, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        new TTAdNative(activity).loadBannerExpressAd(new AdSlot(meta(activity, "TT_BANNER_ID"), 360, 56),
                new BannerListener(new JsAdListener(JsAdListener.BANNER, null), 30000, container, activity));
    }

    @Override
    public void showFeedAd(Activity activity, ViewGroup viewGroup, String codeId, int timeoutMs, AdListener listener) {
        JsAdListener js = new JsAdListener(JsAdListener.SPLASH, codeId);
        // Every splash event goes first to JsAdListener as a SPLASH result and then to the
        // caller's listener.
        new TTAdNative(activity).loadSplashAd(new AdSlot(codeId, 0, 0), new TTAdNative.SplashAdListener() {
            public void onError(int code, String message) {
                js.onError();
                listener.onError();
            }

            // A timeout is reported to JS as a failure, code 210, the same as an error.
            public void onTimeout() {
                js.onError();
                listener.onTimeout();
            }

            public void onSplashAdLoad(TTSplashAd ad) {
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    public void onAdClicked(View view, int type) {
                        js.onAdClicked();
                        listener.onAdClicked();
                    }

                    public void onAdShow(View view, int type) {
                        js.onAdShow();
                        listener.onAdShow();
                    }

                    public void onAdSkip() {
                        js.onSkippedVideo();
                        listener.onAdSkip();
                    }

                    public void onAdTimeOver() {
                        js.onVideoComplete();
                        listener.onAdTimeOver();
                    }
                });
                // The splash view fills the caller's view group and is added only after a
                // successful load.
                viewGroup.addView(ad.getSplashView(),
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }, timeoutMs);
    }

    /** JS: loads a reward video and shows it when loaded. */
    public static void showRewardVideoAd(String codeId) {
        // The load starts on the UI thread of AppActivity.instance, which must be set; results go
        // to JS as reward codes for codeId.
        Activity a = AppActivity.instance;
        a.runOnUiThread(() -> new TTAdNative(a).loadRewardVideoAd(new AdSlot(codeId, 0, 0),
                new RewardVideoListener(new JsAdListener(JsAdListener.REWARD, codeId), a)));
    }

    /** JS: loads a full-screen video and shows it when loaded. */
    public static void showFullScreenVideoAd(String codeId) {
        Activity a = AppActivity.instance;
        // Follows the same path as the reward video, but results go through screenAdResult without
        // the code id.
        a.runOnUiThread(() -> new TTAdNative(a).loadFullScreenVideoAd(new AdSlot(codeId, 0, 0),
                new ScreenAdListener(new JsAdListener(JsAdListener.SCREEN, codeId), a)));
    }

    /** The application meta-data value at key, "" when absent. */
    static String meta(Context context, String key) {
        Object value = ManifestReader.getMetaData(context, key);
        // Any value is turned into text, so a numeric meta-data entry such as 5 comes back as "5".
        return value == null ? "" : value.toString();
    }
}
