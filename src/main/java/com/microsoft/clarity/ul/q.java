package com.microsoft.clarity.ul;

/**
 * The default text shown for a list item ({@link r#getFormatText()}): its display field.
 */
public final class q {

    private q() {
    }

    public static String a(r item) {
        return item == null ? null : item.getDisplayField();
    }
}
