/*
 * Tests NativeMethod.getLocation with Robolectric's location manager shadow. fix() advances the
 * clock, feeds a network fix stamped with the current elapsed time, idles, and reads the saved
 * address, longitude and latitude from the m preferences. With coarse permission and the Geo
 * shadow, one fix is saved with its geocoded address and the updates stop. Without the permission
 * the listener stays registered, each fix overwrites the coordinates, and the address stays empty.
 */
package com.ixvavio.naticode;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import app.AppTestBase;
import app.base.ApplicationHolder;
import app.game.common.util.ManifestReader;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class NativeMethodLocationTest extends AppTestBase {

    @Implements(Geocoder.class)
    public static class Geo {
        @Implementation
        protected List<Address> getFromLocation(double la, double lo, int n) {
            Address a = new Address(Locale.US);
            a.setAddressLine(0, la + "/" + lo);
            return List.of(a);
        }
    }

    private static ShadowLocationManager lm() {
        return shadowOf(ApplicationHolder.instance.getSystemService(LocationManager.class));
    }

    private static String fix(double la, double lo) {
        // Each fix comes after one second of looper time, so consecutive fixes carry different
        // timestamps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Location l = new Location(LocationManager.NETWORK_PROVIDER);
        l.setLatitude(la);
        l.setLongitude(lo);
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        lm().simulateLocation(l);
        idle();
        c.c.a.a.m p = c.c.a.a.m.b();
        // The coordinates come back as text of the doubles: fix(1, 2) reads " 2.0 1.0", an empty
        // address followed by longitude 2.0 and latitude 1.0.
        return p.d("address") + " " + p.d("longitude") + " " + p.d("latitude");
    }

    @Test
    @Config(shadows = Geo.class)
    public void fixIsSavedAndWithCoarsePermissionUpdatesStop() {
        shadowOf(ApplicationHolder.instance).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        launch(AppActivity.class);
        NativeMethod.getLocation();
        assertEquals("30.5/114.25 114.25 30.5", fix(30.5, 114.25));
        assertEquals(0, lm().getLocationUpdateListeners().size());
        // After the first fix no update listener is left and the static locationCallback is
        // cleared.
        assertNull(ManifestReader.locationCallback);
    }

    @Test
    public void withoutCoarsePermissionEveryFixIsSaved() {
        launch(AppActivity.class);
        NativeMethod.getLocation();
        assertEquals(" 2.0 1.0", fix(1, 2));
        assertEquals(" 4.0 3.0", fix(3, 4));
        // Two fixes later the one listener is still registered, and the second fix has replaced
        // the first.
        assertEquals(1, lm().getLocationUpdateListeners().size());
    }
}
