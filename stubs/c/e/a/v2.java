// Stand-in for the AppLog analytics SDK (not the vendor's code): its log switchboard.
package c.e.a;

public final class v2 {
    public static d_2 a;
    public static boolean b;

    public static void a(String msg, Throwable t) {
        if (a != null) a.a(msg, t);
    }
}
