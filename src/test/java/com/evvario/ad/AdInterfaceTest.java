/*
 * Drives AdInterface as the game would and checks which AdManager calls it causes, reading them
 * back in order from the log under AdManager.TAG. Each test first launches the app so
 * MainActivity.mActivity is set, then sets the ad switches and isShowAd as system properties,
 * which are all cleared afterwards. Timed behaviour is checked by advancing Robolectric's main
 * looper clock rather than by waiting in real time.
 */
package com.evvario.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.boot.MainActivity;
import com.evvario.ad.sdk.AdManager;
import com.evvario.ad.sdk.RewardCallback;
import com.google.android.gms.GameExample;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdInterfaceTest {
    /**
     * Every property these tests may set; clearSettings removes each one so a test's switches
     * cannot leak into the next, since system properties last for the whole JVM.
     */
    private static final String[] SETTINGS = {"isShowAd", "AD_0", "AD_1", "AD_2", "AD_3", "AD_4", "AD_5"};

    @Before
    public void startApp() throws Exception {
        GameExample.launch();
    }

    @After
    public void clearSettings() {
        for (String name : SETTINGS) {
            System.clearProperty(name);
        }
    }

    /**
     * Keeps only the messages, in logged order, so assertions compare the exact sequence of ad
     * calls.
     */
    private static List<String> shown() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AdManager.TAG)) {
            calls.add(item.msg);
        }
        return calls;
    }

    private static void waitSeconds(int seconds) {
        // Advances the paused main looper's clock and runs each posted task that falls due within
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void assertShown(String... calls) {
        assertEquals(Arrays.asList(calls), shown());
    }

    private static void showAtFullSwitch(String type, String adSwitch) {
        // 100 is the value these tests use to make a switch show; unset switches read as 0.
        System.setProperty(adSwitch, "100");
        AdInterface.ShowInterstitial(type);
    }

    @Test
    public void fullScreenVideo() {
        showAtFullSwitch("1", "AD_0");
        assertShown("showFullVideoAd");
    }

    @Test
    public void interstitial1() {
        showAtFullSwitch("1-1", "AD_1");
        assertShown("showInterstitialAd 1000008577");
    }

    @Test
    public void interstitial2() {
        showAtFullSwitch("2", "AD_2");
        assertShown("showInterstitialAd 1000008578");
    }

    @Test
    public void nativeByType3LeavesTheBannerAlone() {
        showAtFullSwitch("3", "AD_4");
        assertShown("showNative null");
    }

    @Test
    public void splashOnReturnNeedsTheActivity() {
        showAtFullSwitch("3-2", "AD_3");
        assertShown("showSplash");
        // With mActivity cleared, a second "3-2" call must log nothing new.
        MainActivity.mActivity = null;
        AdInterface.ShowInterstitial("3-2");
        assertShown("showSplash");
    }

    @Test
    public void switchOfZeroNeverShows() {
        // No switch is set here, so every switch reads 0.
        for (String type : new String[] {"1", "1-1", "2", "3", "3-2"}) {
            AdInterface.ShowInterstitial(type);
        }
        AdInterface.showInGameIconAd();
        assertShown();
    }

    @Test
    public void rewardedVideoHandsOnTheCallbackAndReturnsIsSuccess() {
        RewardCallback callback = new RewardCallback() {};
        // The logged line embeds the callback's default toString, which shows the same object was
        // handed on.
        assertFalse(AdInterface.ShowRewardedVideo(callback));
        assertShown("showRewardVideoAd 1000008576 " + callback);
    }

    @Test
    public void repeatedAutoBannerRestartsTheDelayAndShowsOneBanner() {
        AdInterface.autoShowBanner();
        // Trace: the second call at 14 s restarts the 15 s delay, so nothing is logged at 28 s and
        // one banner appears at 29 s.
        waitSeconds(14);
        AdInterface.autoShowBanner();
        waitSeconds(14);
        assertShown();
        waitSeconds(1);
        assertShown("showBanner");
    }

    @Test
    public void bannerShowsAndHides() {
        AdInterface.showBanner(0);
        AdInterface.hideBanner();
        assertShown("showBanner", "hideBanner", "hideBanner2");
    }

    @Test
    public void adsOffShowNothingButBannersStillHide() {
        System.setProperty("isShowAd", "false");
        System.setProperty("AD_0", "100");
        AdInterface.ShowInterstitial("1");
        AdInterface.showBanner(0);
        AdInterface.hideBanner();
        // With isShowAd false the show calls log nothing, but hideBanner still logs both banner
        // hides.
        assertShown("hideBanner", "hideBanner2");
    }

    @Test
    public void nativeSwapsOutTheBannerAndHideNativeBringsItBack() {
        System.setProperty("AD_4", "100");
        AdInterface.showNative("1");
        assertShown("hideBanner", "hideBanner2", "showNative null");
        AdInterface.hideNative();
        assertShown("hideBanner", "hideBanner2", "showNative null", "hideNative 0", "showBanner");
    }

    @Test
    public void iconComesBackEvery45SecondsUntilHidden() {
        System.setProperty("AD_5", "100");
        AdInterface.autoIconAd();
        // The first icon comes at 45 s and the next 45 s later, at 90 s; hideIngameIconAd then
        // logs hideIcon.
        waitSeconds(44);
        assertShown();
        waitSeconds(1);
        assertShown("showIcon");
        waitSeconds(45);
        assertShown("showIcon", "showIcon");
        AdInterface.hideIngameIconAd();
        assertShown("showIcon", "showIcon", "hideIcon");
    }
}
