package com.ixvavio.naticode;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * GroMore entry points: initGM from the GroMore module, showRewardAd from the game's JS.
 */
public class GMNativeMethod {
    /** The game screen, kept by initGM; reward ads run on its UI thread. */
    public static Activity activity;

    // Only reward ads follow, and they need the activity, not the container.
    public static void initGM(Activity activity, FrameLayout container) {
        GMNativeMethod.activity = activity;
    }

    /** Shows the reward ad preloaded under key, or loads codeId and shows it; results go to JS by codeId. */
    public static void showRewardAd(String key, String codeId) {
        activity.runOnUiThread(new GMNativeMethod$RewardAdTask(key, codeId));
    }
}
