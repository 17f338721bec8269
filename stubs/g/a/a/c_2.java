// Stand-in for EasyPermissions (not the vendor's code): the receiver of a permission result.
package g.a.a;

import java.util.List;

public interface c_2 {
    /** The permissions that were denied. */
    void a(int requestCode, List<String> denied);

    /** The permissions that were granted. */
    void b(int requestCode, List<String> granted);
}
