// Stand-in for Pangle's full-screen video (not the vendor's code): show() reports onAdShow, then the video plays
// to its end on the main looper: video complete, close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TTFullScreenVideoAd extends TTLoadedAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdClose();
        void onAdShow();
        void onAdVideoBarClick();
        void onSkippedVideo();
        void onVideoComplete();
    }

    public FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) {
        listener = l;
    }

    /**
     * This stub ignores the activity and never reports skip or bar-click events; Pangle plays over
     * the activity and reports them.
     */
    public void showFullScreenVideoAd(Activity activity) {
        Log.i("Pangle", "show full-screen video");
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onVideoComplete();
            listener.onAdClose();
        });
    }
}
