package app.base.lifecycle;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.game.common.util.ManifestReader;

import com.ixvavio.common.api.ModuleNativeService;

/**
 * startedCount is the number of started but not yet stopped activities.
 */
public class SdkSettings extends ActivityTracker {
    public int startedCount = 0;

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Going from 0 to 1 means the app has come to the foreground, so JS gets screenStateResult(1).
        if (startedCount == 0) {
            ModuleNativeService nativead = ManifestReader.getNativeService();
            if (nativead != null) nativead.screenStateResult(1);
        }
        startedCount++;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedCount--;
        // Going from 1 to 0 means the app has gone to the background, so JS gets screenStateResult(0).
        if (startedCount == 0) {
            ModuleNativeService nativead = ManifestReader.getNativeService();
            if (nativead != null) nativead.screenStateResult(0);
        }
    }

}
