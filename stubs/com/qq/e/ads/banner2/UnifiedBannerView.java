// Stand-in for the YLH SDK's banner (not the vendor's code): before GDTAdSdk.init, or with an empty position
// id, it fails; else it fills the banner (posted on the main looper), which reports exposure on screen and clicks.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked());
    }

    public void loadAD() {
        Log.i("YLH", "load banner, position id " + posId);
        new Handler(Looper.getMainLooper()).post(() -> {
            String error = !GDTAdSdk.ready ? "SDK not initialised" : posId.isEmpty() ? "empty position id" : null;
            if (error != null) {
                Log.w("YLH", "banner failed: " + error);
                listener.onNoAD(-1, error);
            } else {
                // YLH reports a fill through onADReceive before exposure; this stub has no such
                // callback.
                addView(new View(getContext()) {
                    @Override
                    protected void onAttachedToWindow() {
                        super.onAttachedToWindow();
                        listener.onADExposure();
                    }
                }, -1, (int) (56 * getResources().getDisplayMetrics().density));
            }
        });
    }
}
