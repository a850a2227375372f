/*
 * Checks the app's ad paths under Robolectric: the splash step on launch, the banner placed in the
 * picker's event container, and the interstitial, reward and full-video calls. Every test works on
 * the one shared ad manager, reading its reportedEvents and sometimes replacing its adConfig. The
 * @Before hook empties reportedEvents, so the exact-list checks see only the current test's
 * events. A test that swaps adConfig does so only after its first check, so that check runs on the
 * manager's existing config.
 */
package flc.ast;

import static flc.ast.AppRobolectric.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.ad.HuaweiAdManager;

import com.huawei.hms.ads.banner.BannerView;

import flc.ast.activity.SelectPicActivity;
import flc.ast.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import shi.wan.wu.R;
import stark.common.core.appconfig.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    /**
     * The shared manager instance; tests read and write its fields directly.
     */
    private final HuaweiAdManager manager = HuaweiAdManager.InstanceHolder.instance;

    @Before
    public void clearEvents() {
        manager.reportedEvents.clear();
    }

    /**
     * The main screen means the splash overlay is GONE and the container holds HomeFragment; the
     * cast assumes the launcher activity is a FragmentActivity.
     */
    private static void assertMainScreen(Activity home) {
        assertEquals(View.GONE, home.findViewById(R.id.flSplash).getVisibility());
        assertTrue(((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof HomeFragment);
    }

    @Test
    public void splashLeadsToTheMainScreenWhenTheAdLoadsAndWhenItFails() throws Exception {
        assertMainScreen(AppRobolectric.launch());
        // The second id, which the banner test fills with "splash", is left empty here, so the
        // second launch covers the path where the splash ad does not load.
        manager.adConfig = new AppConfigManager.ADConfig("app", "", "banner", "native");
        assertMainScreen(AppRobolectric.launch());
    }

    /**
     * Builds a fresh picker on each call and idles, so any banner work posted to the main thread
     * has run before the container is read.
     */
    private static ViewGroup event1() {
        Activity picker = Robolectric.buildActivity(SelectPicActivity.class).setup().get();
        idle();
        return picker.findViewById(R.id.rlEvent1);
    }

    @Test
    public void screenEvent1ContainerHoldsALoadedBannerOrNoneForAnEmptyId() {
        ViewGroup event1 = event1();
        assertEquals(1, event1.getChildCount());
        assertEquals("AD", ((BannerView) event1.getChildAt(0)).getText().toString());
        // Same config apart from an empty third id, for which no view may be added.
        manager.adConfig = new AppConfigManager.ADConfig("app", "splash", "", "native");
        assertEquals(0, event1().getChildCount());
    }

    @Test
    public void interstitialAndRewardCallBackOnceAndReportSuccess() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Count how many times each done-callback fires.
        AtomicInteger interstitial = new AtomicInteger(), reward = new AtomicInteger();
        manager.showInterstitialAd(activity, "interstitial", interstitial::incrementAndGet);
        manager.showRewardAd(activity, "reward", reward::incrementAndGet);
        idle();
        assertEquals(1, interstitial.get());
        assertEquals(1, reward.get());
        // Events read "kind:outcome" and are expected in the order of the two calls.
        assertEquals(Arrays.asList("ID_AD_Interstitial:success", "ID_AD_Rewarded:success"), manager.reportedEvents);
    }

    @Test
    public void failedLoadReportsErrorAndStillCallsBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger calls = new AtomicInteger();
        // An empty id fails the load, yet the callback must still fire exactly once, with a single
        // error event logged.
        manager.showFullVideoAd(activity, "", calls::incrementAndGet);
        idle();
        assertEquals(1, calls.get());
        assertEquals(Collections.singletonList("ID_AD_FullVideo:error"), manager.reportedEvents);
    }
}
