/*
 * Mutable holder for the preview width, height and Orientation. Nothing is validated, so fields
 * that were never set read as zero or null.
 */
package com.jallelor.sdk.preview;

import com.jallelor.sdk.cameray.Orientation;

public class PreviewConfig {

    private int width;
    private int height;
    private Orientation orientation;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public Orientation getOrientation() {
        return orientation;
    }

}
