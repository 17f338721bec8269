/*
 * Provider contract for banner and feed ads. Banners go into a given FrameLayout, and feed ads
 * take a container, code id, count and AdListener.
 */
package com.ixvavio.common.api;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ad.listener.AdListener;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ModuleTTadService extends IProvider {
    void initSdk();

    void showBannerAd(Activity activity, FrameLayout layout);

    void showFeedAd(Activity activity, ViewGroup viewGroup, String codeId, int adNum, AdListener feedAdListener);
}
