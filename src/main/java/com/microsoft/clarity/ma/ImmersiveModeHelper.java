package com.microsoft.clarity.ma;

import android.view.View;

/**
 * Full-screen helper of the landscape screens: c() hides the status and navigation bars of the
 * view's window, and lets a swipe from the edge show them for a moment.
 */
public final class ImmersiveModeHelper {

    private ImmersiveModeHelper() {
    }

    public static void c(View view) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
