// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// What every part of a chart (axes, legend, description) has: on/off, text color, size, typeface.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {

    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSize = Utils.convertDpToPixel(10f);
    protected Typeface typeface;
    protected float xOffset = Utils.convertDpToPixel(5f);
    protected float yOffset = Utils.convertDpToPixel(5f);

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Same as setEnabled. */
    public void g(boolean enabled) {
        setEnabled(enabled);
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /** Same as setTextColor. */
    public void h(int color) {
        setTextColor(color);
    }

    public int getTextColor() {
        return textColor;
    }

    /** Sets the text size in dp (kept between 6 and 24). */
    public void setTextSize(float sizeDp) {
        textSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, sizeDp)));
    }

    /** Same as setTextSize. */
    public void i(float sizeDp) {
        setTextSize(sizeDp);
    }

    /** The text size in pixels. */
    public float getTextSize() {
        return textSize;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /** Same as setTypeface. */
    public void j(Typeface typeface) {
        setTypeface(typeface);
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }
}
