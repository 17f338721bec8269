// Stand-in for Pangle's reward video (not the vendor's code): show() reports onAdShow, then the video plays to
// its end on the main looper: video complete, verified reward, close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TTRewardVideoAd extends TTLoadedAd {
    public interface RewardAdInteractionListener {
        void onAdClose();
        void onAdShow();
        void onAdVideoBarClick();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
        void onSkippedVideo();
        void onVideoComplete();
        void onVideoError();
    }

    public RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        listener = l;
    }

    public void showRewardVideoAd(Activity activity) {
        Log.i("Pangle", "show reward video");
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onVideoComplete();
            // This stub fixes the amount at 1 and the name as empty; Pangle passes the reward set
            // for the code id.
            listener.onRewardVerify(true, 1, "", 0, "");
            listener.onAdClose();
        });
    }
}
