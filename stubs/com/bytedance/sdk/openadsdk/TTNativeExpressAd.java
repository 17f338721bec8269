// Stand-in for Pangle's express ad (not the vendor's code): render() makes the view (slot size), which
// reports onAdShow when on screen, onAdClicked when clicked; a long press is the dislike.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd extends TTLoadedAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String message, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    private final Context context;
    private final AdSlot slot;
    public int slideIntervalTime;
    public ExpressAdInteractionListener listener;
    public TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setSlideIntervalTime(int ms) {
        slideIntervalTime = ms;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) {
        listener = l;
    }

    /**
     * This stub ignores the activity, while Pangle shows its dislike dialog over it.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    /**
     * Here onRenderSuccess comes before render returns, while Pangle renders in the background and
     * reports it afterwards.
     */
    public void render() {
        Log.i("Pangle", "render " + slot.codeId + " " + slot.width + "x" + slot.height + " dp, slide " + slideIntervalTime);
        View view = new View(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                listener.onAdShow(this, 1);
            }
        };
        float dp = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (slot.width * dp), (int) (slot.height * dp)));
        view.setOnClickListener(v -> listener.onAdClicked(v, 1));
        view.setOnLongClickListener(v -> {
            Log.i("Pangle", "dislike " + slot.codeId);
            dislikeCallback.onSelected(0, "dislike", false);
            return true;
        });
        listener.onRenderSuccess(view, slot.width, slot.height);
    }
}
