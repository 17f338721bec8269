/*
 * Contract for a provider module, fetched as an ARouter IProvider, that initialises its SDK and
 * shows splash and reward ads.
 */
package com.ixvavio.common.api;

import android.app.Activity;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ModuleGroMoreService extends IProvider {
    void initSdk();
    void showSplashAd(Activity appActivity, FrameLayout mFrameLayout);
    void showRewardAd(Activity appActivity, String groMode_codeId, String extra, String rewardName, String rewardAmount);
}
