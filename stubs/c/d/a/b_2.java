// Stand-in for the inlined image loader (not the vendor's code): b_2.d(context) starts a c.d.a.q.f_2.
package c.d.a;

import android.content.Context;

import c.d.a.q.f_2;

public class b_2 {
    public static f_2 d(Context context) {
        return new f_2(context);
    }
}
