/*
 * Base for Robolectric tests of the app, with helpers to start activities, drain the main looper
 * and read back the JS the app evaluated. restartWith seeds stored values and reruns the
 * application's onCreate. The After method resets static fields so each test starts fresh.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.activitystack.ActivityStack;
import app.base.ApplicationHolder;

import com.ixvavio.naticode.NativeMethod;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric keeps static state between the tests of one sandbox: each test here starts the app as a new
 * process would, with the router and the SDK stand-ins' static state cleared after the test before.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @After
    public void clearProcessState() {
        // Resets the static flags and clears the static maps and the activity stack. appActivity
        // goes back to null, so runJs evaluates at once instead of posting to an old activity.
        c.a.a.a.d.a.b = false;
        com.bytedance.sdk.openadsdk.TTAdSdk.ready = com.qq.e.comm.managers.GDTAdSdk.ready = false;
        c.a.a.a.b.d_2.routes.clear();
        c.a.a.a.b.d_2.providers.clear();
        ActivityStack.instance.stack.clear();
        NativeMethod.appActivity = null;
    }

    /** Stores the preferences as the game would have, then starts the app again so it reads them. */
    protected static void restartWith(boolean privacy, String key, String value) {
        c.c.a.a.m.b().put(key, value);
        // commit writes synchronously, so the onCreate below already sees the privacy flag.
        ApplicationHolder.instance.getSharedPreferences(c.c.a.a.m.NAME, 0).edit().putBoolean("privacy", privacy).commit();
        ApplicationHolder.instance.onCreate();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        // setup takes the activity through create, start and resume; idle then runs whatever those
        // steps posted.
        T activity = Robolectric.buildActivity(type, new Intent()).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The JS strings the app has evaluated, in order. */
    protected static List<String> js() {
        // Each message must start with "evalString: "; for example, "evalString:
        // onNativeAction('1')" ends up in the list as onNativeAction('1').
        return ShadowLog.getLogsForTag("Cocos2dxJS").stream().map(l -> l.msg.substring("evalString: ".length()))
                .collect(Collectors.toList());
    }
}
