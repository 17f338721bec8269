// Stand-in for the GroMore SDK (not the vendor's code): the reward a viewer earned.
package com.bytedance.msdk.api.reward;

/**
 * GroMore's RewardItem also gives the amount, reward name and custom data.
 */
public interface RewardItem {
    boolean rewardVerify();
}
