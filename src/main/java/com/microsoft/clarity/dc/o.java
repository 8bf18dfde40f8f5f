package com.microsoft.clarity.dc;

import timber.log.Timber;

/**
 * Step log of the device-risk module. Messages go to Timber under the caller's class name, and to
 * the log output of the settings when the module runs in debug mode.
 */
public final class o {

    private o() {
    }

    /** A failure; args fill the %s places of msg. */
    public static void a(Object tag, String msg, Object... args) {
        String text = args == null || args.length == 0 ? msg : String.format(msg, args);
        Timber.tag(tagOf(tag)).e(text);
        com.microsoft.clarity.xb.a logger = loggerIfDebug();
        if (logger != null) logger.b(text);
    }

    /** A failure with its exception. */
    public static void b(Object tag, Throwable e, String msg) {
        Timber.tag(tagOf(tag)).e(e, msg);
        com.microsoft.clarity.xb.a logger = loggerIfDebug();
        if (logger != null) logger.b(msg + (e == null ? "" : " : " + e));
    }

    /** A step message. */
    public static void c(Object tag, String msg) {
        Timber.tag(tagOf(tag)).d(msg);
        com.microsoft.clarity.xb.a logger = loggerIfDebug();
        if (logger != null) logger.a(msg);
    }

    private static com.microsoft.clarity.xb.a loggerIfDebug() {
        com.microsoft.clarity.xb.b config = com.microsoft.clarity.xb.c.a.f();
        return config != null && config.c() ? config.e() : null;
    }

    private static String tagOf(Object tag) {
        if (tag == null) return "Dolos";
        return tag instanceof Class ? ((Class<?>) tag).getSimpleName() : tag.getClass().getSimpleName();
    }
}
