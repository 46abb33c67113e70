/*
 * Stand-in for the ad SDK's callback for native ads, which is not part of this project.
 */
package com.evvario.ad.sdk;

public interface AdCallBack {
    void onSuccess();

    void showAdFail();
}
