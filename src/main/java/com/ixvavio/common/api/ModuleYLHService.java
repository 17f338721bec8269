/*
 * Router contract for the YLH ad module: start its SDK and place a banner into a given layout.
 */
package com.ixvavio.common.api;

import android.app.Activity;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ModuleYLHService extends IProvider {
    void initSdk();

    /**
     * Called from AppActivity.onCreate with the Cocos2d-x frame layout as the banner container.
     */
    void showBannerAd(Activity activity, FrameLayout layout);
}
