// Stand-in for the FileDownloader library (not the vendor's code): its log.
package c.h.a.l0;

import android.util.Log;

public final class g_2 {
    public static void e(Object from, String msg) {
        Log.w("Downloader", from + ": " + msg);
    }
}
