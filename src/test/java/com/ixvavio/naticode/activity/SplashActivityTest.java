/*
 * Tests SplashActivity's launch branches under Robolectric. Without consent it hides its root view
 * and goes straight to AppActivity. With consent and a SplashId it preloads a reward ad from a
 * stored preference, then shows a splash ad that hands over to the game only after five seconds. A
 * missing SplashId, or a missing "/ttad/service" route, sends it straight to the game. The checks
 * read the JS callbacks from js() and the UMeng event ids from logcat.
 */
package com.ixvavio.naticode.activity;

import android.view.View;
import app.AppTestBase;
import app.base.ApplicationHolder;
import c.c.a.a.m;
import com.ixvavio.naticode.App;
import com.ixvavio.naticode.AppActivity;
import java.time.Duration;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void withoutConsentTheSplashOpensTheGameScreen() {
        // Checks that the test application is App and that ApplicationHolder points at it, since
        // the code under test reaches the context through ApplicationHolder.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals(RuntimeEnvironment.getApplication(), ApplicationHolder.instance);

        SplashActivity splash = launch(SplashActivity.class);

        assertEquals(View.INVISIBLE, splash.binding.root.getVisibility());
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // In the no-consent path the first JS callback reports screen state '1'.
        assertEquals("screenStateResult('1')", js().get(0));
    }

    @Test
    public void withConsentSplashPreloadsRewardAdAndShowsTTSplash() {
        // Written before restartWith so the preload sees it. The codeId "945" is echoed back in
        // the inspireAdResult callback.
        m.b().put("preload_inspire_info", "{'key':'k','codeId':'945','userID':'u'}");
        restartWith(true, "SplashId", "5");
        var s = launch(SplashActivity.class);
        assertTrue(js().contains("inspireAdResult('212','945')"));
        s.binding.root.getChildAt(0).performClick();
        // Clicking the splash ad's first child yields exactly this ordered list of UMeng event
        // ids, as extracted by events().
        assertEquals("887505414_1 30000_1 887505414_2 30000_2 887505414_3 30000_3", events());
        // Right after the click nothing has been started. Navigation to the game waits until five
        // seconds of main-looper time have passed.
        assertNull(shadowOf(s).getNextStartedActivity());
        shadowOf(s.getMainLooper()).idleFor(Duration.ofSeconds(5));
        opened(s);
    }

    @Test
    public void noSplashIdOpensGameAtOnceNoUserIdNoPreload() {
        // There is no SplashId, and the preload info has a codeId but no key or userID. The
        // assertions show that no inspire callback and no UMeng event follow.
        restartWith(true, "preload_inspire_info", "{'codeId':'945'}");
        var s = launch(SplashActivity.class);
        opened(s);
        assertFalse(js().toString().contains("inspire"));
        assertEquals("", events());
    }

    @Test
    public void splashIdWithoutTheTTModuleOpensGameAtOnce() {
        restartWith(true, "SplashId", "5");
        // routes is the static map behind both navigation lookups in d_2. Once the path is
        // removed, a lookup by this path, or by a type registered only there, returns null, so the
        // splash falls back to opening the game.
        c.a.a.a.b.d_2.routes.remove("/ttad/service");
        opened(launch(SplashActivity.class));
    }

    /**
     * Shared check that the next started activity is AppActivity and the splash has finished
     * itself.
     */
    static void opened(SplashActivity s) {
        assertEquals(AppActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    /**
     * Keeps the UMeng log lines that start with "ev" and takes the second token, splitting on
     * space or comma. For example, "event e1, channel 10000" gives "e1". The ids are joined with
     * single spaces, and no match gives "".
     */
    static String events() {
        return ShadowLog.getLogsForTag("UMeng").stream().filter(l -> l.msg.startsWith("ev"))
                .map(l -> l.msg.split("[ ,]")[1]).collect(Collectors.joining(" "));
    }
}
