// Stand-in for a SharedPreferences utility (not the vendor's code): the app's one preferences file.
package c.c.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.ApplicationHolder;

public final class m {
    public static final String NAME = "spUtils";
    private final SharedPreferences preferences;

    private m(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static m b() {
        return new m(ApplicationHolder.instance.getSharedPreferences(NAME, Context.MODE_PRIVATE));
    }

    public boolean a(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /** The string at key, "" when none. */
    public String d(String key) {
        return preferences.getString(key, "");
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
