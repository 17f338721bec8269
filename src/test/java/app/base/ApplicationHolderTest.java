/*
 * Checks the order in which app start initialises SDK modules, and that most of them wait for
 * consent. Before consent only the WeChat and UMeng tags log; after restartWith with consent, all
 * seven tags log in a fixed order. sdks() lists the distinct matching log tags in the order they
 * first appear.
 */
package app.base;

import app.AppTestBase;
import com.ixvavio.naticode.activity.SplashActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import static org.junit.Assert.assertEquals;

public class ApplicationHolderTest extends AppTestBase {

    static String sdks() {
        return ShadowLog.getLogs().stream().map(l -> l.tag).filter(t -> t.matches("WeChat|RangersAppLog|OpenInstall|Pangle|UMeng|YLH|GroMore")).distinct().toList().toString();
    }

    @Test
    public void startInitsTheModulesInOrderOnlyWithConsent() {
        assertEquals(7, c.a.a.a.b.d_2.routes.size());
        assertEquals(ApplicationHolder.instance, c.e.e.a.c.b.a.e$g.d_4);
        assertEquals("[WeChat, UMeng]", sdks());
        assertEquals("page resume", ShadowLog.getLogsForTag("UMeng").get(0).msg.substring(0, 11));
        c.e.a.a.e = null;
        app.ad.AdInitState.initialized = false;
        // The log is cleared so that sdks() sees only the restart, and the two statics are reset
        // before it.
        ShadowLog.clear();
        restartWith(true, "k", "v");
        assertEquals("[WeChat, RangersAppLog, OpenInstall, Pangle, UMeng, YLH, GroMore]", sdks());
        launch(SplashActivity.class);
        // Launching the splash screen after the restart sends exactly one JS call,
        // screenStateResult('1').
        assertEquals("[screenStateResult('1')]", js().toString());
    }
}
