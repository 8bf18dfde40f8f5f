package com.microsoft.clarity.ul;

/**
 * The default text shown for a list item ({@link r#getFormatText()}): its display field.
 */
public final class DisplayItemFormatter {

    private DisplayItemFormatter() {
    }

    public static String a(r item) {
        return item == null ? null : item.getDisplayField();
    }
}
