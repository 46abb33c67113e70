/*
 * Stand-in for the ad SDK's remote switches, which are not part of this project: each switch
 * (AD_0 to AD_6) is read from the system property of the same name, 0 when unset.
 */
package com.evvario.ad.sdk;

public class CustomEvents {
    public static int getEventSwitch(String name) {
        return Integer.getInteger(name, 0);
    }
}
