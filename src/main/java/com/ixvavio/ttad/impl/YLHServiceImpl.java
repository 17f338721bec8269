/*
 * Runs the YLH SDK: initSdk starts it with the app id from meta-data, and showBannerAd places a
 * unified banner in the given layout. The banner's events go through a BANNER JsAdListener, so JS
 * hears them as bannerAdResult codes.
 */
package com.ixvavio.ttad.impl;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixvavio.common.api.ModuleYLHService;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.managers.GDTAdSdk;

/** The YLH module: SDK start (meta-data YLH_APP_ID) and a top banner (YLH_BANNER_ID), to JS as the TT banner's. */
@Route(path = "/ylh/service", name = "优量汇广告")
public class YLHServiceImpl implements ModuleYLHService {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void initSdk() {
        GDTAdSdk.init(context, TTadServiceImpl.meta(context, "YLH_APP_ID"));
    }

    @Override
    public void showBannerAd(Activity activity, FrameLayout layout) {
        UnifiedBannerView banner = new UnifiedBannerView(activity, TTadServiceImpl.meta(activity, "YLH_BANNER_ID"),
                new JsAdListener(JsAdListener.BANNER, null));
        // Added full width at the top of the layout before loadAD, so the banner already has its
        // place when the ad arrives.
        layout.addView(banner, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.loadAD();
    }
}
