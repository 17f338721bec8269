// Stand-in for the OpenInstall SDK (not the vendor's code): a wake-up request (link and listener).
package d.a;

import android.net.Uri;

public final class k$p {
    public final Uri a;
    public final c.f.a.d.c_2 c;

    public k$p(Uri uri, Object unused, c.f.a.d.c_2 listener) {
        a = uri;
        c = listener;
    }
}
