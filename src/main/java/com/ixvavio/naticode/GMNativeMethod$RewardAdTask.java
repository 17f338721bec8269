package com.ixvavio.naticode;

import app.ad.AdManager;
import app.ad.reward.RewardAdController;

// Runs on the UI thread: shows the key's reward ad, reporting its events for val$codeId.
public class GMNativeMethod$RewardAdTask implements Runnable {
    public final String val$key;
    public final String val$codeId;

    public GMNativeMethod$RewardAdTask(String key, String codeId) {
        val$key = key;
        val$codeId = codeId;
    }

    @Override
    public void run() {
        RewardAdController c = AdManager.rewardAds.get(val$key);
        // Without a preload a new controller (state 0) loads and then shows.
        if (c == null) {
            c = new RewardAdController();
            c.activity = GMNativeMethod.activity;
            c.codeId = val$codeId;
            AdManager.rewardAds.put(val$key, c);
        }
        c.listener = new GMNativeMethod$RewardAdTask$RewardEvents(this);
        c.showAd();
    }
}
