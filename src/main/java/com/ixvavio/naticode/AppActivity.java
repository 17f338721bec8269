/*
 * Hosts the Cocos2d-x game: it builds the GL surface, shows the optional ad modules in the
 * engine's frame layout on create, and routes lifecycle, back, permission and activity results to
 * provider modules fetched from ManifestReader. Each module call is skipped when the module is
 * null. The created activity is published through the static instance, NativeMethod.appActivity
 * and ActivityStack, and it is removed from the stack in onDestroy. Intents whose URI host ends
 * with a listed wake-up host become a message for a handler; at creation this happens only when
 * the "privacy" lookup is true, and it happens on every new intent. Permission outcomes go back as
 * action strings through ManifestReader.sendAction.
 */
package com.ixvavio.naticode;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import c.c.a.a.m;

import com.donglizu.fengkuanghsg.R;
import com.ixvavio.common.api.ModuleGroMoreService;
import com.ixvavio.common.api.ModuleJLYQService;
import com.ixvavio.common.api.ModuleNativeService;
import com.ixvavio.common.api.ModuleTTadService;
import com.ixvavio.common.api.ModuleWxService;
import com.ixvavio.common.api.ModuleYLHService;

import app.game.common.util.ManifestReader;
import app.activitystack.ActivityStack;

import d.a.h;
import d.a.k$p;

import g.a.a.b_2;
import g.a.a.c_2;
import g.a.a.i.e_2;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

public class AppActivity extends Cocos2dxActivity implements c_2 {

    /**
     * Static handle to the latest created activity, assigned in onCreate.
     */
    public static AppActivity instance;
    /**
     * Listener carried by every wake-up message built in handleWakeUpIntent; onDestroy sets it to
     * null.
     */
    public c.f.a.d.c_2 wakeUpListener = new c.f.a.d.c_2() {};

    /**
     * Runs with a list of permissions. If any one of them fails deniedInfo.d, an app-settings
     * dialog built from string resources is launched for a result; otherwise nothing happens.
     */
    @Override
    public void a(int requestCode, @NonNull List<String> list) {
        e_2<? extends Activity> deniedInfo = e_2.c(this);
        boolean showRequest = false;
        for (String permission : list) {
            if (!deniedInfo.d(permission)) {
                showRequest = true;
                break;
            }
        }
        if (showRequest) {
            // 提示权限申请说明或重申申请
            String mTitle = getString(R.string.permission_setting_title);
            String mRationale = getString(R.string.permission_setting_rationale);
            // Each text falls back to a second resource when the first is empty; for example, an
            // empty permission_setting_rationale gives rationale_ask_again.
            if (TextUtils.isEmpty(mRationale)) {
                mRationale = getString(R.string.rationale_ask_again);
            }
            if (TextUtils.isEmpty(mTitle)) {
                mTitle = getString(R.string.title_settings_dialog);
            }
            // Both button texts start as null, so they always take the platform OK and Cancel
            // labels.
            String mPositiveButtonText = null;
            if (TextUtils.isEmpty(mPositiveButtonText)) {
                mPositiveButtonText = getString(android.R.string.ok);
            }
            String mNegativeButtonText = null;
            if (TextUtils.isEmpty(mNegativeButtonText)) {
                mNegativeButtonText = getString(android.R.string.cancel);
            }
            // 16061 is passed into the dialog, and the request code used below is read back from
            // its field f.
            b_2 mDialog = new b_2(this, -1, mRationale,//
                    mTitle, mPositiveButtonText, mNegativeButtonText, 16061,
                    0, null);
            int mRequestCode = mDialog.f;
            Context context = mDialog.i;
            Object object = mDialog.h;
            // Create app settings intent
            Intent mIntent = new Intent(context, AppSettingsDialogHolderActivity.class);
            // The dialog object itself travels in the intent under extra_app_settings to the
            // holder activity.
            mIntent.putExtra("extra_app_settings", mDialog);

            // Start for result
            if (object instanceof Activity) {
                ((Activity) object).startActivityForResult(mIntent, mRequestCode);
            } else if (object instanceof Fragment) {
                ((Fragment) object).startActivityForResult(mIntent, mRequestCode);
            }
        }
    }

    /**
     * Returns true when write storage is already held. Otherwise it asks with request code 16 and
     * returns false, and the answer arrives in onRequestPermissionsResult, which calls
     * onStorageGranted on a grant.
     */
    public boolean requestStoragePermission() {
        String[] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (ManifestReader.hasPermissions(AppActivity.this, perms)) {
            return true;
        }
        ManifestReader.requestPermissions(AppActivity.this, getString(R.string.hint_permission), 16, perms);

        return false;
    }

