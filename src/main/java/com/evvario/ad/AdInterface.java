/*
 * Gates every ad request from the game through two checks and a per-type probability before
 * handing it to AdManager. Each ad kind reads an integer switch from CustomEvents (AD_0 to AD_6)
 * and treats it as a percentage: the ad shows only when a fresh random number in [0, 100) is at
 * most that value, and 0 means never. Banner and icon ads are scheduled on the static Handler,
 * posted from the UI thread of MainActivity.mActivity; the icon runnable re-posts itself every 45
 * seconds. The static noAds flag short-circuits most entry points.
 */
package com.evvario.ad;

import android.os.Handler;
import android.util.Log;

import com.android.boot.MainActivity;
import com.evvario.ad.sdk.AdCallBack;
import com.evvario.ad.sdk.AdManager;
import com.evvario.ad.sdk.CustomEvents;
import com.evvario.ad.sdk.RewardCallback;

public class AdInterface {
    public static final String TAG = "xNative_CustomEvents";
    public static boolean isSlashInit;
    private static boolean noAds;
    private static boolean unLockAll;
    /**
     * Built when the class loads, and the no-argument Handler constructor binds to the looper of
     * that thread, so the first thread to touch AdInterface must have one.
     */
    private static Handler mHandler = new Handler();
    private static int showFullVideoCount = 0;
    private static int showInter2Timer = 0;
    private static Object lock = new Object();

    public static boolean isUnLockAll() {
        return unLockAll;
    }

