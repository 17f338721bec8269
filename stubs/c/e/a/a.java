// Stand-in for the AppLog analytics SDK (not the vendor's code): the SDK's shared state, set once by init.
package c.e.a;

import android.app.Application;

public final class a {
    public static x2 a;
    public static a3 b;
    public static int c_4;
    public static v d;
    public static Application e;
    public static boolean f;
    public static l0 g;
}
