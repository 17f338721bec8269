// Stand-in for the OpenInstall SDK (not the vendor's code): the SDK's state.
package c.f.a;

import d.a.h;

public final class c_2 {
    /** Encrypt flag (set once), the manager once initialised. */
    public static Boolean c;
    public static h a;

    public static boolean a() {
        return a != null;
    }
}