    /**
     * 展示广告 : 1 全屏视频， 1-1 插屏1， 2 插屏2， 3 信息流1， 3-2 开屏
     * @param type
     */
    public static void ShowInterstitial(String type) {
        // Showing needs AdManager.isShowAd() and then a false noAds; either check ends the call
        // before any random draw.
        if (!AdManager.isShowAd()) {
            return;
        }

        if (noAds) {
            return;
        }
        Log.i(TAG, "ShowInterstitial type: " + type);
        // Type strings that match no branch fall through and return after this log.
        if ("1".equals(type)) {
            // Example: with AD_0 = 30, a draw of 29.7 shows the full-screen video and 30.2 does
            // not, so about 30 percent of calls show it; a value of 100 or more always shows.
            double rand = Math.random() * 100;
            int ad_0 = CustomEvents.getEventSwitch("AD_0");
            Log.i(TAG, "--CustomEvents AD_0 >> 展示全屏视频的概率");
            Log.i(TAG, "--CustomEvents AD_0: " + ad_0 + " AD_0值为0时，只展示插屏");

            // A switch of 0 must return before the comparison; otherwise a draw of exactly 0.0
            // would still pass the <= test.
            if (ad_0 == 0) {
                return;
            }

            Log.i(TAG, "--CustomEvents AD_0: " + ad_0 + " 随机值：" + rand);
            if (rand > ad_0) {
                Log.i(TAG, "--CustomEvents 随机值 > AD_0, 不展示全屏视频");
                return;
            } else {
                Log.i(TAG, "--CustomEvents 随机值 <= AD_0 展示全屏视频");
                AdManager.showFullVideoAd();
            }
        } else if ("1-1".equals(type)) {
            // Same percentage gate as type 1, but it is keyed on AD_1 and shows an interstitial
            // for a fixed placement id.
            double rand = Math.random() * 100;
            Log.i(TAG, "--CustomEvents AD_1 >> 插屏1广告展示概率");
            int ad_1 = CustomEvents.getEventSwitch("AD_1");
            Log.i(TAG, "--CustomEvents AD_1: " + ad_1 + " AD_1值为0时，不展示插屏");

            if (ad_1 == 0) {
                return;
            }

            Log.i(TAG, "--CustomEvents AD_1: " + ad_1 + " 随机值：" + rand);
            if (rand > ad_1) {
                Log.i(TAG, "--CustomEvents 随机值 > AD_1, 不展示插屏");
                return;
            } else {
                Log.i(TAG, "--CustomEvents 随机值 <=AD_1,展示插屏");
                AdManager.showInterstitialAd("1000008577");
            }
        } else if ("2".equals(type)) {
            // Same gate keyed on AD_2; it differs from "1-1" only in the placement id passed on.
            double rand = Math.random() * 100;
            Log.i(TAG, "--CustomEvents AD_2 >> 插屏2广告展示概率");
            int ad_2 = CustomEvents.getEventSwitch("AD_2");
            Log.i(TAG, "--CustomEvents AD_2: " + ad_2 + "AD_2值为0时，不展示插屏");

            if (ad_2 == 0) {
                return;
            }

            Log.i(TAG, "--CustomEvents AD_2: " + ad_2 + " 随机值：" + rand);
            if (rand > ad_2) {
                Log.i(TAG, "--CustomEvents 随机值 > AD_2, 不展示插屏2");
                return;
            } else {
                Log.i(TAG, "--CustomEvents 随机值 <=AD_2,展示插屏2");
                AdManager.showInterstitialAd("1000008578");
            }
        } else if ("3".equals(type)) {
            // Type 3 goes straight to the private showNative, which runs its own AD_4 gate; unlike
            // showNative(String), it does not hide the banner first.
            showNative();
        } else if ("3-2".equals(type)) {
            double rand = Math.random() * 100;
            Log.i(TAG, "--CustomEvents AD_3 >> 挂起游戏返回到游戏后展示开屏广告的概率");
            int ad_3 = CustomEvents.getEventSwitch("AD_3");
            Log.i(TAG, "--CustomEvents AD_3: " + ad_3 + " AD_3值为0时，不展示开屏");

            if (ad_3 == 0) {
                return;
            }

            Log.i(TAG, "--CustomEvents AD_3: " + ad_3 + " 随机值：" + rand);
            if (rand > ad_3) {
                Log.i(TAG, "--CustomEvents 随机值 > AD_3, 不展示开屏");
                return;
            } else {
                Log.i(TAG, "--CustomEvents 随机值 <= AD_3,展示开屏");
                // The splash is shown on the UI thread; if no MainActivity instance exists, a draw
                // that passed is dropped silently.
                if (MainActivity.mActivity != null) {
                    MainActivity.mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AdManager.showSplash();
                        }
                    });
                }
            }
        }
    }

    /**
     * Posts the reward ad to the UI thread and returns at once, so the result is whatever
     * isSuccess held before this request, and this class never assigns it. With noAds it returns
     * true without showing anything or calling callBack; isShowAd is not checked here.
     */
    public static boolean ShowRewardedVideo(RewardCallback callBack) {
        if (noAds) {
            return true;
        }


        MainActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showRewardVideoAd("1000008576", callBack);
            }
        });
        return isSuccess;
    }

    public static void autoShowBanner() {
        MainActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 延迟15秒后显示banner
                mHandler.removeCallbacks(bannerRunnable);
                // Cancelling any pending post first means repeated calls restart the 15-second
                // delay instead of queuing several banner shows.
                mHandler.postDelayed(bannerRunnable, 1000 * 15);
            }
        });
    }

    /**
     * Public field returned by ShowRewardedVideo; it starts false.
     */
    public static boolean isSuccess = false;

    private static Runnable bannerRunnable = new Runnable() {
        @Override
        public void run() {
            showBanner(0);
        }
    };
    /**
     * Last type passed to showBanner: 0 from the delayed auto banner, 1 from hideNative; it is
     * recorded even when the show is then skipped.
     */
    private static int bannerType = 0;

    public static void showBanner(int type) {
        bannerType = type;
        if (!AdManager.isShowAd()) {
            return;
        }

        if (noAds) {
            return;
        }
        AdManager.showBanner();
    }

    /**
     * Hides both banner slots; only noAds stops this, not isShowAd, so banners can still be hidden
     * while ads are switched off.
     */
    public static void hideBanner() {
        Log.i(TAG, "hideBanner");
        if (noAds) {
            return;
        }
        AdManager.hideBanner();
        AdManager.hideBanner2();
    }

    /**
     * The type is used only for logging; the banner is hidden first, and hideNative later brings
     * it back through showBanner(1).
     */
    public static void showNative(String type) {
        if (!AdManager.isShowAd()) {
            return;
        }

        if (noAds) {
            return;
        }
        Log.i(TAG, "showNative " + type);
        hideBanner();
        showNative();
    }

    /**
     * 展示信息流1
     */
    private static void showNative() {
        // Checked again here because ShowInterstitial type 3 reaches this method directly; noAds
        // is not checked here and is left to the callers.
        if (!AdManager.isShowAd()) {
            return;
        }
        double rand = Math.random() * 100;
        Log.i(TAG, "--CustomEvents AD_4>> 信息流1广告展示概率");
        int ad_4 = CustomEvents.getEventSwitch("AD_4");
        Log.i(TAG, "--CustomEvents AD_4: " + ad_4 + "AD_4值为0时，不展信息流1");

        if (ad_4 == 0) {
            return;
        }

        Log.i(TAG, "--CustomEvents AD_4: " + ad_4 + " 随机值：" + rand);
        if (rand > ad_4) {
            Log.i(TAG, "--CustomEvents 随机值 > AD_4, 不展示信息流1");
            return;
        } else {
            Log.i(TAG, "--CustomEvents 随机值 <= AD_4,展示信息流1");
            AdManager.showNative(null);
        }
    }

    /**
     * 展示信息流2
     */
    private static void showNative2() {
        // Gates on AD_6 alone, without the isShowAd or noAds checks, and its callback ignores both
        // the success and failure outcomes.
        double rand = Math.random() * 100;
        Log.i(TAG, "--CustomEvents AD_6 >> 信息流2广告展示概率");
        int ad_6 = CustomEvents.getEventSwitch("AD_6");
        Log.i(TAG, "--CustomEvents AD_6: " + ad_6 + " AD_6值为0时，不展信息流2");

        if (ad_6 == 0) {
            return;
        }

        Log.i(TAG, "--CustomEvents AD_6: " + ad_6 + " 随机值：" + rand);
        if (rand > ad_6) {
            Log.i(TAG, "--CustomEvents 随机值 > AD_6, 不展示信息流2");
            return;
        } else {
            Log.i(TAG, "--CustomEvents 随机值 <= AD_6,展示信息流2");
            AdManager.showNative2(new AdCallBack() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void showAdFail() {

                }
            });
        }
    }

    public static void hideNative() {
        if (noAds) {
            return;
        }
        // Closes native slot 0, then restores the banner with type 1, which is still subject to
        // the checks in showBanner.
        AdManager.hideNative(0);
        showBanner(1);
    }

    /**
     * Each run reschedules itself through autoIconAd, so once started the loop repeats every 45
     * seconds; nothing in this class removes it, and hideIngameIconAd does not stop it.
     */
    private static Runnable iconRunnable = new Runnable() {
        @Override
        public void run() {
            showInGameIconAd();
            autoIconAd();
        }
    };

    public static void autoIconAd() {
        MainActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 每45秒自动显示原生广告icon
                mHandler.removeCallbacks(iconRunnable);
                mHandler.postDelayed(iconRunnable, 1000 * 45);
            }
        });
    }

    /**
     * 展示icon
     */
    public static void showInGameIconAd() {
        // AD_5 gates the icon; noAds is checked only after the draw passes, so with noAds set a
        // passing draw still returns without showing.
        if (!AdManager.isShowAd()) {
            return;
        }
        double rand = Math.random() * 100;
        Log.i(TAG, "--CustomEvents AD_5 >> 信息流icon展示概率");
        int ad_5 = CustomEvents.getEventSwitch("AD_5");
        Log.i(TAG, "--CustomEvents AD_5: " + ad_5 + " AD_5值为0时，不展信息流2");

        if (ad_5 == 0) {
            return;
        }

        Log.i(TAG, "--CustomEvents AD_5: " + ad_5 + " 随机值：" + rand);
        if (rand > ad_5) {
            Log.i(TAG, "--CustomEvents 随机值 > AD_5, 不展示信息流2");
            return;
        } else {
            Log.i(TAG, "--CustomEvents 随机值 <= AD_5,展示信息流2");
            if (noAds) {
                return;
            }
            Log.i(TAG, "showInGameIconAd");
            AdManager.showIcon();
        }
    }

    public static void hideIngameIconAd() {
        if (noAds) {
            return;
        }
        Log.i(TAG, "hideIngameIconAd");
        AdManager.hideIcon();
    }

    interface RewardCallBack {
    }
}
