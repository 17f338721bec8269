/*
 * Screen ad callbacks plus the reward verification result.
 */
package com.ixvavio.ttad.impl;

public interface TTADInspireAdListener extends TTADScreenAdListener {
    void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
}
