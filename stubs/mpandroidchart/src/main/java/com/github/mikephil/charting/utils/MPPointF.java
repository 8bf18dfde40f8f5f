// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// A point in pixels (marker offsets, icon offsets).
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
