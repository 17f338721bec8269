/*
 * Bridges two JS requests to native code: location updates through ManifestReader.startLocation,
 * and file downloads whose progress is reported back through the native service. appActivity, set
 * by the game screen, is also what runJs uses to reach the GL thread.
 */
package com.ixvavio.naticode;

import app.game.common.util.ManifestReader;
import app.service.LocationCallback;
import app.service.TaskListener;
import app.service.ThreadLimit;
import app.task.TaskHandle;

import c.h.a.p;

import com.ixvavio.common.api.ModuleNativeService;

/**
 * Static entry points that the game's JS calls.
 */
public class NativeMethod {
    /** The game screen, set in its onCreate. */
    public static AppActivity appActivity;

    /** Starts location updates; each fix is saved until coarse location permission is held. */
    public static void getLocation() {
        // Needs appActivity to be set, since it serves as the context for the location service.
        ManifestReader.startLocation(appActivity, new LocationCallback() {
        });
    }

    /** Downloads url to path; status and progress reach JS through the native service. */
    public static void downloadApk(String url, String path) {
        // Touching ThreadLimit applies the downloader's limits once, before the first task.
        Object limits = ThreadLimit.INSTANCE;
        ModuleNativeService service = ManifestReader.getNativeService();
        // Without the native service nothing is downloaded and JS hears nothing.
        if (service != null) {
            p.a.b(url, path, new TaskListener(new DownloadHandle(service, path)));
        }
    }

    /**
     * What a download reports to: the native service that emits the JS calls, and the target path.
     */
    public static class DownloadHandle implements TaskHandle {
        public final ModuleNativeService callback;
        public final String path;

        public DownloadHandle(ModuleNativeService callback, String path) {
            this.callback = callback;
            this.path = path;
        }
    }
}
