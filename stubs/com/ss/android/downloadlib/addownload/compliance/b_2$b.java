// Stand-in for Pangle's download library (not the vendor's code): a compliance callback's data.
package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.g.c_2;

public class b_2$b extends c_2.a {
    public b_2$b(b_2 checker, long adId, String logExtra) {
        super(checker, adId, logExtra);
    }
}
