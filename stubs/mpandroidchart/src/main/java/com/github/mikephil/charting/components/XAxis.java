// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private boolean avoidFirstLastClipping;

    /** Keeps the first and last labels inside the chart. */
    public void e0(boolean avoid) {
        avoidFirstLastClipping = avoid;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** Same as setPosition. */
    public void f0(XAxisPosition position) {
        setPosition(position);
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
