// Stand-in for Pangle's download library (not the vendor's code): c_2.a holds a compliance check's
// checker, ad id and log extra.
package com.ss.android.downloadlib.g;

import com.ss.android.downloadlib.addownload.compliance.b_2;

public class c_2 {
    public static class a {
        public final b_2 this$0;
        public final long val$a;
        public final String val$b;

        public a(b_2 checker, long adId, String logExtra) {
            this$0 = checker;
            val$a = adId;
            val$b = logExtra;
        }
    }
}
