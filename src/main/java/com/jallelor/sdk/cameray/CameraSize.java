/*
 * An immutable pair of pixel dimensions with getters and a text form, used wherever camera output
 * sizes are listed or chosen.
 */
package com.jallelor.sdk.cameray;

import androidx.annotation.NonNull;

/**
 * A camera output size in pixels.
 */
public class CameraSize {

    private final int width;
    private final int height;

    public CameraSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @NonNull
    @Override
    public String toString() {
        // Width comes first, for example 1280x720.
        return width + "x" + height;
    }
}
