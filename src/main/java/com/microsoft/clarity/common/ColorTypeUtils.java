package com.microsoft.clarity.common;

/**
 * The user's rise and fall colours: 0 green for rise and red for fall, 1 red for rise and green
 * for fall. Kept in the settings store.
 */
public final class ColorTypeUtils {

    public static final String KEY = "SF_INT_UP_DOWN_COLOR_TYPE";
    public static final int GREEN_UP = 0;
    public static final int RED_UP = 1;

    private ColorTypeUtils() {
    }

    public static int getColorType() {
        return com.microsoft.clarity.ma.j.c().getInt(KEY, GREEN_UP);
    }

    public static void setColorType(int type) {
        com.microsoft.clarity.ma.j.c().d(KEY, type);
    }
}
