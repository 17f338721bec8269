/*
 * Receives platform location updates for a pending request held in ManifestReader. While
 * locationCallback is set, each fix is turned into an address and saved with its coordinates. Once
 * coarse-location permission is granted, the shared location manager, listener and callback are
 * released, so no further fixes are handled. Provider status changes are only logged, and enable
 * or disable events are ignored.
 */
package app.service;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.game.common.util.ManifestReader;

import com.ixvavio.naticode.NativeMethod;

public class LocationUpdateListener implements LocationListener {
    public LocationUpdateListener(LocationOptions locationOption) {}

    //当位置变化时调用此接口
    @Override
    public void onLocationChanged(Location location) {
        // A null locationCallback marks the request as finished, so fixes that arrive after
        // teardown are ignored.
        if (ManifestReader.locationCallback != null) {
            String address = ManifestReader.getAddress(location.getLatitude(), location.getLongitude());
            // Longitude is passed before latitude, both as decimal strings.
            ManifestReader.saveLocation(
                    address,
                    String.valueOf(location.getLongitude()),
                    String.valueOf(location.getLatitude())
            );
            // Without the permission nothing is released, so later fixes keep being saved.
            if (ContextCompat.checkSelfPermission(
                    NativeMethod.appActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED) {
                if (ManifestReader.locationManager != null) {
                    if (ManifestReader.locationListener != null) {
                        // Unregisters whichever listener ManifestReader holds, then nulls that
                        // reference and the manager.
                        ManifestReader.locationManager.removeUpdates(ManifestReader.locationListener);
                        ManifestReader.locationListener = null;
                    }
                    ManifestReader.locationManager = null;
                }
                if (ManifestReader.locationCallback != null) {
                    ManifestReader.locationCallback = null;
                }
            }
        }
    }

    //当位置提供者状态发生变化时调用此接口
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        switch (status) {
            case LocationProvider.OUT_OF_SERVICE:
                //位置提供者不可用
                Log.d("LocationUtils", "当前GPS状态为服务区外状态");
                break;
            case LocationProvider.TEMPORARILY_UNAVAILABLE:
                //位置提供者暂时不可用
                Log.d("LocationUtils", "当前GPS状态为暂停服务状态");
                break;
            case LocationProvider.AVAILABLE:
                Log.d("LocationUtils", "当前GPS状态为可见状态");
                break;
            default:
                break;
        }
    }

    //当位置提供者被用户启用时调用此接口
    @Override
    public void onProviderEnabled(String provider) {}

    //当位置提供者被用户禁用时调用此接口
    @Override
    public void onProviderDisabled(String provider) {}

}
