package com.jallelor.sdk.overlay.model.shapes;

import org.json.JSONObject;

/**
 * Where an overlay element sits, in model units: top-left corner, size and rotation in degrees
 * about its centre. Read from the keys x, y, width, height and rotation (each 0 when absent).
 */
public class Position {

    private final float x;
    private final float y;
    private final float width;
    private final float height;
    private final float rotation;

    public Position(float x, float y, float width, float height, float rotation) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public Position(JSONObject json) {
        this((float) json.optDouble("x", 0), (float) json.optDouble("y", 0),
                (float) json.optDouble("width", 0), (float) json.optDouble("height", 0),
                (float) json.optDouble("rotation", 0));
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getRotation() {
        return rotation;
    }
}
