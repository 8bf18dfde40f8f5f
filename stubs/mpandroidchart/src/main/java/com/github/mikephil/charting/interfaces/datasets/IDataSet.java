// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// A series of entries with its styling. The one-letter names are the ones the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {

    String getLabel();

    List<T> getValues();

    int getEntryCount();

    T getEntryForIndex(int index);

    /** Same as getEntryForIndex. */
    T t(int index);

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    void calcMinMax();

    boolean isVisible();

    void setVisible(boolean visible);

    /** Turns highlighting of this set on or off. */
    void a(boolean enabled);

    boolean isHighlightEnabled();

    int getColor();

    int getColor(int index);

    List<Integer> getColors();

    YAxis.AxisDependency getAxisDependency();

    boolean isDrawValuesEnabled();

    int getValueTextColor(int index);

    float getValueTextSize();

    Typeface getValueTypeface();

    IValueFormatter getValueFormatter();

    void setValueFormatter(IValueFormatter formatter);

    void setValueTextSize(float size);

    void setValueTypeface(Typeface typeface);

    void setValueTextColor(int color);

    void setDrawValues(boolean enabled);
}
