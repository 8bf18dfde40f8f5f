// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// A value axis on the left or right; by default it keeps 10% of the range free above and below.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency axisDependency;
    private boolean drawZeroLine;
    private int zeroLineColor = Color.GRAY;
    private float zeroLineWidth = 1f;
    private float spacePercentTop = 10f;
    private float spacePercentBottom = 10f;
    private float labelXOffset;
    private boolean drawTopYLabelEntry = true;
    private boolean drawBottomYLabelEntry = true;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
        this.yOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    /** Same as getAxisDependency. */
    public AxisDependency b0() {
        return axisDependency;
    }

    /** How far (px) the labels are moved sideways. */
    public float d0() {
        return labelXOffset;
    }

    /** Whether the lowest label is drawn. */
    public boolean m0() {
        return drawBottomYLabelEntry;
    }

    /** Whether the highest label is drawn. */
    public boolean n0() {
        return drawTopYLabelEntry;
    }

    /** Draws a line at zero or not. */
    public void r0(boolean draw) {
        drawZeroLine = draw;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    /** Moves the labels sideways by this many pixels. */
    public void s0(float offset) {
        labelXOffset = offset;
    }

    /** Space below the data, in percent of its range. */
    public void t0(float percent) {
        spacePercentBottom = percent;
    }

    /** Space above the data, in percent of its range. */
    public void u0(float percent) {
        spacePercentTop = percent;
    }

    /** Sets the color of the zero line. */
    public void v0(int color) {
        zeroLineColor = color;
    }

    /** Sets the width (dp) of the zero line. */
    public void w0(float width) {
        zeroLineWidth = Utils.convertDpToPixel(width);
    }

    public int getZeroLineColor() {
        return zeroLineColor;
    }

    public float getZeroLineWidth() {
        return zeroLineWidth;
    }

    @Override
    protected float spaceMin(float range) {
        return range / 100f * spacePercentBottom;
    }

    @Override
    protected float spaceMax(float range) {
        return range / 100f * spacePercentTop;
    }
}
