// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// What a fill formatter may ask of the chart it draws in.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {

    LineData getLineData();

    YAxis getAxis(YAxis.AxisDependency dependency);
}