    /**
     * super is not called, so a back press never finishes the activity here. Back handling is left
     * entirely to the native service, and with no service the press is ignored.
     */
    @Override
    public void onBackPressed() {
        ModuleNativeService service = ManifestReader.getNativeService();
        if (service != null) {
            service.onBackPressed();
        }
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Red 5, green 6, blue 5 and alpha 0 bits with a 16-bit depth and 8-bit stencil buffer,
        // which is an RGB565 surface with no alpha.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause and resume hooks forward to the optional module after the engine's own
        // handling.
        ModuleJLYQService service = ManifestReader.getJLYQService();
        if (service != null) {
            service.notifyPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ModuleJLYQService service = ManifestReader.getJLYQService();
        if (service != null) {
            service.notifyResume(this);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // super.onCreate runs first so that the engine's mFrameLayout exists before the ad modules
        // draw into it.
        super.onCreate(savedInstanceState);
        instance = this;
        // Each ad module is optional. The two banner services and the splash service share the
        // same mFrameLayout and are called in this order.
        ModuleTTadService bannerService = ManifestReader.getTTadService();
        if (bannerService != null) {
            bannerService.showBannerAd(instance,mFrameLayout);
        }
        ModuleYLHService ylhService = ManifestReader.getYLHService();
        if (ylhService != null) {
            ylhService.showBannerAd(instance,mFrameLayout);
        }
        ModuleGroMoreService moduleGroMoreService = ManifestReader.getGroMoreService();
        if (moduleGroMoreService != null) {
            moduleGroMoreService.showSplashAd(instance, mFrameLayout);
        }

        // Registered in ActivityStack and exposed to NativeMethod; onDestroy undoes only the stack
        // registration.
        ActivityStack.instance.stack.add(this);

        NativeMethod.appActivity = this;

        // Only with consent: OpenInstall is initialised then, and a cold-start link is decoded.
        if(m.b().a("privacy", false)){
            handleWakeUpIntent(getIntent());
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from ActivityStack and drops wakeUpListener before the engine's own
        // teardown.
        ActivityStack.instance.remove(this);
        wakeUpListener = null;
        super.onDestroy();
    }

    // 通过 openinstall 链接唤醒时解析唤醒参数
    public void handleWakeUpIntent(Intent intent){
        if (!c.f.a.c_2.a()) {
            return;
        }

        boolean isOpenInstallIntent = false;
        if(intent != null){
            Uri uri = intent.getData();
            if(uri != null && uri.getHost() != null){
                // split takes a regex, so the bar is escaped; a bare | would split between every
                // character. The result is the two host suffixes.
                String host = "openinstall.io|openlink.cc";
                String[] hosts = host.split("\\|");

                for (String h : hosts) {
                    // This is a suffix match, so any subdomain of a listed host also counts.
                    if(uri.getHost().endsWith(h)){
                        isOpenInstallIntent = true;
                        break;
                    }
                }
            }
        }

        // This branch is only reachable with a non-null intent and data, so the URI is read again
        // without checks.
        if(isOpenInstallIntent){
            h manager = c.f.a.c_2.a;
            Uri uri = intent.getData();
            d.a.s.c_2.a("decodeWakeUp");
            Handler handler = manager.b;
            // A pooled Message with what = 2 carries the URI, a null and wakeUpListener to the
            // handler held by c.f.a.c_2.a.
            Message msg = Message.obtain();
            msg.what = 2;
            msg.obj = new k$p(uri, null, wakeUpListener);
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Links delivered to the running activity are checked here without the privacy lookup done
        // in onCreate.
        super.onNewIntent(intent);
        handleWakeUpIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // ManifestReader sees every result first, and the branches below add handling for codes 3
        // and 16.
        ManifestReader.handlePermissionsResult(requestCode, permissions, grantResults, this);
        if (requestCode == 3) {
            boolean openpx = false;
            // Only the first result is read. An empty array, as from a cancelled request, counts
            // as a denial and sends 103.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager
                    .PERMISSION_GRANTED)) {
                openpx = true;
            }
            ManifestReader.sendAction(openpx ? "104" : "103");
        } else if (requestCode == 16) {
            // Code 16 is the storage request from requestStoragePermission; a denial does nothing
            // here.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager
                    .PERMISSION_GRANTED)) {
                ModuleWxService wxService = ManifestReader.getWxService();
                if (wxService != null) {
                    wxService.onStorageGranted();
                }
            }
        }
    }

    @Override
    public void b(int requestCode, @NonNull List<String> grantResults) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10001 checks the location permission again rather than using resultCode, sending 105
        // when it is held and 106 otherwise.
        if (requestCode == 10001) {
            // 在这里定位 授权结果
            boolean hasLocationPermission = ManifestReader.hasLocationPermission();
            if (hasLocationPermission) {
                //权限允许
                ManifestReader.sendAction(String.valueOf(105));
            } else {
                //权限拒绝
                ManifestReader.sendAction(String.valueOf(106));
            }
        }

        // The engine's own handling runs for every request code, after the check above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
