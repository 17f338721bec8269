/*
 * Tests Bootstrap.initSdk. It runs at once on the main thread and is posted to the main looper
 * from any other thread. It does nothing outside the main process, throws on a blank or missing
 * app key in the manifest meta-data, and reads the encrypt flag only the first time. The statics
 * c_2.a, c_2.c and Bootstrap.instance are cleared before and after every test. meta is the live
 * meta-data bundle, so putString changes what the next init reads.
 */
package app.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import app.AppTestBase;
import app.game.common.util.ManifestReader;

import c.f.a.c_2;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static android.os.Process.myPid;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class BootstrapTest extends AppTestBase {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;

    @Before
    @After
    public void clearOpenInstall() {
        c_2.a = null;
        c_2.c = null;
        Bootstrap.instance = null;
    }

    private static void init() {
        Bootstrap.getInstance().initSdk();
    }

    @Test
    public void initSdkRunsAtOnceOnTheMainThreadElsePosts() throws Exception {
        ManifestReader.getNativeService().initSdk();
        assertTrue(c_2.a());
        assertTrue(c_2.c);
        c_2.a = null;
        var t = new Thread(BootstrapTest::init);
        t.start();
        t.join();
        // Once the worker thread has joined, nothing has run yet; only idling the main looper runs
        // the posted init.
        assertFalse(c_2.a());
        idle();
        assertTrue(c_2.a());
    }

    @Test
    public void nothingHappensOutsideTheMainProcess() {
        var i = new ActivityManager.RunningAppProcessInfo(app.getPackageName() + ":a", myPid(), null);
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(i));
        init();
        i.processName = app.getPackageName();
        // First the only process carries a ":a" suffix; then it has the package name but a pid
        // other than ours. Neither init may set c_2.a or c_2.c.
        i.pid++;
        init();
        idle();
        assertFalse(c_2.a());
        assertNull(c_2.c);
    }

    @Test
    public void blankOrMissingAppKeyThrows() {
        for (String k : new String[]{"", null}) {
            meta.putString("com.openinstall.APP_KEY", k);
            // Both the empty string and null must throw IllegalArgumentException with "AppKey" in
            // its message.
            assertTrue(assertThrows(IllegalArgumentException.class, BootstrapTest::init).getMessage().contains("AppKey"));
        }
    }

    @Test
    public void encryptFlagIsReadOncePerProcess() {
        meta.putString("com.openinstall.ENCRYPT", "yes");
        init();
        meta.putString("com.openinstall.ENCRYPT", "TRUE");
        init();
        assertFalse(c_2.c);
        c_2.c = null;
        init();
        // "yes" is read first and leaves c_2.c false. Changing the value to "TRUE" has no effect
        // until c_2.c is reset to null; the next init then reads "TRUE" and sets it.
        assertTrue(c_2.c);
    }
}
