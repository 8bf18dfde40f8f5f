package com.microsoft.clarity.ma;

import timber.log.Timber;

/**
 * Query values of the app's requests, with the screen that asks for them: a(caller, value) gives
 * the value ("" for null) and logs which class requested it.
 */
public final class q5 {

    private q5() {
    }

    public static String a(Class<?> caller, String value) {
        String result = value == null ? "" : value;
        Timber.d("%s requests with \"%s\"", caller == null ? "?" : caller.getSimpleName(), result);
        return result;
    }
}
