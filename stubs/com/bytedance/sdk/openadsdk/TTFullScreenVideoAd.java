// Stand-in for Pangle's full-screen video (not the vendor's code): show() reports onAdShow, nothing more.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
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

    public void showFullScreenVideoAd(Activity activity) {
        Log.i("Pangle", "show full-screen video");
        listener.onAdShow();
    }
}
