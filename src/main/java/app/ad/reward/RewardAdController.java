/*
 * Drives one reward ad through a state machine kept in loadState. loadAd creates the ad and
 * requests it (state 1), and its load callback moves to 3 on success or 2 on failure. showAd then
 * chooses by state between showing, waiting, reporting failure or reloading. loadAndShow and
 * configCallback defer loading until the mediation SDK's config is ready, and showAfterLoad makes
 * a finished load show at once. Load results go to callback, while failures and playback events go
 * to the native service under the codeId of listener, which must be a RewardEvents.
 */
package app.ad.reward;

import android.app.Activity;

import app.game.common.util.ManifestReader;
import app.listener.Callback;
import app.game.gromore.listener.NativeListener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.ixvavio.common.api.ModuleNativeService;
import com.ixvavio.naticode.GMNativeMethod.RewardAdTask.RewardEvents;

import java.util.HashMap;
import java.util.Map;

public final class RewardAdController {

    public Callback callback;
    public int loadState; //1加载中，2失败，3ready，0等待
    //4正在展示
    public TTRewardAd rewardAd;
    public NativeListener listener;
    public String codeId = "";
    public String userId = "";
    public String extra = "";
    public Activity activity;

    // config加载完成后加载广告
    public final TTSettingConfigCallback configCallback = () -> {
        loadAd();
    };

