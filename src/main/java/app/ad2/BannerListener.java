/*
 * Handles a banner load from the ad SDK. The first express ad in the result gets a slide interval,
 * a click listener that reports once per request_id, and a dislike callback, and then render() is
 * called. Render success forwards to the optional TTADBannerAdListener and puts the rendered view
 * in the container as its only child; a dislike clears and hides the container. Each forwarding
 * step checks the listener for null, so a null listener turns off the callbacks but not the
 * display.
 */
package app.ad2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.donglizu.fengkuanghsg.R;
import com.ixvavio.ttad.impl.TTADBannerAdListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BannerListener implements TTAdNative.NativeExpressAdListener {

    public BannerListener(TTADBannerAdListener listener, int slideIntervalMs, FrameLayout container, Activity activity) {
        this.listener = listener;
        this.slideIntervalMs = slideIntervalMs;
        this.container = container;
        this.activity = activity;
    }

    /**
     * Load failures reach the app listener without the SDK's code or message.
     */
    public void onError(int code, String message) {
        TTADBannerAdListener adListener = listener;
        if (adListener != null) {
            adListener.onError();
        }

    }

    /**
     * Only list.get(0) is used; an empty list renders nothing and reports neither success nor
     * error.
     */
    public void onNativeExpressAdLoad(List list) {
        if (!list.isEmpty()) {
            TTNativeExpressAd ad = (TTNativeExpressAd) list.get(0);
            // Interval clamping: 200000 becomes 120000, 45000 is passed as is, and 10000 falls
            // through both branches, so setSlideIntervalTime is not called.
            int interval = slideIntervalMs;
            if (interval >= 120000) {
                ad.setSlideIntervalTime(120000);
            } else if (interval >= 30000) {
                ad.setSlideIntervalTime(interval);
            }

            // 记录上次点击的 request_id，同一次请求只回调一次点击
            Ref.ObjectRef<String> lastRequestId = new Ref.ObjectRef<>();
            // The Ref holder lets the anonymous click listener keep the last reported request id
            // between clicks.
            lastRequestId.element = "";
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                public void onAdClicked(View view, int type) {
                    // Two clicks with request id r1 report once, and a later r2 reports again.
                    // String.valueOf turns a missing request_id into the text null, so the first
                    // click without the key is reported and later clicks without it are dropped.
                    if (!Intrinsics.areEqual(lastRequestId.element, String.valueOf(ad.getMediaExtraInfo().get("request_id")))) {
                        lastRequestId.element = String.valueOf(ad.getMediaExtraInfo().get("request_id"));

                        TTADBannerAdListener adListener = listener;
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                }

                public void onAdShow(View view, int type) {
                    TTADBannerAdListener adListener = listener;
                    if (adListener != null) {
                        adListener.onAdShow();
                    }

                }

                public void onRenderFail(View view, String message, int code) {
                    TTADBannerAdListener adListener = listener;
                    if (adListener != null) {
                        adListener.onRenderFail();
                    }

                }

                public void onRenderSuccess(View view, float width, float height) {
                    TTADBannerAdListener adListener = listener;
                    if (adListener != null) {
                        adListener.onRenderSuccess(view, width, height);
                    }

                    // Earlier views are cleared so the container holds only this ad.
                    container.setBackgroundResource(R.color.tt_transparent);
                    // The container goes transparent while the ad view gets a white background, so
                    // the colour comes from the ad view alone.
                    view.setBackgroundResource(R.color.tt_white);
                    container.removeAllViews();
                    container.addView(view);
                    container.setVisibility(View.VISIBLE);
                }
            });
            ad.setDislikeCallback(this.activity, new TTAdDislike.DislikeInteractionCallback() {
                public void onCancel() {
                }

                // The container is emptied and hidden before the listener is told, so the listener
                // already sees it gone.
                public void onSelected(int position, String value, boolean enforce) {
                    container.removeAllViews();
                    // GONE, so the emptied container takes no layout space.
                    container.setVisibility(View.GONE);
                    TTADBannerAdListener adListener = listener;
                    if (adListener != null) {
                        adListener.onDislikeSelected();
                    }

                }

                public void onShow() {
                }
            });
            // Rendering is requested only after both callbacks are attached, so the success and
            // dislike paths are in place when the SDK reports back.
            ad.render();
        }

    }

    /**
     * Set once at construction; the render and dislike callbacks use the container without a null
     * check.
     */
    public final FrameLayout container;
    public final Activity activity;
    public final int slideIntervalMs;
    public final TTADBannerAdListener listener;
}
