/*
 * Tests native, banner, reward-video and full-screen ad handling with Robolectric views and stub
 * SDK ads. The first test places two native ads from JS and removes one before the looper runs. It
 * then clicks the shown view and checks the JS results, the hidden empty container and the emptied
 * placementIds set. The second test feeds stub ads straight into BannerListener,
 * RewardVideoListener and ScreenAdListener and reads the newest JS calls through tail.
 * placementIds is static, so clearPlacements empties it after every test.
 */
package app.ad2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.AppTestBase;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.ixvavio.naticode.AppActivity;
import com.ixvavio.ttad.impl.JsAdListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static com.ixvavio.ttad.impl.TTadServiceImplTest.tail;

public class NativeAdManagerTest extends AppTestBase {

    @After
    public void clearPlacements() {
        NativeAdManager.placementIds.clear();
    }

    @Test
    public void nativeAdFromJsShowsWhileRegisteredAndDislikeDropsIt() {
        restartWith(true, "SplashId", "");
        ViewGroup c = launch(AppActivity.class).findViewById(android.R.id.content);
        NativeAdManager.showNativeAd("p", "c");
        NativeAdManager.showNativeAd("q", "c");
        // "q" is removed before idle, so its container, content child 2, must stay empty.
        NativeAdManager.INSTANCE.removePlacement("q");
        idle();
        // Content child 1 is the container of placement "p", and its first child is the ad view.
        ViewGroup p = (ViewGroup) c.getChildAt(1);
        View v = p.getChildAt(0);
        v.performClick();
        v.performClick();
        // These three gestures give the last three JS results 201, 202 and 203. After them the ad
        // is dropped: its container is GONE and empty, and no placement id remains.
        v.performLongClick();
        assertEquals(Arrays.asList("nativeAdResult('201')", "nativeAdResult('202')", "nativeAdResult('203')"), tail(3));
        assertEquals(0, ((ViewGroup) c.getChildAt(2)).getChildCount());
        assertEquals(View.GONE, p.getVisibility());
        assertEquals(0, p.getChildCount());
        assertEquals(Collections.emptySet(), NativeAdManager.placementIds);
    }

    @Test
    public void slideIntervalClampAndOneVideoBarClickPerAd() {
        AppActivity a = launch(AppActivity.class);
        int[] got = new int[3];
        // Requested slide intervals in ms: 200000 is clamped to 120000, 45000 is kept as is, and
        // 10000 ends as 0.
        int[] ms = {200000, 45000, 10000};
        for (int i = 0; i < 3; i++) {
            TTNativeExpressAd ad = new TTNativeExpressAd(a, new AdSlot("b", 1, 1));
            new BannerListener(null, ms[i], new FrameLayout(a), a).onNativeExpressAdLoad(Collections.singletonList(ad));
            got[i] = ad.slideIntervalTime;
        }
        assertArrayEquals(new int[]{120000, 45000, 0}, got);

        RewardVideoListener rl = new RewardVideoListener(new JsAdListener(JsAdListener.REWARD, "r"), a);
        TTRewardVideoAd r1 = new TTRewardVideoAd(), r2 = new TTRewardVideoAd();
        rl.onRewardVideoAdLoad(r1);
        rl.onRewardVideoAdLoad(r2);
        r1.listener.onAdVideoBarClick();
        r1.listener.onAdVideoBarClick();
        // Each ad reports a bar click at most once. r1's two clicks give a single i202, r2 gives
        // the second, and f's two clicks below give one s202.
        r2.listener.onAdVideoBarClick();
        r2.listener.onVideoError();
        TTFullScreenVideoAd f = new TTFullScreenVideoAd();
        new ScreenAdListener(new JsAdListener(JsAdListener.SCREEN, "s"), a).onFullScreenVideoAdLoad(f);
        f.listener.onAdVideoBarClick();
        f.listener.onAdVideoBarClick();
        // i = inspireAdResult, s = screenAdResult; each shown video then plays to its end.
        assertEquals("i201 i201 i202 i202 i210 s201 s202 i204 i206 i203 i204 i206 i203 s204 s203",
                tail(15).stream().map(j -> j.charAt(0) + j.replaceAll("\\D", "")).collect(Collectors.joining(" ")));
    }
}
