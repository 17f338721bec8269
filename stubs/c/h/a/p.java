// Stand-in for the FileDownloader library (not the vendor's code): the downloader, on a thread pool of x(n) threads;
// p.a (and the holder's p.a.a) is the one downloader; c is the main-looper handler for callbacks.
package c.h.a;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class p {
    public static final p a = new p();
    final Handler c = new Handler(Looper.getMainLooper());
    private ExecutorService pool;
    private int threads = 3;

    public static final class a {
        public static final p a = p.a;
    }

    /** Sets the max network thread count. */
    public synchronized void x(int n) {
        Log.d("Downloader", "threads " + n);
        threads = n;
        if (pool != null) pool.shutdown();
        pool = null;
    }

    /** Starts downloading url to path, reporting to the listener. */
    public synchronized c.h.a.a b(String url, String path, i listener) {
        c.h.a.a task = new c.h.a.a(url, path, listener);
        Log.d("Downloader", "start " + url + " -> " + path);
        if (h.b_2.a.a_4.size() >= j.c_4) {
            c.post(() -> listener.d(task, new IllegalStateException("too many tasks")));
            return task;
        }
        h.b_2.a.a_4.add(task);
        if (pool == null) pool = Executors.newFixedThreadPool(threads);
        pool.execute(task);
        return task;
    }
}
