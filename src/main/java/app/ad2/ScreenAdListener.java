/*
 * Receives a loaded full-screen video, wires its close, show, bar-click, skip and completion
 * events to the optional TTADScreenAdListener, and shows it immediately on the stored activity.
 * Only a load failure reaches the listener's onError here. Bar clicks are reported once per
 * request_id.
 */
package app.ad2;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.ixvavio.ttad.impl.TTADScreenAdListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ScreenAdListener implements TTAdNative.FullScreenVideoAdListener {
    public final TTADScreenAdListener listener;

    public final Activity activity;

    public ScreenAdListener(TTADScreenAdListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public void onError(int code, String message) {
        TTADScreenAdListener adListener = listener;
        if (adListener != null) {
            adListener.onError();
        }

    }

    /**
     * Display starts at load time, right after the listener is attached; onFullScreenVideoCached
     * is left empty.
     */
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // 记录上次点击的 request_id，同一次请求只回调一次点击
        Ref.ObjectRef<String> lastRequestId = new Ref.ObjectRef<>();
        lastRequestId.element = "";
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            public void onAdClose() {
                TTADScreenAdListener adListener = listener;
                if (adListener != null) {
                    adListener.onAdClose();
                }

            }

            public void onAdShow() {
                TTADScreenAdListener adListener = listener;
                if (adListener != null) {
                    adListener.onAdShow();
                }

            }

            // Bar clicks with request id r1 twice give one report, then r2 gives another.
            // String.valueOf makes a missing key the text null, so only the first such click
            // counts.
            public void onAdVideoBarClick() {
                if (!Intrinsics.areEqual(lastRequestId.element, String.valueOf(ad.getMediaExtraInfo().get("request_id")))) {
                    lastRequestId.element = String.valueOf(ad.getMediaExtraInfo().get("request_id"));
                    TTADScreenAdListener adListener = listener;
                    if (adListener != null) {
                        adListener.onAdVideoBarClick();
                    }
                }

            }

            public void onSkippedVideo() {
                TTADScreenAdListener adListener = listener;
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }

            }

            public void onVideoComplete() {
                TTADScreenAdListener adListener = listener;
                if (adListener != null) {
                    adListener.onVideoComplete();
                }

            }
        });
        ad.showFullScreenVideoAd(this.activity);
    }

    public void onFullScreenVideoCached() {
    }
}
