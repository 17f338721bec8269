// Stand-in for the GroMore SDK (not the vendor's code): events of a shown reward ad.
package com.bytedance.msdk.api.reward;

public interface TTRewardedAdListener {
    void onRewardClick();

    void onRewardVerify(RewardItem item);

    void onRewardedAdClosed();

    void onRewardedAdShow();

    void onSkippedVideo();

    void onVideoComplete();

    void onVideoError();
}
