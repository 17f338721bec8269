// Stand-in for EasyPermissions (not the vendor's code): shows the app-settings dialog from extra
// "extra_app_settings": OK opens this app's settings screen, Cancel finishes with RESULT_CANCELED.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import g.a.a.b_2;

public class AppSettingsDialogHolderActivity extends Activity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        b_2 d = getIntent().getParcelableExtra("extra_app_settings");
        Log.i("EasyPermissions", "settings dialog: " + d.c + " / " + d.b);
        // Unlike EasyPermissions, the dialog takes no theme and the settings intent gets no extra
        // flags.
        new AlertDialog.Builder(this)
                .setTitle(d.c)
                .setMessage(d.b)
                .setCancelable(false)
                .setPositiveButton(d.d, (x, w) -> startActivityForResult(new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null)), 7534))
                .setNegativeButton(d.e, (x, w) -> {
                    setResult(RESULT_CANCELED);
                    finish();
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(resultCode, data);
        finish();
    }
}
