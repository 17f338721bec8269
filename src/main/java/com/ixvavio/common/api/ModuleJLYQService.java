/*
 * Provider contract initialising an SDK, returning a channel string and receiving activity pause
 * and resume.
 */
package com.ixvavio.common.api;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ModuleJLYQService extends IProvider {
    void initSdk();

    void notifyPause(Activity appActivity);

    String getChannel();

    void notifyResume(Activity appActivity);
}
