/*
 * Shows GroMore reward ads when the game's JS asks. initGM stores the activity, and showRewardAd
 * needs it to have run first. Each request posts a RewardAdTask to that activity's UI thread. The
 * task takes the controller stored in AdManager.rewardAds under the key, or creates one, then
 * attaches a fresh listener and shows the ad.
 */
package com.ixvavio.naticode;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ad.AdManager;
import app.ad.reward.RewardAdController;
import app.game.gromore.listener.NativeListener;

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
        activity.runOnUiThread(new RewardAdTask(key, codeId));
    }

    // Runs on the UI thread: shows the key's reward ad, reporting its events for codeId.
    public static class RewardAdTask implements Runnable {
        public final String key;
        public final String codeId;

        public RewardAdTask(String key, String codeId) {
            this.key = key;
            this.codeId = codeId;
        }

        @Override
        public void run() {
            // A stored controller keeps the codeId it was created with, and only its listener is
            // replaced. The events of this show are therefore reported for the new codeId.
            RewardAdController c = AdManager.rewardAds.get(key);
            // Without a preload a new controller (state 0) loads and then shows.
            if (c == null) {
                c = new RewardAdController();
                c.activity = GMNativeMethod.activity;
                c.codeId = codeId;
                // Stored under the key, so the next request with the same key reuses this
                // controller.
                AdManager.rewardAds.put(key, c);
            }
            c.listener = new RewardEvents(this);
            c.showAd();
        }

        // RewardAdController's listener: it reports each event for task.codeId.
        public static class RewardEvents implements NativeListener {
            public final RewardAdTask task;

            public RewardEvents(RewardAdTask task) {
                this.task = task;
            }
        }
    }
}
