// Stand-in for ARouter (not the vendor's code): the public entry; it asks the one registry in d_2.
package com.alibaba.android.arouter.launcher;

import c.a.a.a.b.d_2;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();

    /**
     * ARouter's getInstance throws until ARouter.init has run; this stub returns the instance at
     * any time.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public <T> T navigation(Class<? extends T> service) {
        return d_2.navigation(service);
    }
}
