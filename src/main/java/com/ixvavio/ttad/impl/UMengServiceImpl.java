/*
 * Starts UMeng analytics and reports to it. init must run first, because its stored context is
 * used both to start the SDK and to report page resumes. Events are reported with the caller's
 * activity instead.
 */
package com.ixvavio.ttad.impl;

import android.app.Activity;
import android.content.Context;

import app.channel.ChannelHolder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixvavio.common.api.ModuleUMengService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/** The UMeng module: SDK start (meta-data UMENG_APPKEY) with the router channel, page and event reports. */
@Route(path = "/umeng/service", name = "友盟统计")
public class UMengServiceImpl implements ModuleUMengService {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void initSdk() {
        // Device type 1 is a phone; no push secret.
        UMConfigure.init(context, TTadServiceImpl.meta(context, "UMENG_APPKEY"), ChannelHolder.channel, 1, null);
    }

    @Override
    public void reportPageResume() {
        MobclickAgent.onResume(context);
    }

    @Override
    public void reportEvent(Activity activity, String eventId) {
        MobclickAgent.onEvent(activity, eventId);
    }
}
