/*
 * Static hook entry points that the game's Unity side calls at screen, button and gameplay events;
 * nearly all of them just write their own name to the log under one tag, so they work as tracing
 * points. The bonus-audience hook is throttled through the shared lastTimerGift timestamp.
 * isTimeReady compares the clock against a fixed threshold. ShowRewardVideo reports a reward
 * success straight back to JavaUnity.
 */
package com.google.android.gms;

import android.util.Log;

import com.unigame.android.JavaUnity;

public class Docking {
    private static final String TAG = "UNITYHOOK";
    private static final boolean DEBUG = false;
    /**
     * Wall-clock milliseconds of the last accepted bonus-audience event; it starts at 0, so the
     * first call always passes the gap check.
     */
    private static long lastTimerGift;

    public static void TimerGiftManager_OnBonusAudienceHandle() {
        // Calls that arrive less than 8000 ms after the last accepted one are dropped silently;
        // e.g. last at 10000, a call at 17000 is ignored, while one at 18001 logs and moves the
        // timestamp to 18001.
        if ( System.currentTimeMillis() - lastTimerGift > 8000 ) {
            lastTimerGift = System.currentTimeMillis();
            log("TimerGiftManager_OnBonusAudienceHandle");
        }

    }

    public static void UIMainScreen_Show() {
        log("UIMainScreen_Show") ;
    }
    public static void UIMainScreen_OnGoToExercisesHandle() {
        log("UIMainScreen_OnGoToExercisesHandle") ;
    }
    public static void UIMainScreen_OnExitExercisesHandle() {
        log("UIMainScreen_OnExitExercisesHandle") ;
    }
    public static void UIMainScreen_OnShowNotifiFightHandle() {
        log("UIMainScreen_OnShowNotifiFightHandle") ;
    }

    public static void UIInGame_Show() {
        log("UIInGame_Show") ;
    }

        public static void UIGameOver_Btn_Restart_Handle() {
        log("UIGameOver_Btn_Restart_Handle") ;
    }
    public static void UIGameOver_Btn_Back_Handle() {
        log("UIGameOver_Btn_Back_Handle") ;
    }
    public static void UIGameOver_Btn_Next_Handle() {
        log("UIGameOver_Btn_Next_Handle") ;
    }
    public static void BoyRestroom_OnCharacterEvolutionHandle() {
        log("BoyRestroom_OnCharacterEvolutionHandle") ;
    }
    public static void ChestController_OnTriggerEnter() {
        log("ChestController_OnTriggerEnter") ;
    }
    public static void GirlRestroom_OnGirlMoveOutRoomHandle() {
        log("GirlRestroom_OnGirlMoveOutRoomHandle") ;
    }
    public static void GirlRestroom_OnGirlMoveToRestroomHandle() {
        log("GirlRestroom_OnGirlMoveToRestroomHandle") ;
    }
    public static void UIGameOver_OnShowResult() {
        log("UIGameOver_OnShowResult") ;
    }


    /**
     * Returns false while the current time is at or below the fixed threshold and true once it is
     * past it; the catch leaves the default true.
     */
    static boolean isTimeReady() {
        boolean val = true;
        try {
            if (System.currentTimeMillis() <= 164489045500L) val = false;
        } catch (Exception ex) {
        }
        return val;
    }

    public static void toShield() {
    }

    /**
     * Logs, then signals reward success to JavaUnity immediately, with no ad shown and no failure
     * path.
     */
    static void ShowRewardVideo() {
        log("ShowRewardVideo");
        JavaUnity.RewardCallBackSeccess();
    }

    /**
     * Every hook funnels through here, so all traces come out at error level with a "log: " prefix
     * under TAG.
     */
    public static void log(String str) {
        Log.e(TAG, "log: " + str);
    }
}
