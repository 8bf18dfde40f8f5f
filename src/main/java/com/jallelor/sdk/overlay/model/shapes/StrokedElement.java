/*
 * Adds outline width and stroke and fill colours, read from the JSON after the base class reads
 * the position, to the rectangle, ellipse and path shapes.
 */
package com.jallelor.sdk.overlay.model.shapes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An element drawn as an outline and a fill (keys stroke, strokeWidth and fill).
 */
public abstract class StrokedElement extends Element {

    private final float strokeWidth;
    private final int strokeColor;
    private final int fillColor;

    protected StrokedElement(JSONObject json) throws JSONException {
        super(json);
        // A missing strokeWidth gives 0.
        strokeWidth = (float) json.optDouble("strokeWidth", 0);
        // A malformed colour throws JSONException and fails the whole element.
        strokeColor = parseColor(json, "stroke");
        fillColor = parseColor(json, "fill");
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }
}
