// Stand-in for Gson's JsonObject and JsonElement (not the vendor's code), wrapping com.google.gson.
package c.g.b;

import com.google.gson.JsonElement;

public final class t {
    private final JsonElement element;

    public t(JsonElement element) {
        this.element = element;
    }

    /** The member at key (its element null when absent). */
    public t e(String key) {
        return new t(element.getAsJsonObject().get(key));
    }

    /** The value as a string. */
    public String d() {
        return element.getAsString();
    }

    /** The value as JSON text: a string comes quoted. */
    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
