// Stand-in for EasyPermissions (not the vendor's code): the permission helper for an activity.
package g.a.a.i;

import android.app.Activity;

public final class e_2<T extends Activity> {
    private final T a;

    private e_2(T host) {
        a = host;
    }

    public static e_2<? extends Activity> c(Activity host) {
        // Unlike EasyPermissions, this ignores the API level.
        return new e_2<>(host);
    }

    /** Whether the rationale for the permission should be shown (false once "don't ask again"). */
    public boolean d(String perm) {
        return a.shouldShowRequestPermissionRationale(perm);
    }
}
