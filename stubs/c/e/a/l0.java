// Stand-in for the AppLog analytics SDK (not the vendor's code): the engine; it logs the start.
package c.e.a;

import android.app.Application;

public final class l0 {
    public l0(Application app, x2 params, a3 store) {
        v2.a("start appId=" + params.b.b + " channel=" + params.b.e + " debug=" + v2.b, null);
    }
}
