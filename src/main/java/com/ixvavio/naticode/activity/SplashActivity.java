/*
 * Start-up splash screen that lays the content out under the display cutout and system bars, then
 * goes either straight to AppActivity or through ads first. When the "privacy" check is false it
 * hides the view and leaves at once. Otherwise it may show a stored reward ad, and when a splash
 * id is stored it shows a feed ad in the root view. Every ending callback of that feed ad leads to
 * launchMainActivity, and events are reported along the way.
 */
package com.ixvavio.naticode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.game.common.util.ManifestReader;
import app.ad.listener.AdListener;
import app.core.ui.activitystack.BaseActivity;
import app.view.layout.databinding.ActivitySplashBinding;

import c.c.a.a.f_2;
import c.c.a.a.m;

import com.ixvavio.common.api.ModuleGroMoreService;
import com.ixvavio.common.api.ModuleTTadService;
import com.ixvavio.common.api.ModuleUMengService;
import com.ixvavio.naticode.AppActivity;
import com.ixvavio.naticode.model.InspireBean;

public class SplashActivity extends BaseActivity {

    public ActivitySplashBinding binding;
    /**
     * Passed as the timeout argument of showFeedAd and read nowhere else in this class.
     */
    public final int splashTimeout = 3500;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 内容延伸到刘海区域，并绘制到系统栏下方
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        try {
            // Reflection looks up layoutInDisplayCutoutMode and the SHORT_EDGES constant by name;
            // when either field is missing, the exception skips the rest of the try, so the
            // fullscreen layout flags and the bar-background flag are also left unset.
            attributes.getClass().getField("layoutInDisplayCutoutMode")
                    .setInt(attributes,
                            attributes.getClass().getDeclaredField("LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES").getInt(null));
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Without the flag no ad code runs at all; the root is made invisible so that nothing
        // shows before AppActivity starts.
        boolean privacyAccepted = m.b().a("privacy", false);
        if (!privacyAccepted) {
            binding.root.setVisibility(View.INVISIBLE);
            launchMainActivity();
        } else {
            String inspireInfo = m.b().d("preload_inspire_info");
            // The stored text is parsed into InspireBean only when non-empty, and the reward ad
            // needs both a code id and a user id; it is requested separately from the splash ad
            // below, so both may be requested in the same start.
            if (!TextUtils.isEmpty(inspireInfo)) {
                InspireBean inspireBean = f_2.a().fromJson(inspireInfo, InspireBean.class);
                if (!TextUtils.isEmpty(inspireBean.getCodeId()) && !TextUtils.isEmpty(inspireBean.getUserID())) {
                    ModuleGroMoreService moduleGroMoreService = ManifestReader.getGroMoreService();
                    if (moduleGroMoreService != null) {
                        moduleGroMoreService.showRewardAd(SplashActivity.this, inspireBean.getKey(), inspireBean.getCodeId(), inspireBean.getUserID(), inspireBean.getMediaExtra());
                    }
                }
            }

            String splashId = m.b().d("SplashId");
            if (!TextUtils.isEmpty(splashId)) {
                ModuleTTadService ttadService = ManifestReader.getTTadService();
                if (ttadService != null) {
                    // Skip, time-over, error and timeout all end the splash the same way, so each
                    // of these endings leads to AppActivity; show and click only report events.
                    ttadService.showFeedAd(SplashActivity.this, binding.root, splashId, splashTimeout, new AdListener() {
                        @Override
                        public void onAdSkip() {
                            launchMainActivity();
                        }

                        @Override
                        public void onAdTimeOver() {
                            launchMainActivity();
                        }

                        @Override
                        public void onError() {
                            launchMainActivity();
                        }

                        @Override
                        public void onTimeout() {
                            launchMainActivity();
                        }

                        @Override
                        public void onAdShow() {
                            ModuleUMengService uMengService = ManifestReader.getUMengService();
                            if (uMengService != null) {
                                uMengService.reportEvent(SplashActivity.this, "887505414_2");
                            }
                            ModuleUMengService hkUMengService = ManifestReader.getUMengService();
                            if (hkUMengService != null) {
                                hkUMengService.reportEvent(SplashActivity.this, "30000_2");
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            ModuleUMengService uMengService = ManifestReader.getUMengService();
                            if (uMengService != null) {
                                uMengService.reportEvent(SplashActivity.this, "887505414_3");
                            }
                            ModuleUMengService hkUMengService = ManifestReader.getUMengService();
                            if (hkUMengService != null) {
                                hkUMengService.reportEvent(SplashActivity.this, "30000_3");
                            }
                        }
                    });
                } else {
                    // Without the ad service the splash ends at once, but the request events below
                    // are still reported.
                    launchMainActivity();
                }

                // These two reports run whenever a splash id is stored, whether or not the ad
                // service exists; each call fetches the event service again and sends its own
                // event id.
                ModuleUMengService uMengService = ManifestReader.getUMengService();
                if (uMengService != null) {
                    uMengService.reportEvent(SplashActivity.this, "887505414_1");
                }
                ModuleUMengService hkUMengService = ManifestReader.getUMengService();
                if (hkUMengService != null) {
                    hkUMengService.reportEvent(SplashActivity.this, "30000_1");
                }
            } else {
                // With no stored splash id there is no splash ad, so AppActivity starts right
                // away.
                launchMainActivity();
            }
        }
    }

    /**
     * finish() takes the splash off the back stack, so pressing back in AppActivity does not
     * return here.
     */
    public void launchMainActivity() {
        startActivity(new Intent(this, AppActivity.class));
        finish();
    }
}
