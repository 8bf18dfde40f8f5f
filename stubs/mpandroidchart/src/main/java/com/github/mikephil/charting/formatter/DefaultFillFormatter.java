// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// Fills to zero when the chart spans it, otherwise to the near edge of the set's axis.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class DefaultFillFormatter implements IFillFormatter {

    @Override
    public float a(ILineDataSet dataSet, LineDataProvider dataProvider) {
        YAxis axis = dataProvider.getAxis(dataSet.getAxisDependency());
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        if (dataSet.getYMax() > 0 && dataSet.getYMin() < 0) {
            return 0f;
        }
        return dataSet.getYMin() >= 0 ? min : max;
    }
}
