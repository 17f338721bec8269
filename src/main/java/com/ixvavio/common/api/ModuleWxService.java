/*
 * Provider contract for sharing text, web pages and mini programs and for handling incoming
 * intents. AppActivity calls onStorageGranted once its storage request (code 16) is granted.
 */
package com.ixvavio.common.api;

import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ModuleWxService extends IProvider {

    void initSdk();

    void shareText(String stringFromJs_msg);

    void shareWebPage(String img, String page, String user, String ret, String dtitle, boolean toZone);

    void handleWxIntent(Intent intent, Object wxEventListener);

    void shareMiniProgram(String title, String desc, String id, String path, String imgUrl, boolean smallePic);

    void onStorageGranted();
}
