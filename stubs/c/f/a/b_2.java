// Stand-in for the OpenInstall SDK (not the vendor's code): the init task; it makes the manager.
package c.f.a;

import android.content.Context;

import d.a.h;

public final class b_2 implements Runnable {
    private final String key;

    public b_2(Context context, a config, String appKey) {
        key = appKey;
    }

    @Override
    public void run() {
        c_2.a = new h();
        d.a.s.c_2.a("init appKey=" + key + " encrypt=" + c_2.c);
    }
}
