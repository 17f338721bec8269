/*
 * Follows the launcher chain as a device would, for reading the app's log rather than checking it.
 * Seeds from system properties go into the m preferences before the application's onCreate runs a
 * second time. Each started activity is then set up in turn until one starts no other.
 */
package com.ixvavio.naticode;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import c.c.a.a.m;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a test, it asserts nothing): Robolectric creates the app from the manifest; this launches
 * the launcher activity with a MAIN/LAUNCHER intent, follows each activity it starts and lets the main
 * looper run. Run with -Drobolectric.logging=stdout to read the log. -Dseed.privacy, -Dseed.SplashId and
 * -Dseed.preload_inspire_info store those preferences as the game would have, and the app is then started
 * again so that it reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        boolean seeded = false;
        for (String key : new String[]{"privacy", "SplashId", "preload_inspire_info"}) {
            String value = System.getProperty("seed." + key);
            if (value != null) {
                if (key.equals("privacy")) {
                    // "privacy" is written as a boolean straight into the m.NAME preferences; the
                    // other keys go through m.b().put as strings. commit() writes synchronously,
                    // so the second onCreate sees the value.
                    app.getSharedPreferences(m.NAME, 0).edit().putBoolean(key, Boolean.parseBoolean(value)).commit();
                } else {
                    m.b().put(key, value);
                }
                seeded = true;
            }
        }
        if (seeded) {
            System.out.println("=== app started again with the seeds");
            // onCreate runs again only when something was seeded, so an unseeded start keeps the
            // single start Robolectric made.
            app.onCreate();
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher activity is resolved from the package manager and set as the explicit
        // component, so its class can be loaded by name below.
        intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        while (intent != null) {
            System.out.println("=== start " + intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Running the main looper for five seconds of its own clock runs the tasks due in that
            // time, which may start the next activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // A null next intent means the last activity started nothing, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
