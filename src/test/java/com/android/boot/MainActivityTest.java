/*
 * Checks that launching the manifest's launcher activity fills MainActivity.mActivity, and that
 * with AD_3 at 100, interstitial type "3-2" logs a splash under AdManager.TAG.
 */
package com.android.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.evvario.ad.AdInterface;
import com.evvario.ad.sdk.AdManager;
import com.google.android.gms.GameExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherActivityBecomesMActivityAndRunsUiWork() throws Exception {
        Activity launched = GameExample.launch();
        assertSame(launched, MainActivity.mActivity);

        System.setProperty("AD_3", "100");
        try {
            AdInterface.ShowInterstitial("3-2");
        } finally {
            // Cleared in finally so AD_3 stays unset for later code even if the call throws; the
            // assert reads the log afterwards.
            System.clearProperty("AD_3");
        }
        assertEquals("showSplash", ShadowLog.getLogsForTag(AdManager.TAG).get(0).msg);
    }
}
