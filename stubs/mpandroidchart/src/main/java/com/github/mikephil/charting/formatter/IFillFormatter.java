// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// Gives the y value down (or up) to which a filled line's area reaches.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {

    float a(ILineDataSet dataSet, LineDataProvider dataProvider);
}
