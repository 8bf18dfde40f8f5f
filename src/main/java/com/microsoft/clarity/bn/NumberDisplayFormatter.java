package com.microsoft.clarity.bn;

/**
 * Entry point of the number display formatting used by the shared UI components. The application
 * registers the formatting it implements through {@link #k(a)}; until then text passes unchanged.
 */
public final class NumberDisplayFormatter {

    /** The formatting the application supplies. */
    public interface a {
        String a(String input, boolean compact);

        String b(String input, boolean compact);

        String c(String input, boolean compact);

        String d(String input);
    }

    private static volatile a delegate;

    private NumberDisplayFormatter() {
    }

    /** Registers the application's formatting. */
    public static void k(a formatter) {
        delegate = formatter;
    }

    public static String a(String input, boolean compact) {
        a f = delegate;
        return f == null ? input : f.a(input, compact);
    }

    public static String b(String input, boolean compact) {
        a f = delegate;
        return f == null ? input : f.b(input, compact);
    }

    public static String c(String input, boolean compact) {
        a f = delegate;
        return f == null ? input : f.c(input, compact);
    }

    /** Formats a plain number for an input field (grouping as the current rule sets it). */
    public static String d(String input) {
        a f = delegate;
        return f == null ? input : f.d(input);
    }

    /**
     * Drops the trailing zeros of the decimal part of an already formatted number, and the
     * decimal separator when nothing is left after it: "1,200.500" gives "1,200.5", "3.00" gives
     * "3". The decimal separator is the current rule's (see {@link NumberFormatRuleHolder}), "." by default.
     */
    public static String h(String formatted) {
        if (formatted == null || formatted.isEmpty()) {
            return formatted;
        }
        NumberFormatRuleHolder.b rule = NumberFormatRuleHolder.a();
        String separator = rule != null && rule.b != null && !rule.b.isEmpty() ? rule.b : ".";
        int dot = formatted.lastIndexOf(separator);
        if (dot < 0) {
            return formatted;
        }
        int digitsEnd = dot + separator.length();
        while (digitsEnd < formatted.length() && Character.isDigit(formatted.charAt(digitsEnd))) {
            digitsEnd++;
        }
        String suffix = formatted.substring(digitsEnd);
        int end = digitsEnd;
        while (end > dot + separator.length() && formatted.charAt(end - 1) == '0') {
            end--;
        }
        if (end == dot + separator.length()) {
            end = dot;
        }
        return formatted.substring(0, end) + suffix;
    }

    /** Same trimming as {@link #h(String)}, for depth prices. */
    public static String j(String formatted) {
        return h(formatted);
    }
}
