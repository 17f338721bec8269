/*
 * Provider contract that initialises an SDK and reports page resumes and named events for an
 * activity.
 */
package com.ixvavio.common.api;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 说明：UMneg接口
 *
 */
public interface ModuleUMengService extends IProvider {

    void initSdk();

    void reportPageResume();

    void reportEvent(Activity appActivity, String eventName);

}
