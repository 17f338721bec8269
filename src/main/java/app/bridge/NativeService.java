package app.bridge;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixvavio.common.api.ModuleNativeService;

import app.game.common.util.ManifestReader;

/**
 * ARouter bridge; each method calls the JS function named in its format string, not the one its
 * own name suggests.
 */
@Route(path = "/native/service", name = "native服务")
public class NativeService implements ModuleNativeService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void setStringParam(String s, String s1) {
        // Arguments are swapped: s1 fills the first JS argument and s the second, e.g. ("a","b")
        // gives inspireAdResult('b','a').
        String resutl = String.format("inspireAdResult('%1$s','%2$s')", escapeJs(s1), escapeJs(s));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void initSdk() {
        Bootstrap.getInstance().initSdk();
    }


    @Override
    public void copyToClipboard(String s) {
        String resutl = String.format("readClipboardResult('%1$s')", escapeJs(s));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void openUrl(String s) {
        String resutl = String.format("splashAdResult('%1$s')", escapeJs(s));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void showToast(String s) {
        String resutl = String.format("bannerAdResult('%1$s')", escapeJs(s));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void playSound(String s) {
        String resutl = String.format("wxLoginInfoResult('%1$s')", escapeJs(s));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void vibrateDevice(String s) {
        String resutl = String.format("nativeAdResult('%1$s')", escapeJs(s));
        ManifestReader.runJs(resutl);     // 回调js方法
    }


    @Override
    public void onBackPressed() {
        String resutl = "onBackPressed()";
        ManifestReader.runJs(resutl);
    }

    @Override
    public void setOrientation(int i) {
        // An int needs no escaping; 3 becomes saveImageResult('3').
        String resutl = String.format("saveImageResult('%1$s')", i);
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void callJsFunction(String s) {
        String resutl = String.format("downloadApkStatus('%1$s')", escapeJs(s));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void saveText(String s) {
        String resutl = String.format("screenAdResult('%1$s')", escapeJs(s));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void setVolume(int i) {
        // An int needs no escaping; 1 becomes screenStateResult('1').
        String resutl = String.format("screenStateResult('%1$s')", i);
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void putPreference(String s, String s1) {
        String resutl = String.format("openInstallInfo('%1$s', '%2$s')", escapeJs(s), escapeJs(s1));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void readFileText(String s) {
        String resutl = String.format("wxShareResult('%1$s')", escapeJs(s));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    @Override
    public void sendMessageToNative(String s, String s1) {
        String resutl = String.format("downloadApkProgress('%1$s', '%2$s')", escapeJs(s), escapeJs(s1));
        ManifestReader.runJs(resutl);     // 回调js方法
    }

    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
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
