/*
 * Tests b_2.b. A JSON whose compliance field holds a nested JSON string with status 0 yields true.
 * An empty object yields false and writes "download error 2, log extra {}" as the second message
 * under the Pangle tag.
 */
package app.compliance;

import app.AppTestBase;

import com.ss.android.downloadlib.addownload.compliance.b_2;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ComplianceCallbackTest extends AppTestBase {

    @Test
    public void downloadCheckTakesAnswerOrReportsError() {
        assertTrue(new b_2().b(1, "{\"compliance\":\"{\\\"status\\\":0}\"}"));
        assertFalse(new b_2().b(2, "{}"));
        assertEquals("download error 2, log extra {}", ShadowLog.getLogsForTag("Pangle").get(1).msg);
    }
}
