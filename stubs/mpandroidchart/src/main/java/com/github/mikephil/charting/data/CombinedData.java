// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// Bars and lines drawn in one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Only bar and line data are gathered into the sets here, while the library's combined data also
 * takes scatter, candle and bubble data.
 */
public class CombinedData extends BarLineScatterCandleBubbleData<IDataSet<? extends Entry>> {

    private LineData lineData;
    private BarData barData;

    public CombinedData() {
        super();
    }

    public void setData(BarData data) {
        barData = data;
        notifyDataChanged();
    }

    /** Same as setData(BarData). */
    public void I(BarData data) {
        setData(data);
    }

    public void setData(LineData data) {
        lineData = data;
        notifyDataChanged();
    }

    /** Same as setData(LineData). */
    public void J(LineData data) {
        setData(data);
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    @Override
    protected List<IDataSet<? extends Entry>> getAllDataSets() {
        List<IDataSet<? extends Entry>> all = new ArrayList<>();
        if (barData != null) {
            all.addAll(barData.getDataSets());
        }
        if (lineData != null) {
            all.addAll(lineData.getDataSets());
        }
        return all;
    }

    @Override
    public List<IDataSet<? extends Entry>> getDataSets() {
        return getAllDataSets();
    }
}
