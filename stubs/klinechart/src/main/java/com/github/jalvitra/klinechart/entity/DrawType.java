// Replacement for the K-line chart library (com.github.jalvitra.klinechart), written for this app from its callers.
// The drawing tools and how many points the user places for each.
package com.github.jalvitra.klinechart.entity;

public enum DrawType {
    TREND_LINE(2),
    HORIZONTAL_LINE(1),
    RAY(2),
    VERTICAL_LINE(1),
    PRICE_LINE(1),
    PARALLEL(3),
    RECTANGLE(2),
    PARALLELOGRAM(3),
    THREE_WAVES(4),
    FIVE_WAVES(6),
    FIBONACCI(2);

    private final int pointSize;

    DrawType(int pointSize) {
        this.pointSize = pointSize;
    }

    public int getPointSize() {
        return pointSize;
    }
}
