// Stand-in for Pangle's reward video (not the vendor's code): show() reports onAdShow, nothing more.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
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
    }
}
