/*
 * Gathers static helpers used across the app's modules. Module services are looked up through
 * ARouter on every call. runJs pushes script into the Cocos2d-x engine, and sendAction builds on
 * it. Permission checks and result splitting sit beside location support: startLocation keeps the
 * manager, listener and callback in static fields, getAddress turns coordinates into text and
 * saveLocation stores the result. bitmapToThumbData turns a bitmap into bytes, which the WeChat
 * module uses for share thumbnails.
 */
package app.game.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.base.ApplicationHolder;
import app.service.LocationCallback;
import app.service.LocationOptions;
import app.service.LocationUpdateListener;

import c.c.a.a.m;
import g.a.a.c_2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvavio.common.api.ModuleGroMoreService;
import com.ixvavio.common.api.ModuleJLYQService;
import com.ixvavio.common.api.ModuleNativeService;
import com.ixvavio.common.api.ModuleTTadService;
import com.ixvavio.common.api.ModuleUMengService;
import com.ixvavio.common.api.ModuleWxService;
import com.ixvavio.common.api.ModuleYLHService;
import com.ixvavio.naticode.AppActivity;
import com.ixvavio.naticode.NativeMethod;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The app's shared helpers: module services through the router (null when absent), JS calls, manifest
 * meta-data, permissions and location.
 */
public final class ManifestReader {
    /**
     * Set by startLocation and replaced by each later call; they stay null until the first call.
     */
    public static LocationCallback locationCallback;
    public static LocationManager locationManager;
    public static LocationListener locationListener;

    /**
     * Each getter asks the router again on every call, so a module registered later is found, and
     * a missing one yields null every time.
     */
    public static ModuleNativeService getNativeService() {
        return ARouter.getInstance().navigation(ModuleNativeService.class);
    }

    public static ModuleJLYQService getJLYQService() {
        return ARouter.getInstance().navigation(ModuleJLYQService.class);
    }

    public static ModuleTTadService getTTadService() {
        return ARouter.getInstance().navigation(ModuleTTadService.class);
    }

    public static ModuleYLHService getYLHService() {
        return ARouter.getInstance().navigation(ModuleYLHService.class);
    }

    public static ModuleUMengService getUMengService() {
        return ARouter.getInstance().navigation(ModuleUMengService.class);
    }

    public static ModuleWxService getWxService() {
        return ARouter.getInstance().navigation(ModuleWxService.class);
    }

    public static ModuleGroMoreService getGroMoreService() {
        return ARouter.getInstance().navigation(ModuleGroMoreService.class);
    }

    /**
     * Evaluates the script in the game's JS engine on its GL thread; before the game screen exists it is
     * evaluated at once.
     */
    public static void runJs(final String js) {
        Runnable eval = () -> Cocos2dxJavascriptJavaBridge.evalString(js);
        // Read on every call, so any script run after the game screen exists always goes to its GL
        // thread.
        AppActivity activity = NativeMethod.appActivity;
        if (activity != null) {
            activity.runOnGLThread(eval);
        } else {
            eval.run();
        }
    }

    /** Tells the game the outcome of a permission or settings request, by its action code. */
    public static void sendAction(String code) {
        // The code is placed between single quotes exactly as given, so code 1 gives the script
        // onNativeAction('1'); codes must therefore not contain a single quote.
        runJs(String.format("onNativeAction('%1$s')", code));
    }

    /** The application meta-data value at key, or null. */
    public static Object getMetaData(Context context, String key) {
        try {
            // A failed package lookup and an app without any meta-data both give null.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Returns true only if every listed permission is granted; the loop stops at the first one
     * that is not, and an empty list gives true.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions; the answer comes to the activity's onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

    /** Splits a permission result: granted ones go to the receiver's b, denied ones to its a. */
    public static void handlePermissionsResult(int requestCode, String[] perms, int[] results, c_2 receiver) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Pairs perms[k] with results[k], so results must be at least as long as perms. For perms
        // [A, B] and results [GRANTED, DENIED], b gets (code, [A]) and then a gets (code, [B]).
        for (int k = 0; k < perms.length; k++) {
            (results[k] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(perms[k]);
        }
        // An empty list produces no call, so a receiver may hear only one of the two; granted is
        // always reported first.
        if (!granted.isEmpty()) {
            receiver.b(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            receiver.a(requestCode, denied);
        }
    }

    public static boolean hasLocationPermission() {
        // Only the coarse location permission is checked.
        return ContextCompat.checkSelfPermission(ApplicationHolder.instance,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Starts network location updates; each fix is saved by LocationUpdateListener. */
    public static void startLocation(Context context, LocationCallback callback) {
        locationCallback = callback;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The listener gets default LocationOptions; the callback is only stored here and is not
        // passed to the listener.
        locationListener = new LocationUpdateListener(new LocationOptions());
        // Delivered on the main looper: the game's JS calls this on the GL thread, which has none.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 0f, locationListener,
                Looper.getMainLooper());
    }

    /** The first address line at the place, "" when the Geocoder has none. */
    public static String getAddress(double latitude, double longitude) {
        try {
            // Asks for at most one result and uses its first address line whole.
            List<Address> addresses = new Geocoder(ApplicationHolder.instance, Locale.getDefault())
                    .getFromLocation(latitude, longitude, 1);
            // A null list, an empty list and a null first line all fall through to the empty
            // string.
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            // Any exception, such as an IOException when no geocoding service answers, is printed
            // and also yields the empty string.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Stores the three strings under the keys address, longitude and latitude; the order here is
     * longitude then latitude, the reverse of getAddress.
     */
    public static void saveLocation(String address, String longitude, String latitude) {
        m preferences = m.b();
        preferences.put("address", address);
        preferences.put("longitude", longitude);
        preferences.put("latitude", latitude);
    }

    /** PNG bytes of the bitmap, recycling it when asked. */
    public static byte[] bitmapToThumbData(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect. The compress must come before
        // recycle, because a recycled bitmap can no longer be read.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
