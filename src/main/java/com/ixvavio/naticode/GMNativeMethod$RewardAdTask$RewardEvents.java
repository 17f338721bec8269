package com.ixvavio.naticode;

import app.game.gromore.listener.NativeListener;

// RewardAdController's listener: it reports each event for this$0.val$codeId.
public class GMNativeMethod$RewardAdTask$RewardEvents implements NativeListener {
    public final GMNativeMethod$RewardAdTask this$0;

    public GMNativeMethod$RewardAdTask$RewardEvents(GMNativeMethod$RewardAdTask task) {
        this$0 = task;
    }
}
