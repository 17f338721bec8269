/*
 * Tests the WeChat share and login module through intents. start launches the game activity, calls
 * installWx and gets the service. Each share is read back as the intent returned by sent().
 * answer() fakes a reply by starting WXEntryActivity with a type, an errCode and a fixed code.
 * Login replies reach JS as wxLoginInfoResult with the code, or with an empty string on failure.
 * Failed shares reach JS as wxShareResult with the error code.
 */
package com.ixvavio.common.wx;

import android.content.Intent;

import app.AppTestBase;
import app.base.ApplicationHolder;
import app.game.common.util.ManifestReader;

import com.donglizu.fengkuanghsg.wxapi.WXEntryActivity;
import com.ixvavio.common.api.ModuleWxService;
import com.ixvavio.naticode.AppActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static com.ixvavio.naticode.WXNativeMethodTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class WxServiceImplTest extends AppTestBase {
    static final String[] P = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    AppActivity a;
    ModuleWxService wx;

    @Before
    public void start() {
        a = launch(AppActivity.class);
        installWx();
        wx = ManifestReader.getWxService();
    }

    static WXEntryActivity answer(String type, int err) {
        // The fixed code "c0de" marks a successful login in the JS call checked below.
        Intent i = new Intent().putExtra("type", type).putExtra("errCode", err).putExtra("code", "c0de");
        return Robolectric.buildActivity(WXEntryActivity.class, i).setup().get();
    }

    @Test
    public void moduleSharesTextAndTheLoginAnswerReachesJs() {
        wx.shareText("hello");
        Intent i = sent();
        assertEquals("hello", i.getStringExtra("text"));
        assertEquals("YOUR_WX_APP_ID", i.getStringExtra("appId"));
        // The entry activity finishes itself once it has handed on the answer.
        assertTrue(answer("SendAuth", 0).isFinishing());
        assertEquals("wxLoginInfoResult('c0de')", js().get(js().size() - 1));
    }

    @Test
    public void storageSharesWaitForTheGrant() {
        wx.shareWebPage("/none.png", "http://127.0.0.1/p", "u", "d", "t", true);
        assertEquals(16, shadowOf(a).getLastRequestedPermission().requestCode);
        sent();
        // Sharing a page with a local image path first asks for storage with request code 16. Only
        // the grant result for that code releases the share, read by the next sent() with scene
        // "1" for this call.
        a.onRequestPermissionsResult(16, P, new int[]{0});
        Intent i = sent();
        assertEquals("http://127.0.0.1/p", i.getStringExtra("webpageUrl"));
        assertEquals("1", i.getStringExtra("scene"));
        shadowOf(ApplicationHolder.instance).grantPermissions(P);
        // With the permission already granted, the mini-program share goes out at once, without
        // waiting for a result.
        wx.shareMiniProgram("t", "d", "gh_1", "pages/x", "/none.png", true);
        assertEquals("gh_1", sent().getStringExtra("userName"));
    }

    @Test
    public void failedAnswersReachJs() {
        answer("SendAuth", -2);
        answer("SendMessageToWX", -2);
        assertTrue(js().contains("wxLoginInfoResult('')"));
        assertTrue(js().contains("wxShareResult('-2')"));
    }
}
