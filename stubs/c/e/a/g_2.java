// Stand-in for the AppLog analytics SDK (not the vendor's code): init config.
package c.e.a;

public final class g_2 {
    public final String b;
    public final String e;
    public boolean a;
    public d_2 c;
    public boolean d;
    public c.e.a.k2.a f;
    public boolean h;

    public g_2(String appId, String channel) {
        b = appId;
        e = channel;
    }
}
