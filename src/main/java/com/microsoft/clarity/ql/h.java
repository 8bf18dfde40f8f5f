package com.microsoft.clarity.ql;

/**
 * Text checks of the logger.
 */
public final class h {

    private h() {
    }

    /** Whether a text has nothing to print: null, empty or only whitespace. */
    public static boolean d(String text) {
        return text == null || text.trim().isEmpty();
    }
}
