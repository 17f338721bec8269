/*
 * Tests the reward-ad service and its JS callbacks. Each test resets the shared static state
 * first: the init flag, the rewardAds map, and the SDK's private ready flag and callback list,
 * which are reached by reflection. It then launches the game activity and drives the service and
 * GMNativeMethod. Results are read as the joined argument pairs of every inspireAdResult call.
 * ads() idles the main looper before reading, so work that runs later is counted. destroyed()
 * looks for an exact "destroy <codeId>" message under the GroMore log tag. Preloads made before
 * initSdk give nothing until initSdk runs.
 */
package app.ad;

import app.AppTestBase;
import app.game.common.util.ManifestReader;

import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.ixvavio.common.api.ModuleGroMoreService;
import com.ixvavio.naticode.AppActivity;
import com.ixvavio.naticode.GMNativeMethod;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GroMoreServiceTest extends AppTestBase {
    AppActivity a;
    ModuleGroMoreService s;

    @Before
    public void clearSdkAndStartGameScreen() throws Exception {
        AdInitState.initialized = false;
        AdManager.rewardAds.clear();
        // The SDK's static ready flag and pending callback list are cleared so that no
        // initialisation or queued callback from an earlier test carries over.
        Field f = TTMediationAdSdk.class.getDeclaredField("ready");
        f.setAccessible(true);
        f.set(null, false);
        f = TTMediationAdSdk.class.getDeclaredField("callbacks");
        f.setAccessible(true);
        ((List<?>) f.get(null)).clear();
        a = launch(AppActivity.class);
        s = ManifestReader.getGroMoreService();
    }

    /** The inspireAdResult calls after idling, e.g. "('212','945')('201','945')". */
    static String ads() {
        idle();
        // "inspireAdResult" is 15 characters, so substring(15) turns
        // "inspireAdResult('212','945')" into "('212','945')" before the pieces are joined.
        return js().stream().filter(j -> j.startsWith("inspire")).map(j -> j.substring(15)).collect(Collectors.joining());
    }

    static boolean destroyed(String codeId) {
        // The match is exact, so destroyed("") only matches the message "destroy " with nothing
        // after the space.
        return ShadowLog.getLogsForTag("GroMore").stream().anyMatch(l -> l.msg.equals("destroy " + codeId));
    }

    void preload(String key, String codeId) {
        // The tests use this service call as the preload: on its own it yields a single result per
        // call, such as ('212','1'), and never the show events.
        s.showRewardAd(a, key, codeId, "u", "x");
    }

    @Test
    public void splashAdKeepsTheGameScreenForRewardAds() {
        assertEquals(a, GMNativeMethod.activity);
    }

    @Test
    public void preloadedRewardAdShowsFromJs() {
        // initSdk is called twice, and the "initialize" log line must still appear only once.
        s.initSdk();
        s.initSdk();
        preload("k", "945");
        idle();
        // Showing the preloaded key and code id adds 201, 204, 206 and 203 after the 212 of the
        // preload.
        GMNativeMethod.showRewardAd("k", "945");
        assertEquals("('212','945')('201','945')('204','945')('206','945')('203','945')", ads());
        assertEquals(1, ShadowLog.getLogsForTag("GroMore").stream().filter(l -> l.msg.startsWith("initialize")).count());
        // A new preload under the same key with another code id must log the destroy of the old ad
        // 945.
        preload("k", "946");
        idle();
        assertTrue(destroyed("945"));
    }

    @Test
    public void preloadWaitsForConfigThenAnswersByState() {
        preload("k", "1");
        // Before initSdk the preload is held back and yields nothing, even after idling; initSdk
        // then answers it.
        assertEquals("", ads());
        s.initSdk();
        assertEquals("('212','1')", ads());
        preload("k", "2");
        preload("e", "");
        idle();
        preload("e", "3");
        preload("e", "4");
        // Code id 3 has no entry: preloading "e" with 4 straight after 3 yields only ('212','4'),
        // and the ad with the empty code id is destroyed.
        assertEquals("('212','1')('212','2')('211','')('212','4')", ads());
        assertTrue(destroyed(""));
    }

    @Test
    public void showWaitsFailsOrReloadsByState() {
        s.initSdk();
        preload("k", "1");
        GMNativeMethod.showRewardAd("k", "1");
        GMNativeMethod.showRewardAd("n", "");
        preload("e", "");
        idle();
        GMNativeMethod.showRewardAd("e", "3");
        GMNativeMethod.showRewardAd("k", "2");
        // Trace: the preload gives ('212','1'), showing k gives ('201','1'), the unknown key "n"
        // gives ('210',''), and the empty preload gives ('211',''). After idling, the k ad plays
        // 204/206/203, showing "e" gives ('210','3'), and showing k with 2 gives ('212','1')
        // before 2's own events.
        assertEquals("('212','1')('201','1')('210','')('211','')('204','1')('206','1')('203','1')('210','3')('212','1')"
                + "('201','2')('204','2')('206','2')('203','2')", ads());
    }

    @Test
    public void shownAdReportsViewerEventsForTheJsCodeId() {
        s.initSdk();
        GMNativeMethod.showRewardAd("k", "9");
        idle();
        TTRewardedAdListener l = AdManager.rewardAds.get("k").rewardListener;
        l.onRewardClick();
        l.onRewardedAdClosed();
        l.onVideoComplete();
        l.onSkippedVideo();
        l.onRewardVerify(() -> true);
        l.onRewardVerify(() -> false);
        l.onVideoError();
        // Show without a preload, then fire each listener callback once. In call order, click
        // through video error add 202, 203, 204, 205, 206, 207 and 210. Every result carries the
        // JS code id 9.
        assertEquals("('201','9')('204','9')('206','9')('203','9')('202','9')('203','9')('204','9')('205','9')('206','9')('207','9')('210','9')", ads());
    }
}
