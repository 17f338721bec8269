/*
 * Exposes the native module service through ARouter at /native/service and turns each native
 * result into a call of the game's JS function of the same name. Each result method formats its
 * arguments into single-quoted JS string literals, passes strings through escapeJs, and hands the
 * script text to ManifestReader.runJs. initSdk instead delegates to the Bootstrap singleton, and
 * init does nothing.
 */
package app.bridge;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixvavio.common.api.ModuleNativeService;

import app.game.common.util.ManifestReader;

/**
 * ARouter bridge; each method calls the game's JS function of the same name.
 */
@Route(path = "/native/service", name = "native服务")
public class NativeService implements ModuleNativeService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void inspireAdResult(String codeId, String code) {
        // Arguments are swapped: code fills the first JS argument and codeId the second, e.g. ("a","b")
        // gives inspireAdResult('b','a').
        String resutl = String.format("inspireAdResult('%1$s','%2$s')", escapeJs(code), escapeJs(codeId));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void initSdk() {
        // Process checks and app-key validation happen inside Bootstrap.initSdk, which can throw
        // IllegalArgumentException.
        Bootstrap.getInstance().initSdk();
    }


    @Override
    public void readClipboardResult(String result) {
        String resutl = String.format("readClipboardResult('%1$s')", escapeJs(result));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void splashAdResult(String code) {
        String resutl = String.format("splashAdResult('%1$s')", escapeJs(code));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void bannerAdResult(String code) {
        String resutl = String.format("bannerAdResult('%1$s')", escapeJs(code));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void wxLoginInfoResult(String info) {
        String resutl = String.format("wxLoginInfoResult('%1$s')", escapeJs(info));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void nativeAdResult(String code) {
        String resutl = String.format("nativeAdResult('%1$s')", escapeJs(code));
        ManifestReader.runJs(resutl);     // 回调js方法
    }


    @Override
    public void onBackPressed() {
        String resutl = "onBackPressed()";
        ManifestReader.runJs(resutl);
    }

    @Override
    public void saveImageResult(int result) {
        // Integers go in unescaped but still quoted, so 1 becomes saveImageResult('1') and the JS
        // side receives a string.
        String resutl = String.format("saveImageResult('%1$s')", result);
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void downloadApkStatus(String status) {
        String resutl = String.format("downloadApkStatus('%1$s')", escapeJs(status));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void screenAdResult(String code) {
        String resutl = String.format("screenAdResult('%1$s')", escapeJs(code));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void screenStateResult(int state) {
        String resutl = String.format("screenStateResult('%1$s')", state);
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void openInstallInfo(String key, String value) {
        String resutl = String.format("openInstallInfo('%1$s', '%2$s')", escapeJs(key), escapeJs(value));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void wxShareResult(String result) {
        String resutl = String.format("wxShareResult('%1$s')", escapeJs(result));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void downloadApkProgress(String soFarBytes, String totalBytes) {
        // Byte counts arrive as strings and are escaped like any other text.
        String resutl = String.format("downloadApkProgress('%1$s', '%2$s')", escapeJs(soFarBytes), escapeJs(totalBytes));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Sixteen spare characters leave room for a few escapes before the builder has to grow.
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == 0x2028 || c == 0x2029 || c == '<' || c == '>') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
