package com.microsoft.clarity.f9;

/**
 * Trade page layouts: 0 the standard layout, 1 the compact one.
 */
public final class TradeLayoutStyle {

    public static final int STANDARD = 0;
    public static final int COMPACT = 1;

    private TradeLayoutStyle() {
    }

    /** The layout used until the user picks one. */
    public static int a() {
        return STANDARD;
    }
}
