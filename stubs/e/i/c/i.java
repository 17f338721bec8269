// Stand-in for Kotlin's Intrinsics under its shortened name, handing on to kotlin.jvm.internal.Intrinsics.
package e.i.c;

import kotlin.jvm.internal.Intrinsics;

public final class i {
    public static void c(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void d(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
