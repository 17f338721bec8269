// Stand-in for the GroMore SDK (not the vendor's code): a reward ad for one code id, served by the stand-in
// itself (no ad network). A load answers on the main looper; a blank code id fails. A shown ad plays to its
// end on the main looper (video complete, verified reward, close); clicks and skips are not simulated.
package com.bytedance.msdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

public class TTRewardAd {
    private final String codeId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public TTRewardAd(Activity activity, String codeId) {
        this.codeId = codeId;
    }

    public void loadRewardAd(AdSlot slot, TTRewardedAdLoadCallback callback) {
        Log.i("GroMore", "loadRewardAd codeId=" + codeId + " userID=" + slot.userID + " customData=" + slot.customData);
        handler.post(() -> {
            if (codeId == null || codeId.trim().isEmpty()) {
                Log.i("GroMore", "load failed: empty code id");
                callback.onRewardVideoLoadFail(new AdError("empty code id"));
                return;
            }
            ready = true;
            Log.i("GroMore", "loaded " + codeId);
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * This stub ignores the activity, as the constructor does; GroMore shows the ad over the
     * activity it is given.
     */
    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        Log.i("GroMore", "showRewardAd " + codeId + " ready=" + ready);
        if (!ready) {
            listener.onVideoError();
            return;
        }
        ready = false;
        listener.onRewardedAdShow();
        handler.post(() -> {
            listener.onVideoComplete();
            listener.onRewardVerify(() -> true);
            listener.onRewardedAdClosed();
        });
    }

    public void destroy() {
        Log.i("GroMore", "destroy " + codeId);
        handler.removeCallbacksAndMessages(null);
        ready = false;
    }
}
