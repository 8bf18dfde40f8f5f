// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// An axis: its range (from the data or fixed), the values that get labels, and how its lines,
// grid and labels look. Where the app calls a member by a one-letter name, that name is kept; the
// fields l (label values) and n (their count) are read by the app's axis renderer.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase extends ComponentBase {

    /** The values that get labels. */
    public float[] l = new float[0];
    /** How many of l are used. */
    public int n;
    public int decimals;

    protected IAxisValueFormatter valueFormatter;
    protected int gridColor = Color.GRAY;
    protected float gridLineWidth = 1f;
    protected int axisLineColor = Color.GRAY;
    protected float axisLineWidth = 1f;
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected float granularity = 1f;
    protected boolean granularityEnabled;
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected boolean drawLabels = true;
    protected boolean centerAxisLabels;
    protected DashPathEffect gridDashPathEffect;
    protected boolean customAxisMin;
    protected boolean customAxisMax;
    protected float axisMinimum;
    protected float axisMaximum;
    protected float axisRange;

    /** Lets the axis take its maximum from the data again. */
    public void J() {
        customAxisMax = false;
    }

    /** Lets the axis take its minimum from the data again. */
    public void K() {
        customAxisMin = false;
    }

    public void resetAxisMaximum() {
        J();
    }

    public void resetAxisMinimum() {
        K();
    }

    /** Sets the color of the axis line. */
    public void L(int color) {
        axisLineColor = color;
    }

    /** Sets the width (dp) of the axis line. */
    public void M(float width) {
        axisLineWidth = Utils.convertDpToPixel(width);
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
        axisRange = Math.abs(max - axisMinimum);
    }

    /** Same as setAxisMaximum. */
    public void N(float max) {
        setAxisMaximum(max);
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
        axisRange = Math.abs(axisMaximum - min);
    }

    /** Same as setAxisMinimum. */
    public void O(float min) {
        setAxisMinimum(min);
    }

    /** Puts the labels between the label values instead of on them. */
    public void P(boolean center) {
        centerAxisLabels = center;
    }

    /** Draws the axis line or not. */
    public void Q(boolean draw) {
        drawAxisLine = draw;
    }

    /** Draws the grid lines or not. */
    public void R(boolean draw) {
        drawGridLines = draw;
    }

    /** Draws the labels or not. */
    public void S(boolean draw) {
        drawLabels = draw;
    }

    /** Sets the least step between two labels. */
    public void T(float step) {
        granularity = step;
        granularityEnabled = true;
    }

    /** Sets the color of the grid lines. */
    public void U(int color) {
        gridColor = color;
    }

    /** Sets the width (dp) of the grid lines. */
    public void V(float width) {
        gridLineWidth = Utils.convertDpToPixel(width);
    }

    /** Sets about how many labels are shown. */
    public void W(int count) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = false;
    }

    /** Sets how many labels are shown; forced means exactly that many, evenly spaced. */
    public void X(int count, boolean force) {
        W(count);
        forceLabels = force;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** Same as setValueFormatter. */
    public void a0(IAxisValueFormatter formatter) {
        setValueFormatter(formatter);
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** Draws the grid lines dashed. */
    public void l(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** Same as getAxisMinimum. */
    public float r() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public float getAxisRange() {
        return axisRange;
    }

    public int getGridColor() {
        return gridColor;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** Space added below and above the data, as a part of its range; 0 for the x axis. */
    protected float spaceMin(float range) {
        return 0f;
    }

    protected float spaceMax(float range) {
        return 0f;
    }

    /** Sets the range from the data's bounds unless it was fixed, then works out the labels. */
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? axisMinimum : dataMin;
        float max = customAxisMax ? axisMaximum : dataMax;
        if (min > max) {
            // no data for this axis
            min = customAxisMin ? axisMinimum : 0f;
            max = customAxisMax ? axisMaximum : Math.max(min + 1f, 1f);
        }
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
            range = 2f;
        }
        if (!customAxisMin) {
            min -= spaceMin(range);
        }
        if (!customAxisMax) {
            max += spaceMax(range);
        }
        axisMinimum = min;
        axisMaximum = max;
        axisRange = Math.abs(max - min);
        computeEntries();
    }

    private void computeEntries() {
        float min = axisMinimum;
        float max = axisMaximum;
        float range = Math.abs(max - min);
        int count = labelCount;
        if (range <= 0f || Float.isInfinite(range) || Float.isNaN(range) || count <= 0) {
            l = new float[0];
            n = 0;
            return;
        }
        if (forceLabels) {
            float step = range / (count - 1);
            l = new float[count];
            for (int i = 0; i < count; i++) {
                l[i] = min + step * i;
            }
            n = count;
            decimals = Utils.getDecimals(step);
            return;
        }
        double rawStep = range / count;
        double step = roundToNextSignificant(rawStep);
        if (granularityEnabled && step < granularity) {
            step = granularity;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        if (step / magnitude > 5) {
            step = Math.floor(10 * magnitude);
        }
        double first = Math.ceil(min / step) * step;
        if (centerAxisLabels) {
            first -= step;
        }
        double last = Math.floor(max / step) * step;
        int num = 0;
        for (double v = first; v <= last + step * 1e-6; v += step) {
            num++;
        }
        l = new float[num];
        int i = 0;
        for (double v = first; i < num; v += step, i++) {
            l[i] = v == 0.0 ? 0f : (float) v;
        }
        if (centerAxisLabels) {
            for (int j = 0; j < num; j++) {
                l[j] += (float) step / 2f;
            }
        }
        n = num;
        decimals = Utils.getDecimals((float) step);
    }

    private static double roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0) {
            return 0;
        }
        double d = Math.ceil(Math.log10(number < 0 ? -number : number));
        int pw = 1 - (int) d;
        double magnitude = Math.pow(10, pw);
        return Math.round(number * magnitude) / magnitude;
    }

    /** The text of label i. */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= n) {
            return "";
        }
        if (valueFormatter != null) {
            return valueFormatter.a(l[index], this);
        }
        return Utils.h(l[index], decimals, true);
    }

    public String getLongestLabel() {
        String longest = "";
        for (int i = 0; i < n; i++) {
            String text = getFormattedLabel(i);
            if (text != null && text.length() > longest.length()) {
                longest = text;
            }
        }
        return longest;
    }
}
