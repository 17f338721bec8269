// Stand-in for the FileDownloader library (not the vendor's code): one download task, run on the pool; a transfer
// that ends short of its Content-Length is an error.
package c.h.a;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class a implements Runnable {
    private final String url, path;
    private final i l;

    a(String url, String path, i listener) {
        this.url = url;
        this.path = path;
        l = listener;
    }

    @Override
    public void run() {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(url).openConnection();
            int code = con.getResponseCode();
            if (code >= 400) throw new IOException("HTTP " + code + " for " + url);
            int total = con.getContentLength();
            String etag = con.getHeaderField("ETag");
            Log.d("Downloader", "connected " + url + " total=" + total);
            // The start is always reported as fresh, with isContinue false and 0 bytes so far.
            // FileDownloader itself resumes an earlier partial file when it can, and then reports
            // true with the bytes already held.
            p.a.c.post(() -> l.c(this, etag, false, 0, total));
            File file = new File(path);
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            int so = 0, told = 0;
            long last = 0;
            try (InputStream in = con.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    so += n;
                    long now = System.currentTimeMillis();
                    if (now - last >= j.b) {
                        last = now;
                        told = so;
                        int s = so;
                        p.a.c.post(() -> l.g(this, s, total));
                    }
                }
            }
            if (total >= 0 && so < total) throw new IOException("connection closed after " + so + " of " + total + " bytes");
            int s = so;
            Log.d("Downloader", "completed " + path + " bytes=" + so);
            h.b_2.a.a_4.remove(this);
            if (told != so) p.a.c.post(() -> l.g(this, s, total));
            p.a.c.post(() -> l.b(this));
        } catch (Exception e) {
            Log.w("Downloader", "error " + url + ": " + e);
            h.b_2.a.a_4.remove(this);
            p.a.c.post(() -> l.d(this, e));
        } finally {
            if (con != null) con.disconnect();
        }
    }
}
