/*
 * Tests how the activity stack and the JS screen-state reports follow the lifecycle. Two splash
 * activities both sit on the stack. Only the first start and the last stop reach JS, as
 * screenStateResult('1') and then ('0').
 */
package app.base.lifecycle;

import app.AppTestBase;
import com.ixvavio.naticode.activity.SplashActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import static app.activitystack.ActivityStack.instance;
import static org.junit.Assert.assertEquals;

public class SdkSettingsTest extends AppTestBase {

    @Test
    public void firstStartAndLastStopReachJs() {
        var a = Robolectric.buildActivity(SplashActivity.class).setup();
        var b = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(List.of(a.get(), b.get()), instance.stack);
        a.pause().stop().destroy();
        b.pause().stop();
        assertEquals(List.of("screenStateResult('1')", "screenStateResult('0')"), js());
        // a is destroyed and leaves the stack; b is only stopped, so it stays.
        assertEquals(List.of(b.get()), instance.stack);
    }
}
