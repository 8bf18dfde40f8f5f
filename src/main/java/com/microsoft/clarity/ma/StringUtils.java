package com.microsoft.clarity.ma;

/**
 * Texts of signed numbers.
 */
public final class StringUtils {

    /** Left-to-right mark: keeps a leading sign in front of the number in right-to-left layouts. */
    private static final char LRM = '\u200E';

    private StringUtils() {
    }

    /** The text with a left-to-right mark before it when it starts with a sign. */
    public static String formatSignedText(String text) {
        if (text == null || text.isEmpty()) return text == null ? "" : text;
        char first = text.charAt(0);
        return first == '+' || first == '-' ? LRM + text : text;
    }
}
