// Stand-in for the AppLog analytics SDK (not the vendor's code): the store of closed page records.
package c.e.a;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;

public final class a3 {
    public final List<v.r> a = new ArrayList<>();

    public a3(Application app, x2 params) {
    }
}
