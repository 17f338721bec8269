/*
 * Turns the callbacks of several ad SDK listener interfaces into numeric result codes for the
 * game. Each callback calls send with a fixed code. send picks the native service method by kind
 * and looks the service up again each time.
 */
package com.ixvavio.ttad.impl;

import android.view.View;

import app.game.common.util.ManifestReader;

import com.ixvavio.common.api.ModuleNativeService;
import com.qq.e.ads.banner2.UnifiedBannerADListener;

/**
 * Sends an ad's events (TT ads and the YLH banner) to JS through the native service, by ad kind, as
 * the reward codes; 203 is also a dislike, 204 a splash's time over, 210 any failure.
 */
public class JsAdListener implements TTADNativeAdListener, TTADInspireAdListener, UnifiedBannerADListener {
    public static final int BANNER = 0, NATIVE = 1, SCREEN = 2, SPLASH = 3, REWARD = 4;

    public final int kind;
    public final String codeId;

    public JsAdListener(int kind, String codeId) {
        this.kind = kind;
        this.codeId = codeId;
    }

    /**
     * With no native service the event is dropped. Only the default branch, taken by REWARD and by
     * any unknown kind, passes codeId along. For example, a NATIVE listener's onDislikeSelected
     * ends up as nativeAdResult("203").
     */
    void send(String code) {
        ModuleNativeService s = ManifestReader.getNativeService();
        if (s == null) {
            return;
        }
        switch (kind) {
            case BANNER: s.bannerAdResult(code); break;
            case NATIVE: s.nativeAdResult(code); break;
            case SCREEN: s.screenAdResult(code); break;
            case SPLASH: s.splashAdResult(code); break;
            default: s.inspireAdResult(codeId, code);
        }
    }

    public void onAdShow() { send("201"); }

    public void onADExposure() { send("201"); }

    public void onAdClicked() { send("202"); }

    public void onADClicked() { send("202"); }

    public void onAdVideoBarClick() { send("202"); }

    public void onAdClose() { send("203"); }

    public void onDislikeSelected() { send("203"); }

    public void onVideoComplete() { send("204"); }

    public void onSkippedVideo() { send("205"); }

    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        // A verified reward gives 206 and an unverified one gives 207; the amount, name and error
        // details are not sent.
        send(rewardVerify ? "206" : "207");
    }

    public void onError() { send("210"); }

    public void onRenderFail() { send("210"); }

    public void onNoAD(int code, String message) { send("210"); }

    public void onRenderSuccess(View view, float width, float height) { } // the show follows
}
