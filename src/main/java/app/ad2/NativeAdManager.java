/*
 * Loads a native express ad into a new bottom-aligned container on the game activity each time the
 * game's JS asks for one, and keeps the requested placement ids in a shared set. The JS entry
 * point moves to the UI thread, where loadNativeAd records the placement, adds the container and
 * starts the load. The placement id and the container are handed to NativeAdListener along with
 * the JS listener.
 */
package app.ad2;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.ixvavio.naticode.AppActivity;
import com.ixvavio.ttad.impl.JsAdListener;

import java.util.HashSet;
import java.util.Set;

/** The game's native express ads, at the bottom of the game screen while their placement is registered. */
public final class NativeAdManager {
    public static final NativeAdManager INSTANCE = new NativeAdManager();

    /**
     * Static and shared by every caller; a repeated id is stored only once, and removePlacement
     * takes it out again.
     */
    public static final Set<String> placementIds = new HashSet<>();

    /** JS: registers the placement and loads a native express ad for it; results go to nativeAdResult. */
    public static void showNativeAd(String placementId, String codeId) {
        Activity a = AppActivity.instance;
        a.runOnUiThread(() -> INSTANCE.loadNativeAd(a, placementId, codeId));
    }

    public void loadNativeAd(Activity activity, String placementId, String codeId) {
        placementIds.add(placementId);
        FrameLayout container = new FrameLayout(activity);
        activity.addContentView(container, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        new TTAdNative(activity).loadNativeExpressAd(new AdSlot(codeId, 360, 240),
                new NativeAdListener(new JsAdListener(JsAdListener.NATIVE, codeId), 30000, placementId, container, activity));
    }

    public void removePlacement(String placementId) {
        placementIds.remove(placementId);
    }
}
