// Stand-in for the Microsoft Clarity session-recording SDK (com.microsoft.clarity.Clarity): nothing
// is recorded or sent. It keeps only what the app sets and reads back: whether recording is paused
// and the custom user id.
package com.microsoft.clarity;

import android.content.Context;

public final class Clarity {
    private static volatile boolean paused;
    private static volatile String customUserId;

    private Clarity() {
    }

    public static void initialize(Context context, ClarityConfig config) {
        paused = false;
    }

    public static void pause() {
        paused = true;
    }

    public static void resume() {
        paused = false;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static void setCustomUserId(String customUserId) {
        Clarity.customUserId = customUserId;
    }
}
