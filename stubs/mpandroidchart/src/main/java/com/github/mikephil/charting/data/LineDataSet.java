// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// A line series: how the line runs (straight or curved), its fill, circles and highlight lines.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.DefaultFillFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 2.5f;
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private Drawable fillDrawable;
    private IFillFormatter fillFormatter = new DefaultFillFormatter();
    private float cubicIntensity = 0.2f;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private int circleColor = Color.rgb(140, 234, 255);
    private float circleRadius = 4f;
    private int highLightColor = Color.rgb(255, 187, 115);
    private boolean drawVerticalHighlight = true;
    private boolean drawHorizontalHighlight = true;
    private float highlightLineWidth = 0.5f;
    private int highlightCircleColor = Color.TRANSPARENT;
    private float highlightCircleRadius;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /** Same as setMode. */
    public void u1(Mode mode) {
        setMode(mode);
    }

    public Mode getMode() {
        return mode;
    }

    public void setCubicIntensity(float intensity) {
        cubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    /** Same as setCubicIntensity. */
    public void o1(float intensity) {
        setCubicIntensity(intensity);
    }

    public float getCubicIntensity() {
        return cubicIntensity;
    }

    public void setLineWidth(float width) {
        // The width is clamped to 0 to 10 and kept as given, while the library clamps the same way
        // but then converts it from dp to pixels.
        lineWidth = Math.max(0f, Math.min(10f, width));
    }

    /** Same as setLineWidth. */
    public void l1(float width) {
        setLineWidth(width);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    /** Same as setDrawFilled. */
    public void h1(boolean filled) {
        setDrawFilled(filled);
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    /** Same as setFillAlpha. */
    public void i1(int alpha) {
        setFillAlpha(alpha);
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillColor(int color) {
        fillColor = color;
        fillDrawable = null;
    }

    /** Same as setFillColor. */
    public void j1(int color) {
        setFillColor(color);
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    /** Same as setFillDrawable. */
    public void k1(Drawable drawable) {
        setFillDrawable(drawable);
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter == null ? new DefaultFillFormatter() : formatter;
    }

    /** Same as setFillFormatter. */
    public void r1(IFillFormatter formatter) {
        setFillFormatter(formatter);
    }

    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }

    public void setDrawCircles(boolean draw) {
        drawCircles = draw;
    }

    /** Same as setDrawCircles. */
    public void q1(boolean draw) {
        setDrawCircles(draw);
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    /** Draws a hole in the point circles or not. */
    public void p1(boolean draw) {
        drawCircleHole = draw;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    /** Same as setCircleColor. */
    public void n1(int color) {
        setCircleColor(color);
    }

    public int getCircleColor() {
        return circleColor;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    /** Same as setHighLightColor. */
    public void d1(int color) {
        setHighLightColor(color);
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    /** Draws both highlight lines or neither. */
    public void f1(boolean draw) {
        drawVerticalHighlight = draw;
        drawHorizontalHighlight = draw;
    }

    public void setDrawHorizontalHighlightIndicator(boolean draw) {
        drawHorizontalHighlight = draw;
    }

    public boolean isVerticalHighlightIndicatorEnabled() {
        return drawVerticalHighlight;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return drawHorizontalHighlight;
    }

    /** Sets the width of the highlight lines. */
    public void g1(float width) {
        // Kept as given, unlike the library, which converts the highlight line width from dp to
        // pixels.
        highlightLineWidth = width;
    }

    public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    /** Sets the color of the dot drawn on the highlighted point. */
    public void s1(int color) {
        highlightCircleColor = color;
    }

    public int getHighlightCircleColor() {
        return highlightCircleColor;
    }

    /** Sets the size (dp) of the dot drawn on the highlighted point. */
    public void t1(float radius) {
        highlightCircleRadius = radius;
    }

    public float getHighlightCircleRadius() {
        return highlightCircleRadius;
    }
}
