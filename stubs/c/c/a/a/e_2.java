// Stand-in for a file utility (not the vendor's code), handing on to java.io.File.
package c.c.a.a;

import java.io.File;

public final class e_2 {
    /** Whether a file exists at the path. */
    public static boolean d(String path) {
        return path != null && new File(path).exists();
    }

    /** Deletes the file at the path. */
    public static boolean a(String path) {
        return new File(path).delete();
    }
}
