// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// The entries of one series, their bounds and the styling shared by every kind of set. Where the
// app calls a member by a one-letter name, that name is kept beside the plain one.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    protected List<T> values;
    private final String label;
    protected float yMin;
    protected float yMax;
    protected float xMin;
    protected float xMax;

    private List<Integer> colors = new ArrayList<>();
    private List<Integer> valueColors = new ArrayList<>();
    private boolean visible = true;
    private boolean highlightEnabled = true;
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private float valueTextSize = 17f;
    private Typeface valueTypeface;
    private IValueFormatter valueFormatter;
    private MPPointF iconsOffset = new MPPointF(0f, 0f);
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        valueColors.add(Color.BLACK);
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (T e : values) {
            if (e == null) {
                continue;
            }
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, lowOf(e));
            yMax = Math.max(yMax, highOf(e));
        }
    }

    /** The lowest value an entry reaches (a stacked bar with negative parts goes below its sum). */
    protected float lowOf(T e) {
        return e.getY();
    }

    protected float highOf(T e) {
        return e.getY();
    }

    public void setValues(List<T> values) {
        this.values = values == null ? new ArrayList<>() : values;
        calcMinMax();
    }

    /** Replaces the entries. */
    public void a1(List<T> values) {
        setValues(values);
    }

    /** Replaces the entries. */
    public void b1(List<T> values) {
        setValues(values);
    }

    /** Recomputes the bounds after the entries changed. */
    public void O0() {
        calcMinMax();
    }

    public void notifyDataSetChanged() {
        calcMinMax();
    }

    @Override
    public List<T> getValues() {
        return values;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public T t(int index) {
        return getEntryForIndex(index);
    }

    /** The entry whose x is closest to the given x, or null when the set is empty. */
    public T getEntryNearestX(float x) {
        T best = null;
        for (T e : values) {
            if (e != null && (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x))) {
                best = e;
            }
        }
        return best;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void a(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    /** Same as setColor. */
    public void R0(int color) {
        setColor(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors == null ? new ArrayList<>() : colors;
    }

    /** Same as setColors. */
    public void S0(List<Integer> colors) {
        setColors(colors);
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

    @Override
    public int getColor() {
        return getColor(0);
    }

    @Override
    public int getColor(int index) {
        // An empty color list gives black and a negative index is folded by its absolute value,
        // whereas the library reads the list at index modulo its size with no such checks and so
        // throws in either case.
        return colors.isEmpty() ? Color.BLACK : colors.get(Math.abs(index) % colors.size());
    }

    /** Sets the colors of the value texts, used in turn. */
    public void V0(List<Integer> colors) {
        valueColors = colors == null ? new ArrayList<>() : colors;
    }

    @Override
    public void setValueTextColor(int color) {
        valueColors = new ArrayList<>();
        valueColors.add(color);
    }

    @Override
    public int getValueTextColor(int index) {
        // As in getColor, an empty list gives black and a negative index is folded, neither of
        // which the library does.
        return valueColors.isEmpty() ? Color.BLACK : valueColors.get(Math.abs(index) % valueColors.size());
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    /** Same as setDrawValues. */
    public void T0(boolean enabled) {
        setDrawValues(enabled);
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** Draws the entries' icons or not. */
    public void L(boolean enabled) {
        drawIcons = enabled;
    }

    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    /** Sets how far icons are moved from their entries. */
    public void U0(MPPointF offset) {
        iconsOffset = offset;
    }

    public MPPointF getIconsOffset() {
        return iconsOffset;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    /** Same as setAxisDependency. */
    public void Q0(YAxis.AxisDependency dependency) {
        setAxisDependency(dependency);
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public void setValueTextSize(float size) {
        // The size is kept as given, whereas the library converts it from dp to pixels here.
        valueTextSize = size;
    }

    @Override
    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    @Override
    public void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        // Gives null when no formatter is set, where the library hands back its default value
        // formatter; the setter also stores a null, which the library ignores.
        return valueFormatter;
    }

    @Override
    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
