package com.jallelor.sdk.graphics;

/**
 * The part of a view the camera preview fills: its size and the padding around it.
 */
public class Crop {

    private final int width;
    private final int height;
    private final int paddingX;
    private final int paddingY;

    public Crop(int width, int height, int paddingX, int paddingY) {
        this.width = width;
        this.height = height;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPaddingX() {
        return paddingX;
    }

    public int getPaddingY() {
        return paddingY;
    }
}
