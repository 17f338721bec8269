// Stand-in for the AppLog analytics SDK (not the vendor's code): the base params (app and config).
package c.e.a;

import android.app.Application;

public final class x2 {
    public final Application a;
    public final g_2 b;

    public x2(Application app, g_2 config) {
        a = app;
        b = config;
    }
}
