// Stand-in for ARouter's inlined internals (not the vendor's code): the launcher's state and lookup.
package c.a.a.a.d;

import com.alibaba.android.arouter.facade.template.ILogger;

import c.a.a.a.b.d_2;

public final class a {
    /** True once the router has been initialised. */
    public static volatile boolean b;
    public static ILogger c_4;
    private static final a INSTANCE = new a();

    public static a a() {
        return INSTANCE;
    }

    public <T> T c(Class<? extends T> service) {
        return d_2.navigation(service);
    }
}
