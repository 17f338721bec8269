package app.ad;

import android.app.Activity;

import app.listener.Callback;
import app.game.gromore.reward.AdLoader;
import app.game.gromore.reward.NativeAd;
import app.ad.reward.RewardAdController;

import com.bytedance.msdk.api.TTMediationAdSdk;

import java.util.HashMap;

public final class AdManager {
    public static final HashMap<String, NativeAd> nativeAds = new HashMap<>();
    public static final HashMap<String, RewardAdController> rewardAds = new HashMap<>();
    public static final HashMap<String, AdLoader> adLoaders = new HashMap<>();

    /**
     * One RewardAdController is kept per key. A new one replaces the entry when none exists or the
     * old one can load again (states 0, 2, 4); the old one's ad is then destroyed. It starts with
     * showAfterLoad false, so it only preloads.
     */
    public static final void loadInspireAd(
            Activity activity,
            String key,
            String codeId,
            String userId,
            String extra,
            Callback callback
    ) {
        RewardAdController ad = rewardAds.get(key);
        if (ad == null || ad.canLoad()) {
            // The replaced controller's ad is destroyed, as loadAd does before each new load.
            if (ad != null && ad.rewardAd != null) {
                ad.rewardAd.destroy();
            }
            RewardAdController c = new RewardAdController();
            c.activity = activity;
            c.codeId = codeId;
            c.userId = userId;
            c.extra = extra;
            c.callback = callback;
            if (c.canLoad()) {
                c.showAfterLoad = false;
                if (TTMediationAdSdk.configLoadSuccess()) {
                    c.loadAd();
                } else {
                    //设置config回调监听
                    TTMediationAdSdk.registerConfigCallback(c.configCallback);
                }
            }
            rewardAds.put(key, c);
        } else {
            // For an existing controller in state 1, the newest callback replaces the old one. In
            // state 3 the caller gets onStop at once. Other states do nothing.
            switch (ad.loadState) {
                case 1:
                    ad.callback = callback;
                    break;
                case 3:
                    callback.onStop();
                    break;
                default:
                    break;
            }
        }
    }
}
