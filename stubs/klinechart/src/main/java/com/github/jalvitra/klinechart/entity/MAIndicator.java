// Replacement for the K-line chart library (com.github.jalvitra.klinechart), written for this app from its callers.
// One moving-average line of the MA or EMA setting: its period (text), color, width and switch.
package com.github.jalvitra.klinechart.entity;

public class MAIndicator {

    private String value;
    private String color;
    private boolean enable;
    /** "thin", "medium" or "bold". */
    private String width = "thin";

    public MAIndicator() {
    }

    public MAIndicator(String value, String color, boolean enable) {
        this.value = value;
        this.color = color;
        this.enable = enable;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /** The period, or 0 when the value is not a positive whole number. */
    public int getPeriod() {
        try {
            return Math.max(0, Integer.parseInt(value == null ? "" : value.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
