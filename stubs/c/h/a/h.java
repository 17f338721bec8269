// Stand-in for the FileDownloader library (not the vendor's code): the list of running tasks.
package c.h.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class h {
    public final List<a> a_4 = Collections.synchronizedList(new ArrayList<>());

    public static final class b_2 {
        public static final h a = new h();
    }
}
