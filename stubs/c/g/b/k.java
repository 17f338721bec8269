// Stand-in for Gson (not the vendor's code), handing on to com.google.gson.Gson.
package c.g.b;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

public final class k {
    private final Gson gson = new Gson();

    public <T> T b(String json, Class<T> type) {
        return type == t.class ? type.cast(new t(JsonParser.parseString(json))) : gson.fromJson(json, type);
    }
}
