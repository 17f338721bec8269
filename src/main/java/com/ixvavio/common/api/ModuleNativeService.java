/*
 * Callback contract through which platform-side results are passed on: ad outcomes, clipboard
 * reads, login and share info, image saves, APK download progress and status, screen state and
 * install parameters. AppActivity also delegates its back press here.
 */
package com.ixvavio.common.api;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ModuleNativeService extends IProvider {
    void inspireAdResult(String codeId, String code);

    void initSdk();

    void readClipboardResult(String result);

    void splashAdResult(String code);

    void bannerAdResult(String code);

    void wxLoginInfoResult(String info);

    void nativeAdResult(String code);

    void onBackPressed();

    void saveImageResult(int result);

    void downloadApkStatus(String status);

    void screenAdResult(String code);

    void screenStateResult(int state);

    void openInstallInfo(String key, String value);

    void wxShareResult(String result);

    void downloadApkProgress(String soFarBytes, String totalBytes);
}
