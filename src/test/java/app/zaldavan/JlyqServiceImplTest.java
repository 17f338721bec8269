/*
 * Tests the app-log module. After consent, launching the game activity sets the channel from
 * ChannelHolder, logs the init line first and records the page; notifyPause then adds the activity
 * to a list. initSdk called twice must leave exactly three messages under RangersAppLog.
 * newProcess nulls c.e.a.a.e before every test.
 */
package app.zaldavan;

import app.AppTestBase;
import app.game.common.util.ManifestReader;
import app.zaldavan.channel.ChannelHolder;
import com.ixvavio.naticode.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import static org.junit.Assert.assertEquals;

public class JlyqServiceImplTest extends AppTestBase {

    @Before
    public void newProcess() {
        c.e.a.a.e = null;
    }

    @Test
    public void startWithConsentInitsAppLogAndRecordsPages() {
        restartWith(true, "k", "v");
        var a = launch(AppActivity.class);
        assertEquals(ChannelHolder.channel, c.e.a.a.a.b.e);
        assertEquals("--oooo--Inited Begin", ShadowLog.getLogsForTag("RangersAppLog").get(0).msg);
        assertEquals(a.getClass().getName(), c.e.a.v.b.a);
        ManifestReader.getJLYQService().notifyPause(a);
        assertEquals(a.getClass().getName(), c.e.a.a.b.a.get(0).a);
    }

    @Test
    public void initSdkRunsOnce() {
        var s = ManifestReader.getJLYQService();
        s.initSdk();
        s.initSdk();
        assertEquals(3, ShadowLog.getLogsForTag("RangersAppLog").size());
    }
}
