/*
 * Tests the game activity: its GL view setup, child views, static activity references, back press
 * and lifecycle reporting, and wake-up links. It also covers the storage permission gate on shares
 * and how permission and settings results become JS calls or the settings dialog. log() joins the
 * messages under one tag that contain a given text, and link() builds an https VIEW intent from a
 * host and path.
 */
package com.ixvavio.naticode;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import app.AppTestBase;
import app.activitystack.ActivityStack;
import app.game.common.util.ManifestReader;
import com.donglizu.fengkuanghsg.R;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;
import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AppActivityTest extends AppTestBase {

    @Test
    public void gameScreenHostsViewAndAdsPassesBackAndLifecycle() {
        restartWith(true, "x", "");
        var c = Robolectric.buildActivity(AppActivity.class).setup();
        var a = c.get();
        assertArrayEquals(new int[]{5, 6, 5, 0, 16, 8}, a.mGLSurfaceView.eglConfig);
        assertEquals(3, a.mFrameLayout.getChildCount());
        assertSame(a, GMNativeMethod.activity);
        assertSame(a, NativeMethod.appActivity);
        assertTrue(ActivityStack.instance.stack.contains(a));
        a.onBackPressed();
        c.pause().resume();
        idle();
        // The back press reaches JS only after the looper idles, as the newest call
        // onBackPressed().
        assertEquals("onBackPressed()", js().get(js().size() - 1));
        String n = a.getClass().getName();
        // Pausing and then resuming logs a page open whose source and target are both this
        // activity.
        assertTrue(log("RangersAppLog", "page").endsWith("page open " + n + " from " + n));
    }

    @Test
    public void wakeUpLinksDecodedForItsHostsOnceInitialised() {
        c.f.a.c_2.a = null;
        Intent in = link("x.openinstall.io/?channelCode=c1");
        Robolectric.buildActivity(AppActivity.class, in).setup().get().onNewIntent(in);
        restartWith(true, "x", "");
        var a = Robolectric.buildActivity(AppActivity.class, in).setup().get();
        a.onNewIntent(link("a.openlink.cc/?channelCode=c2"));
        a.onNewIntent(link("openinstall.io.x.com"));
        idle();
        // The c1 link is given both before and after the consent restart, yet its wake-up is
        // logged once. Of the two later links only c2 is decoded; a host that merely contains
        // "openinstall.io" yields nothing.
        assertEquals("wakeUp channel=c1 data={} wakeUp channel=c2 data={}", log("OpenInstall", "wakeUp"));
    }

    @Test
    public void shareWaitsForStoragePermissionAskedWithCode16() {
        var a = launch(AppActivity.class);
        ManifestReader.getWxService().shareWebPage("", "https://127.0.0.1", "", "d", "t", false);
        assertEquals(16, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals("", log("WeChat", "sendReq"));
        a.onRequestPermissionsResult(16, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{0});
        // No sendReq is logged before the grant for code 16; one appears after it. Once storage is
        // granted, requestStoragePermission returns true.
        assertNotEquals("", log("WeChat", "sendReq"));
        shadowOf(a.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        assertTrue(a.requestStoragePermission());
    }

    @Test
    public void permissionResultsSendActionsOrOpenSettings() {
        var a = launch(AppActivity.class);
        String[] c = {ACCESS_COARSE_LOCATION};
        a.onRequestPermissionsResult(3, c, new int[]{0});
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(c[0], true);
        a.onRequestPermissionsResult(3, c, new int[]{-1});
        a.onRequestPermissionsResult(3, new String[0], new int[0]);
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        a.onActivityResult(10001, 0, null);
        shadowOf(a.getApplication()).grantPermissions(c);
        a.onActivityResult(10001, 0, null);
        idle();
        // In order: granted code 3, denied with rationale, empty result arrays, and settings
        // result 10001 without and then with the permission give 104, 103, 103, 106 and 105.
        // Characters 16 to 18 of each call hold the three-digit code.
        assertEquals("104 103 103 106 105", js().stream().filter(s -> s.startsWith("onNative"))
                .map(s -> s.substring(16, 19)).collect(Collectors.joining(" ")));
        a.onRequestPermissionsResult(16, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        var r = shadowOf(a).getNextStartedActivityForResult();
        // A denied storage result for code 16 starts the settings holder with request code 16061.
        // Its dialog must show the app's title, rationale and OK/Cancel buttons.
        assertEquals(16061, r.requestCode);
        Robolectric.buildActivity(AppSettingsDialogHolderActivity.class, r.intent).setup();
        var d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.permission_setting_title) + a.getString(R.string.permission_setting_rationale)
                + "OKCancel", "" + shadowOf(d).getTitle() + shadowOf(d).getMessage() + d.getButton(-1).getText() + d.getButton(-2).getText());
    }

    static Intent link(String u) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + u));
    }

    static String log(String tag, String has) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).filter(s -> s.contains(has)).collect(Collectors.joining(" "));
    }
}
