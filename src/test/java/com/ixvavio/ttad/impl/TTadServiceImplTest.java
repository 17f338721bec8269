/*
 * Tests TTadServiceImpl's callbacks to the game as they appear in js(). It covers the two banners
 * AppActivity adds to its frame layout, the splash ad, reward and full-screen videos started as
 * the game would start them, and the UMeng service's init and report logging. tail(n) runs idle()
 * first, so callbacks posted to the looper are recorded before the last n entries are read.
 */
package com.ixvavio.ttad.impl;

import android.view.View;
import android.view.ViewGroup;

import app.AppTestBase;
import app.game.common.util.ManifestReader;

import com.ixvavio.naticode.AppActivity;
import com.ixvavio.naticode.activity.SplashActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

public class TTadServiceImplTest extends AppTestBase {

    /**
     * Returns the last n entries of js() after idling. With fewer than n entries, subList gets a
     * negative start and throws IndexOutOfBoundsException.
     */
    public static List<String> tail(int n) {
        idle();
        List<String> js = js();
        return js.subList(js.size() - n, js.size());
    }

    @Test
    public void gameScreenShowsTtAndYlhBannersClickedOnceThenDisliked() {
        // An empty SplashId, with consent, so the game screen comes up directly.
        restartWith(true, "SplashId", "");
        ViewGroup f = launch(AppActivity.class).mFrameLayout;
        // Child 1 of the frame layout is the TT banner container, and child 2 is the other banner.
        ViewGroup tt = (ViewGroup) f.getChildAt(1);
        tt.getChildAt(0).performClick();
        tt.getChildAt(0).performClick();
        f.getChildAt(2).performClick();
        tt.getChildAt(0).performLongClick();
        // Two clicks on the TT banner plus one on the other banner give only two '202' entries. A
        // repeated click on the same banner is therefore not reported again. The long click
        // produces the single '203'.
        assertEquals(Arrays.asList("screenStateResult('1')", "bannerAdResult('201')", "bannerAdResult('201')",
                "bannerAdResult('202')", "bannerAdResult('202')", "bannerAdResult('203')"), tail(6));
        // After the long click the TT container is hidden and emptied.
        assertEquals(View.GONE, tt.getVisibility());
        assertEquals(0, tt.getChildCount());
    }

    @Test
    public void splashAdShowsThenTimesOverIntoTheGame() {
        restartWith(true, "SplashId", "88");
        SplashActivity s = launch(SplashActivity.class);
        s.binding.root.getChildAt(0).performClick();
        // Five seconds of main-looper time let the splash ad run out. Its results 201, 202 and 204
        // then precede the move to AppActivity.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("splashAdResult('201')", "splashAdResult('202')", "splashAdResult('204')"),
                tail(3));
        assertEquals(AppActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videosFromJsPlayToTheEndOrFail() {
        restartWith(true, "SplashId", "");
        launch(AppActivity.class);
        TTadServiceImpl.showRewardVideoAd("r");
        TTadServiceImpl.showRewardVideoAd("");
        TTadServiceImpl.showFullScreenVideoAd("s");
        TTadServiceImpl.showFullScreenVideoAd("");
        // The immediate results come first, in call order: shown '201' for a non-empty id and
        // '210' for an empty one, with the id echoed. The play-through results for "r" and for the
        // full-screen video arrive only after tail() idles the looper.
        assertEquals(Arrays.asList("inspireAdResult('201','r')", "inspireAdResult('210','')", "screenAdResult('201')",
                "screenAdResult('210')", "inspireAdResult('204','r')", "inspireAdResult('206','r')",
                "inspireAdResult('203','r')", "screenAdResult('204')", "screenAdResult('203')"), tail(9));
    }

    @Test
    public void umengStartsWithRouterChannelAndReports() {
        restartWith(true, "SplashId", "");
        ManifestReader.getUMengService().reportPageResume();
        // The event is reported even though the first argument is null.
        ManifestReader.getUMengService().reportEvent(null, "e1");
        List<String> l = ShadowLog.getLogsForTag("UMeng").stream().map(i -> i.msg).collect(Collectors.toList());
        // The last three UMeng log lines show init with the configured app key and channel 10000,
        // then the page resume, then the event, all on that channel.
        assertEquals(Arrays.asList("init, app key 'YOUR_UMENG_APPKEY', channel 10000", "page resume, channel 10000",
                "event e1, channel 10000"), l.subList(l.size() - 3, l.size()));
    }
}
