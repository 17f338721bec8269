/*
 * Implements the routed ad service used by the host: init stores a Context, and initSdk builds the
 * mediation SDK configuration, with a user segment and the device's android_id, and initializes
 * the SDK once. showSplashAd hands the activity and container to GMNativeMethod.initGM.
 * showRewardAd hands the request to an InspireAdTask on the UI thread, which forwards it to
 * AdManager.loadInspireAd. init must run before initSdk, because initSdk reads only the stored
 * field.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.UserInfoForSegment;
import com.ixvavio.common.api.ModuleGroMoreService;
import com.ixvavio.naticode.GMNativeMethod;

import java.util.HashMap;

@Route(path = "/gromore/service", name = "gromore服务")
public class GroMoreService implements ModuleGroMoreService {

    public Context context;

    @Override
    public void initSdk() {
        // If init was not called, appContext is null, so getContentResolver throws inside the try
        // and androidId falls back to null.
        Context appContext = this.context;
        // SDK只初始化一次
        if (!AdInitState.initialized) {
            UserInfoForSegment segment = new UserInfoForSegment();
            segment.setUserId("msdk demo");
            segment.setGender("unknown");
            segment.setChannel("msdk channel");
            segment.setSubChannel("msdk sub channel");
            segment.setAge(999);
            segment.setUserValueGroup("msdk demo user value group");
            HashMap<String, String> customInfos = new HashMap<>();
            customInfos.put("aaaa", "aaaa");
            customInfos.put("bbbb", "bbbb");
            segment.setCustomInfos(customInfos);
            TTAdConfig.Builder builder = new TTAdConfig.Builder().appId("YOUR_APP_ID")
                    .appName("疯狂合水果").openAdnTest(false).isPanglePaid(false);
            String androidId;
            try {
                // Any exception while reading the setting leaves androidId null, and null is then
                // passed as the publisher device id.
                androidId = Settings.System.getString(appContext.getContentResolver(), "android_id");
            } catch (Exception e) {
                e.printStackTrace();
                androidId = null;
            }
            TTAdConfig config = builder.setPublisherDid(androidId).openDebugLog(false).usePangleTextureView(true)
                    .setPangleTitleBarTheme(1).allowPangleShowNotify(true).allowPangleShowPageWhenScreenLock(false)
                    .setPangleDirectDownloadNetworkType(4, 1, 5, 3).needPangleClearTaskReset()
                    .setUserInfoForSegment(segment).build();
            TTMediationAdSdk.initialize(appContext, config);
            // Set only after initialize returns, so if initialize throws, the flag stays false and
            // the next initSdk call tries again.
            AdInitState.initialized = true;
        }
    }

    @Override
    public void showSplashAd(Activity activity, FrameLayout container) {
        GMNativeMethod.initGM(activity, container);
    }

    @Override
    public void showRewardAd(
            Activity activity,
            String key,
            String codeId,
            String userId,
            String extra
    ) {
        // runOnUiThread runs the task at once when called on the UI thread and posts it otherwise,
        // so loading through this method happens on the UI thread.
        activity.runOnUiThread(new InspireAdTask(this, activity, key, codeId, userId, extra));
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

}
