// Stand-in for Pangle's download library (not the vendor's code): the answer to a compliance request.
package com.ss.android.a.a.b;

public interface r {
    void a(String answer);
    void a(Throwable error);
}
