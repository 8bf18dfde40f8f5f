// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// The data sets a chart draws and their joint bounds, per y axis.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<T extends IDataSet<? extends Entry>> {

    protected List<T> dataSets;
    protected float yMax;
    protected float yMin;
    protected float xMax;
    protected float xMin;
    protected float leftMax;
    protected float leftMin;
    protected float rightMax;
    protected float rightMin;

    public ChartData() {
        dataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
        notifyDataChanged();
    }

    /** Recomputes the bounds from the sets. */
    public void notifyDataChanged() {
        yMax = leftMax = rightMax = xMax = -Float.MAX_VALUE;
        yMin = leftMin = rightMin = xMin = Float.MAX_VALUE;
        for (T set : getAllDataSets()) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) {
                continue;
            }
            yMax = Math.max(yMax, set.getYMax());
            yMin = Math.min(yMin, set.getYMin());
            xMax = Math.max(xMax, set.getXMax());
            xMin = Math.min(xMin, set.getXMin());
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                leftMax = Math.max(leftMax, set.getYMax());
                leftMin = Math.min(leftMin, set.getYMin());
            } else {
                rightMax = Math.max(rightMax, set.getYMax());
                rightMin = Math.min(rightMin, set.getYMin());
            }
        }
        // An axis without sets of its own follows the other one.
        if (leftMax == -Float.MAX_VALUE) {
            leftMax = rightMax;
            leftMin = rightMin;
        }
        if (rightMax == -Float.MAX_VALUE) {
            rightMax = leftMax;
            rightMin = leftMin;
        }
    }

    /** Same as notifyDataChanged. */
    public void t() {
        notifyDataChanged();
    }

    /** The sets that are drawn; combined data gathers them from its parts. */
    protected List<T> getAllDataSets() {
        return dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** Same as getDataSets. */
    public List<T> g() {
        return getDataSets();
    }

    public int getDataSetCount() {
        return getAllDataSets().size();
    }

    /** Same as getDataSetCount. */
    public int f() {
        return getDataSetCount();
    }

    public T getDataSetByIndex(int index) {
        List<T> sets = getAllDataSets();
        return index < 0 || index >= sets.size() ? null : sets.get(index);
    }

    /** Same as getDataSetByIndex. */
    public T e(int index) {
        return getDataSetByIndex(index);
    }

    public void addDataSet(T set) {
        dataSets.add(set);
        notifyDataChanged();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : getAllDataSets()) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? leftMin : rightMin;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? leftMax : rightMax;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public void setDrawValues(boolean enabled) {
        for (T set : getAllDataSets()) {
            set.setDrawValues(enabled);
        }
    }

    /** Same as setDrawValues. */
    public void u(boolean enabled) {
        setDrawValues(enabled);
    }

    /** Turns highlighting of every set on or off. */
    public void v(boolean enabled) {
        for (T set : getAllDataSets()) {
            set.a(enabled);
        }
    }

    public void setHighlightEnabled(boolean enabled) {
        v(enabled);
    }

    /** Gives every set this value formatter. */
    public void w(IValueFormatter formatter) {
        for (T set : getAllDataSets()) {
            set.setValueFormatter(formatter);
        }
    }

    /** Gives every set this value text color. */
    public void x(int color) {
        for (T set : getAllDataSets()) {
            set.setValueTextColor(color);
        }
    }

    /** Gives every set this value text size (dp). */
    public void y(float size) {
        for (T set : getAllDataSets()) {
            set.setValueTextSize(size);
        }
    }

    /** Gives every set this value typeface. */
    public void z(Typeface typeface) {
        for (T set : getAllDataSets()) {
            set.setValueTypeface(typeface);
        }
    }
}
