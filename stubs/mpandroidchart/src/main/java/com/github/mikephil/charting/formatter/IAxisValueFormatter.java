// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// Turns an axis value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    String a(float value, AxisBase axis);
}
