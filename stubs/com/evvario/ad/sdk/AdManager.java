/*
 * Stand-in for the ad SDK, which is not part of this project: it shows no ad. Each show or hide
 * writes its own name and its argument to the log under TAG, so a run sees what would have been
 * shown. isShowAd() answers from the system property "isShowAd", true when that is unset.
 */
package com.evvario.ad.sdk;

import android.util.Log;

public class AdManager {
    public static final String TAG = "AdManager";

    public static boolean isShowAd() {
        return Boolean.parseBoolean(System.getProperty("isShowAd", "true"));
    }

    public static void showFullVideoAd() {
        Log.i(TAG, "showFullVideoAd");
    }

    public static void showInterstitialAd(String id) {
        Log.i(TAG, "showInterstitialAd " + id);
    }

    public static void showSplash() {
        Log.i(TAG, "showSplash");
    }

    public static void showRewardVideoAd(String id, RewardCallback callback) {
        Log.i(TAG, "showRewardVideoAd " + id + " " + callback);
    }

    public static void showBanner() {
        Log.i(TAG, "showBanner");
    }

    public static void hideBanner() {
        Log.i(TAG, "hideBanner");
    }

    public static void hideBanner2() {
        Log.i(TAG, "hideBanner2");
    }

    public static void showNative(AdCallBack callBack) {
        Log.i(TAG, "showNative " + callBack);
    }

    public static void showNative2(AdCallBack callBack) {
        Log.i(TAG, "showNative2 " + callBack);
    }

    public static void hideNative(int index) {
        Log.i(TAG, "hideNative " + index);
    }

    public static void showIcon() {
        Log.i(TAG, "showIcon");
    }

    public static void hideIcon() {
        Log.i(TAG, "hideIcon");
    }
}
