/*
 * The start. It plays the two hosts that are not here, and no more: as Android, it launches the
 * activity that the package manager's launch intent for this package names; as the game's Unity
 * side, it calls the Docking hooks and the AdInterface entry points, lets the main looper run past
 * the 15 s banner and 45 s icon delays, and prints the log. Its name keeps `mvn test` from running
 * it: the README gives the command, with the ad switches as system properties.
 */
package com.google.android.gms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.evvario.ad.AdInterface;
import com.evvario.ad.sdk.RewardCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameExample {
    /** Android's part: starts the launcher activity that the manifest names. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        System.out.println("launched " + launch().getComponentName().flattenToShortString());

        Docking.UIMainScreen_Show();
        Docking.UIMainScreen_OnGoToExercisesHandle();
        Docking.UIMainScreen_OnExitExercisesHandle();
        Docking.UIMainScreen_OnShowNotifiFightHandle();
        Docking.UIInGame_Show();
        Docking.ChestController_OnTriggerEnter();
        Docking.BoyRestroom_OnCharacterEvolutionHandle();
        Docking.GirlRestroom_OnGirlMoveToRestroomHandle();
        Docking.GirlRestroom_OnGirlMoveOutRoomHandle();
        Docking.TimerGiftManager_OnBonusAudienceHandle();
        Docking.TimerGiftManager_OnBonusAudienceHandle();
        Docking.UIGameOver_OnShowResult();
        Docking.UIGameOver_Btn_Next_Handle();
        Docking.UIGameOver_Btn_Restart_Handle();
        Docking.UIGameOver_Btn_Back_Handle();
        System.out.println("isTimeReady " + Docking.isTimeReady());
        Docking.ShowRewardVideo();

        for (String type : new String[] {"1", "1-1", "2", "3", "3-2"}) {
            AdInterface.ShowInterstitial(type);
        }
        System.out.println("ShowRewardedVideo returned "
                + AdInterface.ShowRewardedVideo(new RewardCallback() {}));
        AdInterface.showNative("1");
        AdInterface.hideNative();
        AdInterface.autoShowBanner();
        AdInterface.autoIconAd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        AdInterface.hideIngameIconAd();
        AdInterface.hideBanner();
        System.out.println("isUnLockAll " + AdInterface.isUnLockAll());
    }
}
