// Stand-in for Pangle's download events (not the vendor's code): app context, error reports.
package c.e.e.a.c.b.a;

import android.content.Context;
import android.util.Log;

public class e$g {
    public static Context d_4;

    public static void p(int code, String logExtra) {
        Log.w("Pangle", "download error " + code + ", log extra " + logExtra);
    }
}
