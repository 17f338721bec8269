/*
 * Receives a loaded rewarded video, attaches an interaction listener that forwards close, show,
 * reward, skip, completion and error events to the optional TTADInspireAdListener, and shows the
 * ad at once on the stored activity. Bar clicks are reported once per request_id. Load errors and
 * playback errors both reach the listener as the same argument-free onError.
 */
package app.ad2;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.ixvavio.ttad.impl.TTADInspireAdListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RewardVideoListener implements TTAdNative.RewardVideoAdListener {
    public final TTADInspireAdListener listener;
    public final Activity activity;

    public RewardVideoListener(TTADInspireAdListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public void onError(int code, String message) {
        TTADInspireAdListener adListener = listener;
        if (adListener != null) {
            adListener.onError();
        }

    }

    /**
     * Playback starts here at load time, straight after the listener is attached;
     * onRewardVideoCached does nothing.
     */
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // 记录上次点击的 request_id，同一次请求只回调一次点击
        Ref.ObjectRef<String> lastRequestId = new Ref.ObjectRef<>();
        // The Ref holder keeps the last reported request id across bar clicks.
        lastRequestId.element = "";
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            public void onAdClose() {
                TTADInspireAdListener adListener = listener;
                if (adListener != null) {
                    adListener.onAdClose();
                }

            }

            public void onAdShow() {
                TTADInspireAdListener adListener = listener;
                if (adListener != null) {
                    adListener.onAdShow();
                }

            }

            public void onAdVideoBarClick() {
                // Repeated bar clicks with request id r1 report once, and r2 afterwards reports
                // again; a missing key compares as the text null.
                if (!Intrinsics.areEqual(lastRequestId.element, String.valueOf(ad.getMediaExtraInfo().get("request_id")))) {
                    lastRequestId.element = String.valueOf(ad.getMediaExtraInfo().get("request_id"));
                    TTADInspireAdListener adListener = listener;
                    if (adListener != null) {
                        adListener.onAdVideoBarClick();
                    }
                }

            }

            // Reward outcome, amount, name and error details pass through unchanged; this class
            // grants nothing itself.
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                TTADInspireAdListener adListener = listener;
                if (adListener != null) {
                    adListener.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorCode, errorMsg);
                }

            }

            public void onSkippedVideo() {
                TTADInspireAdListener adListener = listener;
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }

            }

            public void onVideoComplete() {
                TTADInspireAdListener adListener = listener;
                if (adListener != null) {
                    adListener.onVideoComplete();
                }

            }

            // Playback errors reuse onError, so the app listener cannot tell them apart from load
            // failures.
            public void onVideoError() {
                TTADInspireAdListener adListener = listener;
                if (adListener != null) {
                    adListener.onError();
                }

            }
        });
        ad.showRewardVideoAd(this.activity);
    }

    public void onRewardVideoCached() {
    }
}
