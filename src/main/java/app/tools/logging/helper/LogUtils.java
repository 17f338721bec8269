/*
 * Small Kotlin-interop helpers: newBuilder starts a StringBuilder from a string, and logPairs
 * null-checks values by name.
 */
package app.tools.logging.helper;

import kotlin.jvm.internal.Intrinsics;

public final class LogUtils {

    public static StringBuilder newBuilder(String first) {
        return new StringBuilder(first);
    }

    /**
     * Takes value and name pairs and checks each value as a non-null parameter of that name, as the
     * inlined log calls do.
     */
    public static void logPairs(Object... pairs) {
        // A trailing element without a partner is skipped, and an empty array checks nothing.
        for (int k = 0; k + 1 < pairs.length; k += 2) {
            Intrinsics.checkNotNullParameter(pairs[k], (String) pairs[k + 1]);
        }
    }
}
