package com.microsoft.clarity.ql;

import android.util.Log;

import com.microsoft.clarity.rl.b;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's logger. Nothing is written until an output is added with b(); k() says whether one
 * has been. o(tag) gives a printer for a tag; j() and e() log under the default tag. Messages
 * are formatted with String.format when arguments are given.
 */
public final class f {

    private static final String DEFAULT_TAG = "KLOG";

    private static final List<b> OUTPUTS = new CopyOnWriteArrayList<>();

    private f() {
    }

    /** Adds an output. */
    public static void b(b output) {
        if (output != null) {
            OUTPUTS.add(output);
        }
    }

    /** Whether an output has been added. */
    public static boolean k() {
        return !OUTPUTS.isEmpty();
    }

    /** A printer that logs under the tag. */
    public static a getLogger(String tag) {
        return o(tag);
    }

    public static a o(String tag) {
        return new a(tag == null ? DEFAULT_TAG : tag);
    }

    public static void j(String message, Object... args) {
        write(Log.DEBUG, DEFAULT_TAG, format(message, args), null);
    }

    public static void e(String message, Object... args) {
        write(Log.ERROR, DEFAULT_TAG, format(message, args), null);
    }

    private static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(Locale.US, message, args);
        } catch (RuntimeException e) {
            return message;
        }
    }

    private static void write(int priority, String tag, String message, Throwable throwable) {
        if (OUTPUTS.isEmpty()) {
            return;
        }
        String line = throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable);
        for (b output : OUTPUTS) {
            output.a(priority, tag, line);
        }
    }

    /**
     * Logs under one tag: a debug (a, d), b error, c error with its throwable, e and h info,
     * j verbose, l warning.
     */
    public static final class a {

        private final String tag;

        a(String tag) {
            this.tag = tag;
        }

        public void a(String message, Object... args) {
            write(Log.DEBUG, tag, format(message, args), null);
        }

        public void b(String message, Object... args) {
            write(Log.ERROR, tag, format(message, args), null);
        }

        public void c(Throwable throwable, String message, Object... args) {
            write(Log.ERROR, tag, format(message, args), throwable);
        }

        public void d(Object message) {
            write(Log.DEBUG, tag, String.valueOf(message), null);
        }

        public void e(String message, Object... args) {
            write(Log.INFO, tag, format(message, args), null);
        }

        public void h(String message, Object... args) {
            write(Log.INFO, tag, format(message, args), null);
        }

        public void j(String message, Object... args) {
            write(Log.VERBOSE, tag, format(message, args), null);
        }

        public void l(String message, Object... args) {
            write(Log.WARN, tag, format(message, args), null);
        }

        public void info(String message, Object... args) {
            h(message, args);
        }

        public void error(Throwable throwable, String message, Object... args) {
            c(throwable, message, args);
        }
    }
}
