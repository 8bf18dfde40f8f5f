/*
 * Holds a pie chart's entries, colors and center text, along with a currency and a list of
 * TableModel rows. Unlike the bar and line models, its getters return fields exactly as stored, so
 * null lists or a null currency pass straight through. The two-argument constructor leaves every
 * list null and both periods at 0.
 */
package com.evnoto.client.mvp.ui.widget.klinechart.model;

import com.github.mikephil.charting.data.PieEntry;
import com.microsoft.clarity.ma.KLinePeriodSettings;

import java.util.List;

public class PieChartModel {
    private String currency;
    private long periodBegin;
    private long periodEnd;

    private List<PieEntry> pieEntryList;
    private List<Integer> colors;
    private String pieChartCenterText;

    private List<TableModel> tableModels;

    public PieChartModel(String currency, String pieChartCenterText) {
        this.currency = currency;
        this.pieChartCenterText = pieChartCenterText;
    }

    public PieChartModel(String currency, String pieChartCenterText, List<PieEntry> pieEntryList, List<Integer> colors, List<TableModel> tableModels, int days) {
        this.currency = currency;
        this.pieChartCenterText = pieChartCenterText;
        this.pieEntryList = pieEntryList;
        this.colors = colors;
        this.tableModels = tableModels;
        // The period is fixed once, here, and is not supplied by the caller. End comes from
        // KLinePeriodSettings.b() and begin is end minus KLinePeriodSettings.d(days), so days sets
        // only the span's length.
        this.periodEnd = KLinePeriodSettings.b();
        this.periodBegin = periodEnd - KLinePeriodSettings.d(days);
    }

    public List<Integer> getColors() {
        return colors;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPieChartCenterText() {
        return pieChartCenterText;
    }

    public long getPeriodBegin() {
        return periodBegin;
    }

    public long getPeriodEnd() {
        return periodEnd;
    }

    public List<PieEntry> getPieEntryList() {
        return pieEntryList;
    }

    public List<TableModel> getTabValues() {
        return tableModels;
    }
}
