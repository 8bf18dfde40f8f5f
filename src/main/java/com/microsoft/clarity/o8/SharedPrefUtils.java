package com.microsoft.clarity.o8;

import android.content.Context;

import com.jess.arms.utils.DataHelper;

/**
 * Reads of the app's shared preferences (the store {@link DataHelper} writes).
 */
public final class SharedPrefUtils {

    private SharedPrefUtils() {
    }

    /** The stored string, or "" (its caller reads the value as present). */
    public static String getString(Context context, String key) {
        return DataHelper.q(context, key, "");
    }
}
