// Stand-in for the OpenInstall SDK (not the vendor's code): its log.
package d.a.s;

import android.util.Log;

public final class c_2 {
    public static void a(String msg) {
        Log.i("OpenInstall", msg);
    }

    public static void b(String msg) {
        Log.w("OpenInstall", msg);
    }

    public static void c(String msg) {
        Log.e("OpenInstall", msg);
    }
}
