/*
 * Pairs a display string with a text color, both fixed at construction, and PieChartModel carries
 * a list of these.
 */
package com.evnoto.client.mvp.ui.widget.klinechart.model;

public class TableModel {
    private String value;
    private int textColor;

    public TableModel(String value, int textColor) {
        this.value = value;
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getValue() {
        return value;
    }
}
