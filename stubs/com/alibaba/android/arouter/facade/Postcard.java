// Stand-in for ARouter (not the vendor's code): a request for the route at a path.
package com.alibaba.android.arouter.facade;

import c.a.a.a.b.d_2;

public class Postcard {
    public final String path;
    public final String group;

    public Postcard(String path, String group) {
        this.path = path;
        this.group = group;
    }

    /** The provider at the path, or null when no route has it. */
    public Object navigation() {
        return d_2.navigation(path);
    }
}
