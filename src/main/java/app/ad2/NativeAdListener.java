/*
 * Handles a native express ad load much like the banner path, but tied to a placement id. The
 * first ad gets a clamped slide interval, a once-per-request_id click report and a dislike
 * callback before render() is called. A rendered view is shown, and the optional
 * TTADNativeAdListener told, only while NativeAdManager.placementIds still contains this placement
 * id. A dislike empties and hides the container, notifies the listener, then passes the id to
 * NativeAdManager.removePlacement.
 */
package app.ad2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.donglizu.fengkuanghsg.R;
import com.ixvavio.ttad.impl.TTADNativeAdListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NativeAdListener implements TTAdNative.NativeExpressAdListener {
    /**
     * Optional; each forwarding call checks it for null first.
     */
    public final TTADNativeAdListener listener;

    public final Activity activity;

    /**
     * Key checked against NativeAdManager.placementIds when rendering finishes and handed to
     * removePlacement on a dislike.
     */
    public final String placementId;

    public final FrameLayout container;

    /**
     * Requested carousel time in milliseconds, clamped in onNativeExpressAdLoad.
     */
    public final int slideIntervalMs;

    public NativeAdListener(TTADNativeAdListener listener, int slideIntervalMs, String placementId, FrameLayout container, Activity activity) {
        this.listener = listener;
        this.slideIntervalMs = slideIntervalMs;
        this.placementId = placementId;
        this.container = container;
        this.activity = activity;
    }

    public void onError(int code, String message) {
        TTADNativeAdListener adListener = listener;
        if (adListener != null) {
            adListener.onError();
        }

    }

    /**
     * Only list.get(0) is used; extra ads are ignored, and an empty list produces no callback at
     * all.
     */
    public void onNativeExpressAdLoad(List list) {
        if (!list.isEmpty()) {
            TTNativeExpressAd ad = (TTNativeExpressAd) list.get(0);
            // Same clamp as banners: 150000 becomes 120000, 60000 stays, and 20000 skips the SDK
            // call.
            int interval = slideIntervalMs;
            if (interval >= 120000) {
                ad.setSlideIntervalTime(120000);
            } else if (interval >= 30000) {
                ad.setSlideIntervalTime(interval);
            }

            // 记录上次点击的 request_id，同一次请求只回调一次点击
            Ref.ObjectRef<String> lastRequestId = new Ref.ObjectRef<>();
            // The Ref holder keeps the last request id between clicks for the anonymous listener.
            lastRequestId.element = "";
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                public void onAdClicked(View view, int type) {
                    // Clicks with request id r1 report once and a later r2 reports again. A
                    // missing key becomes the text null through String.valueOf, and repeats of
                    // that are suppressed too.
                    if (!Intrinsics.areEqual(lastRequestId.element, String.valueOf(ad.getMediaExtraInfo().get("request_id")))) {
                        lastRequestId.element = String.valueOf(ad.getMediaExtraInfo().get("request_id"));
                        TTADNativeAdListener adListener = listener;
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                }

                public void onAdShow(View view, int type) {
                    TTADNativeAdListener adListener = listener;
                    if (adListener != null) {
                        adListener.onAdShow();
                    }

                }

                public void onRenderFail(View view, String message, int code) {
                    TTADNativeAdListener adListener = listener;
                    if (adListener != null) {
                        adListener.onRenderFail();
                    }

                }

                // If the placement id has left NativeAdManager.placementIds before rendering
                // finishes, the rendered view is discarded and neither the listener nor the
                // container hears of it.
                public void onRenderSuccess(View view, float width, float height) {
                    // 只展示仍在使用中的广告位
                    if (NativeAdManager.placementIds.contains(placementId)) {
                        TTADNativeAdListener adListener = listener;
                        if (adListener != null) {
                            adListener.onRenderSuccess(view, width, height);
                        }

                        container.setBackgroundResource(R.color.tt_transparent);
                        view.setBackgroundResource(R.color.tt_white);
                        container.removeAllViews();
                        container.addView(view);
                        // The container now holds only this ad.
                        container.setVisibility(View.VISIBLE);

                    }

                }
            });
            ad.setDislikeCallback(this.activity, new TTAdDislike.DislikeInteractionCallback() {
                public void onCancel() {
                }

                public void onSelected(int position, String value, boolean enforce) {
                    // Order: the container is emptied and hidden and the listener informed before
                    // removePlacement runs.
                    container.removeAllViews();
                    // GONE, so the emptied container takes no layout space.
                    container.setVisibility(View.GONE);
                    TTADNativeAdListener adListener = listener;
                    if (adListener != null) {
                        adListener.onDislikeSelected();
                    }

                    NativeAdManager.INSTANCE.removePlacement(placementId);
                }

                public void onShow() {
                }
            });
            // Render is requested last, after both callbacks are attached.
            ad.render();
        }

    }
}
