// Stand-in for a Gson utility (not the vendor's code): one shared Gson.
package c.c.a.a;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class f_2 {
    public static final Map<String, Gson> a = new ConcurrentHashMap<>();

    public static Gson a() {
        return a.computeIfAbsent("defaultGson", name -> new Gson());
    }
}
