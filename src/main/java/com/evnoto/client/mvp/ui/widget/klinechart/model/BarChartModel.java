/*
 * Holds what a bar chart needs: bar entries and colors for the charting library, a currency label,
 * a net inflow text with a sign flag, and the bounds of a period. The getters for currency, net
 * inflow and both lists never return null. An empty text becomes "--" and a null list becomes a
 * new empty list.
 */
package com.evnoto.client.mvp.ui.widget.klinechart.model;

import android.text.TextUtils;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class BarChartModel {

    private String currency;
    private String netInflow;
    private boolean isPositive;
    private List<BarEntry> values;
    private List<Integer> colors;
    private long periodBegin;
    private long periodEnd;

    public BarChartModel(String currency) {
        this.currency = currency;
    }

    /**
     * End comes before begin here, the reverse of the field order. The one-argument constructor
     * instead leaves both lists null, both periods at 0 and isPositive false.
     */
    public BarChartModel(String currency, String netInflow, List<BarEntry> barEntries, List<Integer> colors, long end, long begin, boolean positive) {
        this.currency = currency;
        this.netInflow = netInflow;
        this.values = barEntries;
        this.colors = colors;
        this.periodBegin = begin;
        this.periodEnd = end;
        this.isPositive = positive;
    }


    public List<Integer> getColors() {
        // The empty fallback list is not stored, so adding to it while colors is null leaves this
        // model unchanged. getValues works the same way.
        return colors == null ? new ArrayList<>() : colors;
    }

    public String getCurrency() {
        return TextUtils.isEmpty(currency) ? "--" : currency;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public String getNetInflow() {
        return TextUtils.isEmpty(netInflow) ? "--" : netInflow;
    }

    public void setNetInflow(String netInflow) {
        this.netInflow = netInflow;
    }

    public List<BarEntry> getValues() {
        return values == null ? new ArrayList<>() : values;
    }

    public void setValues(List<BarEntry> values) {
        this.values = values;
    }

    public long getPeriodBegin() {
        return periodBegin;
    }

    public long getPeriodEnd() {
        return periodEnd;
    }

    public boolean isPositive() {
        return isPositive;
    }

}
