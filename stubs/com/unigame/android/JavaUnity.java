/*
 * Stand-in for the Unity game's side, which is not part of this project: it records that a reward
 * success reached the game by writing it to the log under TAG.
 */
package com.unigame.android;

import android.util.Log;

public class JavaUnity {
    public static final String TAG = "JavaUnity";

    public static void RewardCallBackSeccess() {
        Log.i(TAG, "RewardCallBackSeccess");
    }
}
