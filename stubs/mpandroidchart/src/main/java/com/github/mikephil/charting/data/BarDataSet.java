// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// A bar series; a stacked bar takes the set's colors part by part.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private String[] stackLabels = new String[0];

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected float lowOf(BarEntry e) {
        return Math.min(0f, Math.min(e.getY(), negativeSum(e)));
    }

    @Override
    protected float highOf(BarEntry e) {
        return Math.max(0f, Math.max(e.getY(), positiveSum(e)));
    }

    private static float negativeSum(BarEntry e) {
        float s = 0f;
        if (e.getYVals() != null) {
            for (float v : e.getYVals()) {
                if (v < 0) {
                    s += v;
                }
            }
        }
        return s;
    }

    private static float positiveSum(BarEntry e) {
        float s = 0f;
        if (e.getYVals() != null) {
            for (float v : e.getYVals()) {
                if (v > 0) {
                    s += v;
                }
            }
        }
        return s;
    }

    /** Sets the names of the parts of stacked bars. */
    public void h1(String[] labels) {
        stackLabels = labels == null ? new String[0] : labels;
    }

    public String[] getStackLabels() {
        return stackLabels;
    }
}
