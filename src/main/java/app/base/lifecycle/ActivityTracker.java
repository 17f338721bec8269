/*
 * SdkSettings extends this class and is the instance ApplicationHolder registers. Its start/stop
 * counting therefore runs alongside the create/destroy tracking here, and the empty base methods
 * make skipping super calls harmless.
 */
package app.base.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.activitystack.ActivityStack;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps ActivityStack.instance in step with activity creation and destruction. The other callbacks
 * are empty so subclasses can override only what they need.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The activity is appended straight to the stack field, while destruction goes through
        // ActivityStack.instance.remove.
        ActivityStack.instance.stack.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Runs for every destroyed activity, including ones created before this callback was
        // registered.
        ActivityStack.instance.remove(activity);
        String s = "BaseActivityLifecycleCallbacks   onActivityDestroyed:" + activity;
        Intrinsics.checkNotNullParameter(s, "msg");
        Intrinsics.checkNotNullParameter("疯狂合水果", "tag");
        Intrinsics.checkNotNullParameter(s, "msg");
    }
}
