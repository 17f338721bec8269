// Stand-in for Pangle's ad loader (not the vendor's code): before TTAdSdk.init, or with an empty code id, a
// load fails, else it loads one ad; either result is posted on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * Pangle's TTAdNative is an interface got from TTAdSdk.getAdManager().createAdNative, while here
 * it is a class built directly.
 */
public final class TTAdNative {
    public interface LoadListener {
        void onError(int code, String message);
    }

    public interface NativeExpressAdListener extends LoadListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener extends LoadListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener extends LoadListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        void onFullScreenVideoCached();
    }

    public interface SplashAdListener extends LoadListener {
        void onTimeout();
        void onSplashAdLoad(TTSplashAd ad);
    }

    private final Context context;

    public TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) {
        load("banner", slot, l, () -> l.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot))));
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener l) {
        load("native", slot, l, () -> l.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot))));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
        // This stub calls only onRewardVideoAdLoad; Pangle follows it with onRewardVideoCached
        // once the video is stored.
        load("reward video", slot, l, () -> l.onRewardVideoAdLoad(new TTRewardVideoAd()));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        // Likewise onFullScreenVideoCached never comes in this stub, unlike in Pangle.
        load("full-screen video", slot, l, () -> l.onFullScreenVideoAdLoad(new TTFullScreenVideoAd()));
    }

    /** A time limit of 0 or less runs out before the ad can arrive. */
    public void loadSplashAd(AdSlot slot, SplashAdListener l, int timeoutMs) {
        load("splash", slot, l, timeoutMs > 0 ? () -> l.onSplashAdLoad(new TTSplashAd(context)) : l::onTimeout);
    }

    private static void load(String kind, AdSlot slot, LoadListener l, Runnable loaded) {
        Log.i("Pangle", "load " + kind + " ad, code id " + slot.codeId);
        String error = !TTAdSdk.ready ? "SDK not initialised" : TextUtils.isEmpty(slot.codeId) ? "empty code id" : null;
        new Handler(Looper.getMainLooper()).post(error != null ? () -> {
            Log.w("Pangle", kind + " ad failed: " + error);
            l.onError(-1, error);
        } : loaded);
    }
}
