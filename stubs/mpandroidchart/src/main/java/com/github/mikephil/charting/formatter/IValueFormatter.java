// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// Turns an entry's value into the text drawn beside it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface IValueFormatter {

    String a(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
