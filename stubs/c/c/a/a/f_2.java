// Stand-in for a Gson utility (not the vendor's code): one shared Gson.
package c.c.a.a;

import c.g.b.k;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class f_2 {
    public static final Map<String, k> a = new ConcurrentHashMap<>();

    public static k a() {
        return a.computeIfAbsent("defaultGson", name -> new k());
    }
}
