/*
 * Static reads of the display's pixel width and height, taken from the system resources' display
 * metrics on each call.
 */
package com.jallelor.sdk.graphics.display;

import android.content.res.Resources;

/**
 * Size of the device display in pixels.
 */
public final class ScreenMetrics {

    private ScreenMetrics() {
    }

    public static int getWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
