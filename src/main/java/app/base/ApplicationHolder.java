/*
 * Application entry point. Its onCreate runs a one-time router setup, registers SdkSettings for
 * activity lifecycle events, and starts the SDK services that ManifestReader supplies. The static
 * instance is set first because ChannelHolder's static initializer reads it when
 * JlyqServiceImpl.initSdk first reads ChannelHolder.channel. A stored "privacy" flag decides
 * whether every third-party service gets initSdk or only UMeng gets reportPageResume.
 * attachBaseContext installs MultiDex before onCreate runs.
 */
package app.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.multidex.MultiDex;

import app.game.common.util.ManifestReader;
import app.base.lifecycle.SdkSettings;

import c.a.a.a.b.d_2;
import c.a.a.a.d.c_2;
import c.c.a.a.m;
import c.e.e.a.c.b.a.e$g;
import c.h.a.p;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.ixvavio.common.api.ModuleGroMoreService;
import com.ixvavio.common.api.ModuleJLYQService;
import com.ixvavio.common.api.ModuleNativeService;
import com.ixvavio.common.api.ModuleTTadService;
import com.ixvavio.common.api.ModuleUMengService;
import com.ixvavio.common.api.ModuleWxService;
import com.ixvavio.common.api.ModuleYLHService;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class ApplicationHolder extends Application {
    /**
     * Null until onCreate assigns it, so code that reads it must run after that point.
     */
    public static ApplicationHolder instance;

    public boolean lifecycleRegistered = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //路由的初始化
        if (!c.a.a.a.d.a.b) {
            (c.a.a.a.d.a.c_4 = c_2.a_4).info("ARouter::", "ARouter init start.");
            // Under a lock on c_2's class, the application, a main-looper Handler and a true flag
            // are stored in c_2's static fields.
            synchronized (c_2.class) {
                c_2.f = this;
                d_2.a0(this, c_2.d);
                c_2.a_4.info("ARouter::", "ARouter init success!");
                c_2.c_4 = true;
                c_2.e = new Handler(Looper.getMainLooper());
            }
            c.a.a.a.d.a.b = true;
            if (c.a.a.a.d.a.b) {
                Objects.requireNonNull(c.a.a.a.d.a.a());
                Objects.requireNonNull(c_2.b());
                String path = "/arouter/service/interceptor";
                if (d_2.c0("/arouter/service/interceptor")) {
                    throw new c.a.a.a.c.a("ARouter::Parameter is invalid!");
                }
                // A registered PathReplaceService may rewrite the path, but the result must still
                // start with "/".
                PathReplaceService pathReplaceService = c.a.a.a.d.a.a().c(PathReplaceService.class);
                if (pathReplaceService != null) {
                    path = pathReplaceService.forString("/arouter/service/interceptor");
                }
                if (d_2.c0(path) || !path.startsWith("/")) {
                    throw new c.a.a.a.c.a("ARouter::Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!");
                }
                String group;
                try {
                    // The group is the text between the first two slashes, so
                    // "/arouter/service/interceptor" gives "arouter". With no second slash,
                    // indexOf returns -1 and substring throws; the catch turns that into a warning
                    // and a null group.
                    group = path.substring(1, path.indexOf("/", 1));
                    if (d_2.c0(group)) {
                        throw new c.a.a.a.c.a("ARouter::Extract the default group failed! There's nothing between 2 '/'!");
                    }
                } catch (Exception e) {
                    c_2.a_4.warning("ARouter::", "Failed to extract default group! " + e.getMessage());
                    group = null;
                }
                if (d_2.c0(path) || d_2.c0(group)) {
                    throw new c.a.a.a.c.a("ARouter::Parameter is invalid!");
                }
                // Navigating a postcard built from path and group yields the interceptor service,
                // which is cast and kept in c_2.g.
                c_2.g = (InterceptorService) new Postcard(path, group).navigation();
            }
            c_2.a_4.info("ARouter::", "ARouter init over.");
        }

        SdkSettings lifecycle = new SdkSettings();
        // The flag stops this instance from registering the callbacks twice.
        if (!lifecycleRegistered) {
            registerActivityLifecycleCallbacks(lifecycle);
            lifecycleRegistered = true;
        }

        //微信初始化用
        ModuleWxService wxService = ManifestReader.getWxService();
        // ManifestReader can return null for any service, so each one is null-checked and a
        // missing module is skipped rather than crashing startup.
        if (wxService != null) {
            wxService.initSdk();
        } else {
            String s = ApplicationHolder.class.getName() + "ModuleWxService为空";
            Intrinsics.checkNotNullParameter(s, "msg");
            Intrinsics.checkNotNullParameter("疯狂合水果", "tag");
            Intrinsics.checkNotNullParameter(s, "msg");
        }
        //第三方sdk的初始化
        if (m.b().a("privacy", false)) {
            String s = "BaseApp init";
            Intrinsics.checkNotNullParameter(s, "msg");
            Intrinsics.checkNotNullParameter("疯狂合水果", "tag");
            Intrinsics.checkNotNullParameter(s, "msg");

            ModuleJLYQService jlyq = ManifestReader.getJLYQService();
            ModuleNativeService nativeAd = ManifestReader.getNativeService();
            ModuleTTadService ttAd = ManifestReader.getTTadService();
            ModuleUMengService uMeng = ManifestReader.getUMengService();
            ModuleYLHService ylh = ManifestReader.getYLHService();
            ModuleGroMoreService gromore = ManifestReader.getGroMoreService();
            if (jlyq != null) jlyq.initSdk();
            if (nativeAd != null) nativeAd.initSdk();
            if (ttAd != null) ttAd.initSdk();
            if (uMeng != null) uMeng.initSdk();
            if (ylh != null) ylh.initSdk();
            if (gromore != null) gromore.initSdk();
        } else {
            ModuleUMengService uMeng = ManifestReader.getUMengService();
            if (uMeng != null) uMeng.reportPageResume();
        }

        //在 Application onCreate方法中初始化
        Object o = p.a;
        // Receives the application context after the p.a read above has forced class p to
        // initialise, because it reads a static field that is not a constant.
        e$g.d_4 = getApplicationContext();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded during onCreate.
        MultiDex.install(this);
    }
}
