package com.microsoft.clarity.ma;

/**
 * a() writes a colour as text an HTML font tag takes: "#RRGGBB" (the alpha is left out).
 */
public final class HtmlColorWriter {

    private HtmlColorWriter() {
    }

    public static String a(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }
}
