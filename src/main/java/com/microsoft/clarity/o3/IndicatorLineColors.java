package com.microsoft.clarity.o3;

/**
 * Colors of the lines of the K-line chart's indicators: the index-th parameter of an indicator
 * draws the index-th line, in the index-th color of the palette.
 */
public final class IndicatorLineColors {

    private static final String[] LINE_COLORS = {
            "#F0B90B", "#A45EF2", "#3D7BF7", "#20B2AA", "#FF7F50", "#EF454A"
    };

    private IndicatorLineColors() {
    }

    public static String a(String indicatorName, int index) {
        if (index < 0) {
            index = 0;
        }
        return LINE_COLORS[index % LINE_COLORS.length];
    }

    /** The color of the index-th line of an indicator. */
    public static String b(int index) {
        return a(null, index);
    }
}
