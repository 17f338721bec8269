/*
 * Tests the static WeChat bridge in WXNativeMethod under Robolectric. Each test registers a
 * package entry for com.tencent.mm with the shadow package manager, calls shareToWx,
 * shareToWxImage or wxLogin, and reads back the Intent that was started. The assertions pin the
 * return codes: 1 when a request goes out, 0 when the input is rejected, and -1 while WxManager's
 * api is null. A PNG is written to the cache directory before every test to serve as image input.
 */
package com.ixvavio.naticode;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.AppTestBase;
import app.base.ApplicationHolder;
import app.core.wechat.WxManager;

import com.donglizu.fengkuanghsg.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.ixvavio.naticode.WXNativeMethod.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class WXNativeMethodTest extends AppTestBase {
    /**
     * JSON text payload; its "text" value "hi" is expected back unchanged in the Intent's "text"
     * extra.
     */
    static final String T = "{\"text\":\"hi\",\"desc\":\"d\"}";
    File img;

    @Before
    public void start() throws Exception {
        // Rewritten before every test, so no test depends on another's file. The source is 300
        // pixels wide, so the 120-pixel thumb checked later is a downscale.
        img = new File(ApplicationHolder.instance.getCacheDir(), "a.png");
        try (FileOutputStream o = new FileOutputStream(img)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    /**
     * Adds only a PackageInfo with the package name to the shadow package manager. The assertions
     * that follow show this is enough for the shares to go out.
     */
    public static void installWx() {
        PackageInfo p = new PackageInfo();
        p.packageName = "com.tencent.mm";
        shadowOf(ApplicationHolder.instance.getPackageManager()).installPackage(p);
    }

    /**
     * Pops the next started activity from the shadow application, so each call consumes one
     * Intent. It gives null when nothing was started, which the last test relies on.
     */
    public static Intent sent() {
        return shadowOf(ApplicationHolder.instance).getNextStartedActivity();
    }

    @Test
    public void shareAndLoginRequestsReachWeChat() {
        installWx();
        // The scene name "timeline" comes out as the scene extra "1". The session shares later in
        // this file give "0".
        assertEquals(1, shareToWx("timeline", "text", T));
        Intent i = sent();
        assertEquals("com.tencent.mm", i.getPackage());
        assertEquals("hi", i.getStringExtra("text"));
        assertEquals("1", i.getStringExtra("scene"));
        wxLogin();
        // wxLogin returns nothing, so the login request is checked only through its "scope" extra.
        assertEquals("snsapi_userinfo", sent().getStringExtra("scope"));
    }

    @Test
    public void imageSharesSendTheFileWithA120Thumb() {
        installWx();
        // Also accepted: the "favorite" scene with an image payload naming the file by path.
        assertEquals(1, shareToWx("favorite", "image", "{\"path\":\"" + img + "\"}"));
        byte[] t = sent().getByteArrayExtra("thumbData");
        // The thumb bytes must decode to a bitmap 120 pixels wide. From the 300×200 source this is
        // a downscale.
        assertEquals(120, BitmapFactory.decodeByteArray(t, 0, t.length).getWidth());
        assertEquals(1, shareToWxImage(Uri.fromFile(img)));
        assertNotNull(sent());
    }

    @Test
    public void sessionShareReadsPlainStrings() {
        installWx();
        assertEquals(1, shareToWx("text", T));
        assertEquals("hi", sent().getStringExtra("text"));
        assertEquals(1, shareToWx("image", "{\"path\":\"" + img + "\"}"));
        assertEquals("0", sent().getStringExtra("scene"));
    }

    @Test
    public void returnCodesBeforeInitWithoutWeChatAndForBadInput() {
        // WxManager is a singleton shared by all tests, so its api is saved here and put back
        // before the remaining checks.
        var api = WxManager.getInstance().api;
        WxManager.getInstance().api = null;
        assertEquals(-1, shareToWx("session", "text", T));
        assertEquals(-1, shareToWx("text", T));
        assertEquals(-1, shareToWxImage(Uri.fromFile(img)));
        WxManager.getInstance().api = api;
        // With an api but no WeChat installed, the call still returns 1. The failure shows only as
        // the no_install_wx toast, which appears once idle() runs the main looper.
        assertEquals(1, shareToWx("session", "text", T));
        idle();
        assertEquals(ApplicationHolder.instance.getString(R.string.no_install_wx), ShadowToast.getTextOfLatestToast());
        installWx();
        // An unknown content type ("video"), an unknown scene ("moon") and a missing image file
        // each return 0.
        assertEquals(0, shareToWx("session", "video", T));
        assertEquals(0, shareToWx("moon", "text", T));
        assertEquals(0, shareToWx("session", "image", "{\"path\":\"/none.png\"}"));
        assertEquals(0, shareToWxImage(Uri.fromFile(new File("/none.png"))));
        assertNull(sent());
        // wxIsInstall answers with a String, and with only this package entry installed it reports
        // "0".
        assertEquals("0", wxIsInstall());
    }
}
