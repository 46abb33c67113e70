/*
 * Checks Docking's hooks by what they write to the log under "UNITYHOOK". Each trace hook must log
 * "log: " plus its own name at error level. A second bonus-audience call made straight after the
 * first must log nothing. ShowRewardVideo must reach JavaUnity, and isTimeReady must report true.
 */
package com.google.android.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.unigame.android.JavaUnity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DockingTest {
    private static List<String> hookLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UNITYHOOK")) {
            // Entries below ERROR get a prefix instead of being dropped, so a wrong level makes
            // the list comparison fail and shows the message.
            lines.add(item.type == Log.ERROR ? item.msg : "not at error level: " + item.msg);
        }
        return lines;
    }

    @Test
    public void everyTraceHookLogsItsName() throws Exception {
        List<String> hooks = Arrays.asList("UIMainScreen_Show", "UIMainScreen_OnGoToExercisesHandle",
                "UIMainScreen_OnExitExercisesHandle", "UIMainScreen_OnShowNotifiFightHandle",
                "UIInGame_Show", "UIGameOver_Btn_Restart_Handle", "UIGameOver_Btn_Back_Handle",
                "UIGameOver_Btn_Next_Handle", "BoyRestroom_OnCharacterEvolutionHandle",
                "ChestController_OnTriggerEnter", "GirlRestroom_OnGirlMoveOutRoomHandle",
                "GirlRestroom_OnGirlMoveToRestroomHandle", "UIGameOver_OnShowResult");
        List<String> expected = new ArrayList<>();
        for (String hook : hooks) {
            // Each hook is called by name through reflection as a static no-argument method, so
            // invoke gets null as its target; one expected line is added per call, in call order.
            Docking.class.getMethod(hook).invoke(null);
            expected.add("log: " + hook);
        }
        assertEquals(expected, hookLog());
    }

    @Test
    public void bonusAudienceDropsACallRightAfterTheAcceptedOne() {
        Docking.TimerGiftManager_OnBonusAudienceHandle();
        Docking.TimerGiftManager_OnBonusAudienceHandle();
        assertEquals(Arrays.asList("log: TimerGiftManager_OnBonusAudienceHandle"), hookLog());
    }

    @Test
    public void rewardWithoutAdReachesUnity() {
        Docking.ShowRewardVideo();
        assertEquals(Arrays.asList("log: ShowRewardVideo"), hookLog());
        // The first JavaUnity log entry must be the reward success, so the call reaches the game
        // side.
        assertEquals("RewardCallBackSeccess", ShadowLog.getLogsForTag(JavaUnity.TAG).get(0).msg);
    }

    @Test
    public void timeGateIsPastItsThreshold() {
        assertTrue(Docking.isTimeReady());
    }
}
