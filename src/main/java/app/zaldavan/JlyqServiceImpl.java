/*
 * Route-registered ModuleJLYQService. init stores a context, and initSdk builds a g_2
 * configuration from an app id and ChannelHolder.channel, then fills static fields in c.e.a.a once
 * under a class lock. notifyPause and notifyResume forward activity events to the lifecycle object
 * that setup stores in c.e.a.a.d. init must come before initSdk, because a null context fails the
 * Kotlin null check.
 */
package app.zaldavan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.zaldavan.channel.ChannelHolder;
import app.log.LogPrinter;

import c.e.a.a3;
import c.e.a.d_2;
import c.e.a.g_2;
import c.e.a.l0;
import c.e.a.v;
import c.e.a.v2;
import c.e.a.x2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixvavio.common.api.ModuleJLYQService;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/jl/service", name = "巨量接口")
public class JlyqServiceImpl implements ModuleJLYQService {
    /**
     * Set by init and read by initSdk and getChannel.
     */
    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void initSdk() {
        String message = "jl init";
        Intrinsics.checkNotNullParameter(message, "msg");
        Intrinsics.checkNotNullParameter("疯狂合水果", "tag");
        Intrinsics.checkNotNullParameter(message, "msg");

        Context context = this.context;
        // The first read loads ChannelHolder, whose static initializer computes the channel once
        // and needs ApplicationHolder.instance to already be set.
        String channel = ChannelHolder.channel;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channel, "channel");
        g_2 config = new g_2("YOUR_APP_ID", channel);
        config.f = c.e.a.k2.a.a;
        config.c = LogPrinter.INSTANCE;
        // Stays false unless the application's FLAG_DEBUGGABLE bit is set.
        boolean debuggable = false;
        config.d = false;
        config.h = false;
        config.a = true;

        synchronized (c.e.a.a.class) {
            // The class lock plus this null check make the setup run once; a later initSdk only
            // rebuilds config and returns.
            if (c.e.a.a.e == null) {
                d_2 logger = config.c;
                try {
                    // If the flags cannot be read, debug is assumed on.
                    if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        debuggable = true;
                    }
                    v2.b = debuggable;
                } catch (Throwable t) {
                    v2.b = true;
                }
                v2.a = logger;
                v2.a("Inited Begin", null);
                c.e.a.a.e = (Application) context.getApplicationContext();
                x2 baseParams = new x2(c.e.a.a.e, config);
                c.e.a.a.a = baseParams;
                c.e.a.a.b = new a3(c.e.a.a.e, baseParams);
                // Stored in d and registered with the application; notifyPause and notifyResume
                // read d, so they do nothing until initSdk has run.
                v lifecycle = new v(null);
                c.e.a.a.d = lifecycle;
                c.e.a.a.g = new l0(c.e.a.a.e, c.e.a.a.a, c.e.a.a.b);
                c.e.a.a.e.registerActivityLifecycleCallbacks(c.e.a.a.d);
                c.e.a.a.c_4 = 1;
                c.e.a.a.f = config.a;
                v2.a("Inited End", null);
            }
        }
    }

    @Override
    public void notifyPause(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        v lifecycle = c.e.a.a.d;
        if (lifecycle != null) {
            // Passes null rather than the activity, which is only null-checked above.
            lifecycle.onActivityPaused(null);
        }
    }

    @Override
    public void notifyResume(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The class name and hash code identify this resume for the record below.
        String itemValue = activity.getClass().getName();
        int hashcode = activity.hashCode();
        v lifecycle = c.e.a.a.d;
        if (lifecycle != null) {
            // The record built from the class name, an empty string, the current time and v.d
            // becomes static v.b, so v.b holds the latest resume.
            Objects.requireNonNull(lifecycle);
            // n is 1 unless this activity's hash code was still recorded in v.f
            (v.b = v.a(
                    itemValue,
                    "",
                    System.currentTimeMillis(),
                    v.d)).n = !v.f.remove(hashcode) ? 1 : 0;
        }
    }

    @Override
    public String getChannel() {
        // Recomputed on every call, unlike ChannelHolder.channel, which is computed once.
        return ChannelUtils.getChannel(this.context);
    }
}
