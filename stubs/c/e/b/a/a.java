// Stand-in for the hume channel reader (not the vendor's code): reads the channel JSON from the
// installed APK file: slot 0 from the zip comment, slot 1 from the entry META-INF/hume_channel.json.
package c.e.b.a;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class a {
    public static boolean b;
    public static final String[] a_4 = new String[2];

    public static void a(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null || !new File(apk).isFile()) {
            Log.d("Hume", "no APK file: " + apk);
            return;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            a_4[0] = zip.getComment();
            ZipEntry entry = zip.getEntry("META-INF/hume_channel.json");
            if (entry != null) {
                try (InputStream in = zip.getInputStream(entry)) {
                    a_4[1] = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                }
            }
        } catch (Exception e) {
            Log.d("Hume", "no channel in " + apk + ": " + e);
            return;
        }
        Log.d("Hume", "channel " + a_4[0] + " / " + a_4[1]);
    }
}
