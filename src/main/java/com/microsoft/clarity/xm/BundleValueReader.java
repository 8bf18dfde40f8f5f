package com.microsoft.clarity.xm;

import android.os.Bundle;

/**
 * Reads a value of the given type from a screen's arguments; null when it is absent or of
 * another type.
 */
public final class BundleValueReader {

    private BundleValueReader() {
    }

    public static <T> T a(Bundle arguments, String key, Class<T> type) {
        if (arguments == null) {
            return null;
        }
        Object value = arguments.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
