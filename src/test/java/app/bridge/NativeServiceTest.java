package app.bridge;

import app.AppTestBase;
import app.game.common.util.ManifestReader;

import com.ixvavio.naticode.AppActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class NativeServiceTest extends AppTestBase {

    @Test
    public void eachCallEvaluatesItsJsOnTheGlQueue() {
        launch(AppActivity.class);
        var s = ManifestReader.getNativeService();
        int n = js().size();
        s.inspireAdResult("a", "b");
        s.readClipboardResult("c");
        s.splashAdResult("d");
        s.bannerAdResult("e");
        s.wxLoginInfoResult("f");
        s.nativeAdResult("g");
        s.onBackPressed();
        s.saveImageResult(3);
        s.downloadApkStatus("h");
        s.screenAdResult("i");
        s.screenStateResult(0);
        s.openInstallInfo("j", "k");
        s.wxShareResult("l");
        s.downloadApkProgress("5", "9");
        assertEquals(n, js().size());
        idle();
        assertEquals("inspireAdResult('b','a')|readClipboardResult('c')|splashAdResult('d')|bannerAdResult('e')"
                + "|wxLoginInfoResult('f')|nativeAdResult('g')|onBackPressed()|saveImageResult('3')|downloadApkStatus('h')"
                + "|screenAdResult('i')|screenStateResult('0')|openInstallInfo('j', 'k')|wxShareResult('l')"
                + "|downloadApkProgress('5', '9')", String.join("|", js().subList(n, js().size())));
    }

    @Test
    public void textIsEscapedForJs() {
        ManifestReader.getNativeService().openInstallInfo("'\"\\", "<>\n\u2028");
        assertEquals("openInstallInfo('\\'\\\"\\\\', '\\u003c\\u003e\\u000a\\u2028')", js().get(0));
    }
}
