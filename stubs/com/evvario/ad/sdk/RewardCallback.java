/*
 * Stand-in for the ad SDK's callback for reward ads, which is not part of this project; the game
 * hands one in, and nothing here calls a member of it.
 */
package com.evvario.ad.sdk;

public interface RewardCallback {
}
