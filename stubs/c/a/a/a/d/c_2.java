// Stand-in for ARouter's inlined internals (not the vendor's code): the router's globals.
package c.a.a.a.d;

import android.content.Context;
import android.os.Handler;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.template.ILogger;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import c.a.a.a.f.b_2;

public final class c_2 {
    public static ILogger a_4 = new b_2();
    public static volatile boolean c_4;
    public static ThreadPoolExecutor d = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    public static Handler e;
    public static Context f;
    public static InterceptorService g;
    private static final c_2 INSTANCE = new c_2();

    public static c_2 b() {
        return INSTANCE;
    }
}
