package com.ixvavio.common.api;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ModuleNativeService extends IProvider {
    void setStringParam(String paramsName, String paramsValue);

    void initSdk();

    void copyToClipboard(String stringFromJs_msg);

    void openUrl(String msg);

    void showToast(String msg);

    void playSound(String msg);

    void vibrateDevice(String ms);

    /**
     * AppActivity's back press calls only this and never its super, so this decides all back
     * behaviour, including leaving.
     */
    void onBackPressed();

    void setOrientation(int viewOrientation);

    void callJsFunction(String adsName);

    void saveText(String filePath);

    void setVolume(int value);

    void putPreference(String key, String value);

    void readFileText(String obj);

    void sendMessageToNative(String functionName, String msg);
}
