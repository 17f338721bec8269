/*
 * Turns the two outcomes of r's callbacks into a boolean written at index 0 of an array the
 * creator also holds. On success it stores b_2.a's verdict; on failure it reports error code 2
 * through e$g.p and stores false.
 */
package app.compliance;

import c.e.e.a.c.b.a.e$g;

import com.ss.android.a.a.b.r;
import com.ss.android.downloadlib.addownload.compliance.b_2;
import com.ss.android.downloadlib.addownload.compliance.b_2$b;
import com.ss.android.downloadlib.g.c_2;

public class ComplianceCallback implements r {

    /**
     * Shared with the creator, and only index 0 is written, so the array needs a length of at
     * least 1.
     */
    public final boolean[] result;

    public final b_2$b callbackData;

    public ComplianceCallback(b_2$b callbackData, boolean[] result) {
        this.callbackData = callbackData;
        this.result = result;
    }

    @Override
    public void a(String str) {
        c_2.a state = callbackData;
        result[0] = b_2.a(
                state.this$0,
                state.val$a,
                state.val$b, str);
    }

    @Override
    public void a(Throwable th) {
        int error = 2;
        // The failure is reported with val$b before the result is set.
        e$g.p(error, callbackData.val$b);
        result[0] = false;
    }
}