    public final void loadAd() {
        // Set first so canLoad is false during the load, which makes AdManager swap in a new
        // callback instead of building another controller.
        loadState = 1;
        //重复加载前需要摧毁之前的ad
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        // 构造AdSlot加载
        Map<String, String> customData = new HashMap<>();
        // A null extra is sent as an empty string under the "pangle" key.
        customData.put("pangle", extra == null ? "" : extra);
        rewardAd = new TTRewardAd(activity, codeId);
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(videoOption)//视频播放
                .setAdStyleType(1)
                .setUserID(userId)
                .setOrientation(1)//竖屏
                .setCustomData(customData) //扩展字段Map
                .build();
        if (rewardAd != null) {
            rewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
                @Override
                public void onRewardVideoAdLoad() {
                    // callback runs before loadState becomes 3, so code inside onStop still sees
                    // state 1.
                    if (callback != null) {
                        callback.onStop();
                    }
                    loadState = 3;
                    // Set by showAd while loading or by loadAndShow; showAd in state 3 then shows
                    // the ad and moves to state 4.
                    if (showAfterLoad) {
                        showAd();
                    }
                }

                @Override
                public void onRewardVideoCached() {
                }

                @Override
                public void onRewardVideoLoadFail(AdError error) {
                    // State 2 makes canLoad true, so the next loadInspireAd for this key builds a
                    // fresh controller.
                    loadState = 2;
                    if (callback != null) {
                        callback.onStart();
                    }
                    if (listener != null) {
                        // listener must be a RewardEvents. Its codeId, not this controller's, is the one
                        // reported.
                        RewardEvents events = (RewardEvents) listener;
                        ModuleNativeService service = ManifestReader.getNativeService();
                        if (service != null) {
                            service.inspireAdResult(events.task.codeId, "210");
                        }
                    }
                }
            });
        }
    }

    public boolean showAfterLoad;


    /**
     * True for the waiting, failed and showing states, so AdManager keeps a controller in state 1
     * or 3 as it is.
     */
    public final boolean canLoad() {
        return loadState == 0 || loadState == 2 || loadState == 4;
    }

    /**
     * Example: in state 3, an ad that reports not ready falls through to loadAndShow, so a new ad
     * is loaded and shown when it arrives. State 2 reports the failure but does not reload.
     */
    public final void showAd() {
        switch (loadState) {
            case 0:
                //未发起初始化，load
                loadAndShow();
                break;
            case 1:
                //等待load完成自动show
                showAfterLoad = true;
                break;
            case 2:
                //load失败，失败回调
                if (listener != null) {
                    RewardEvents events = (RewardEvents) listener;
                    ModuleNativeService service = ManifestReader.getNativeService();
                    if (service != null) {
                        service.inspireAdResult(events.task.codeId, "210");
                    }
                }
                break;
            case 3:
                //正常准备就绪，等待展示
                if (rewardAd != null) {
                    if (rewardAd.isReady()) {
                        if (rewardAd != null) {
                            rewardAd.showRewardAd(activity, rewardListener);
                        }
                        // Marking 4 right after showing sends a later showAd call to the case 4
                        // branch, which loads and shows a new ad.
                        loadState = 4;
                        return;
                    }
                }
                loadAndShow();
                break;
            case 4:
                loadAndShow();
                break;
            default:
                break;
        }
    }

    public final void loadAndShow() {
        // Set before loading, so the load callback shows the ad whether loading starts now or
        // later from configCallback.
        showAfterLoad = true;
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            //设置config回调监听
            TTMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    /**
     * Field initializers run when the object is built, so videoOption is ready before any loadAd
     * call even though it is declared later.
     */
    public TTVideoOption videoOption = new TTVideoOption.Builder()
            .setMuted(true)
            .setAdmobAppVolume(0F)
            .build();


    /**
     * Each event is reported only when both listener and the native service are present; events
     * received while listener is null are dropped.
     */
    public final TTRewardedAdListener rewardListener = new TTRewardedAdListener() {

        @Override
        public void onRewardClick() {
            if (listener != null) {
                RewardEvents events = (RewardEvents) listener;
                ModuleNativeService service = ManifestReader.getNativeService();
                if (service != null) {
                    service.inspireAdResult(events.task.codeId, "202");
                }
            }
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            if (listener != null) {
                // A null rewardItem counts as not verified, giving "207" instead of "206".
                boolean verified = rewardItem != null ? rewardItem.rewardVerify() : false;
                RewardEvents events = (RewardEvents) listener;
                ModuleNativeService service = ManifestReader.getNativeService();
                if (service != null) {
                    String adId;
                    String code;
                    if (verified) {
                        adId = events.task.codeId;
                        code = "206";
                    } else {
                        adId = events.task.codeId;
                        code = "207";
                    }
                    service.inspireAdResult(adId, code);
                }
            }
        }

        @Override
        public void onRewardedAdClosed() {
            if (listener != null) {
                RewardEvents events = (RewardEvents) listener;
                ModuleNativeService service = ManifestReader.getNativeService();
                if (service != null) {
                    service.inspireAdResult(events.task.codeId, "203");
                }
            }
        }


        @Override
        public void onRewardedAdShow() {
            if (listener != null) {
                RewardEvents events = (RewardEvents) listener;
                ModuleNativeService service = ManifestReader.getNativeService();
                if (service != null) {
                    service.inspireAdResult(events.task.codeId, "201");
                }
            }
        }


        @Override
        public void onSkippedVideo() {
            if (listener != null) {
                RewardEvents events = (RewardEvents) listener;
                ModuleNativeService service = ManifestReader.getNativeService();
                if (service != null) {
                    service.inspireAdResult(events.task.codeId, "205");
                }
            }
        }


        @Override
        public void onVideoComplete() {
            if (listener != null) {
                RewardEvents events = (RewardEvents) listener;
                ModuleNativeService service = ManifestReader.getNativeService();
                if (service != null) {
                    service.inspireAdResult(events.task.codeId, "204");
                }
            }
        }

        @Override
        public void onVideoError() {
            if (listener != null) {
                RewardEvents events = (RewardEvents) listener;
                ModuleNativeService service = ManifestReader.getNativeService();
                if (service != null) {
                    // A playback error is reported with the same "210" used for a load failure,
                    // and loadState is left unchanged.
                    service.inspireAdResult(events.task.codeId, "210");
                }
            }
        }
    };
}
