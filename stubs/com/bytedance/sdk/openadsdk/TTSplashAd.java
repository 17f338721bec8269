// Stand-in for Pangle's splash ad (not the vendor's code): its view reports onAdShow when on screen,
// onAdClicked when clicked and onAdTimeOver when its 5 s countdown ends on screen.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onAdSkip();
        void onAdTimeOver();
    }

    private final View view;
    public AdInteractionListener listener;

    public TTSplashAd(Context context) {
        view = new View(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                listener.onAdShow(this, 1);
                postDelayed(() -> {
                    if (isAttachedToWindow()) {
                        listener.onAdTimeOver();
                    }
                }, 5000);
            }
        };
        // This stub never calls onAdSkip, while Pangle's splash view has a skip button that
        // reports it.
        view.setOnClickListener(v -> listener.onAdClicked(v, 1));
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener l) {
        listener = l;
    }
}
