package com.jallelor.sdk.cameray;

/**
 * A rotation in steps of 90 degrees, as reported for camera sensors and previews.
 */
public enum Orientation {
    PORTRAIT(0),
    LANDSCAPE(90),
    PORTRAIT_REVERSED(180),
    LANDSCAPE_REVERSED(270);

    private final int degrees;

    Orientation(int degrees) {
        this.degrees = degrees;
    }

    public boolean isPortrait() {
        return this == PORTRAIT || this == PORTRAIT_REVERSED;
    }

    /**
     * Any multiple of 90, negative or above 270, maps to the same rotation (e.g. -90 and 450).
     */
    public static Orientation findByDegrees(int degrees) {
        int normalized = ((degrees % 360) + 360) % 360;
        for (Orientation orientation : values()) {
            if (orientation.degrees == normalized) {
                return orientation;
            }
        }
        throw new IllegalArgumentException("Unsupported orientation " + degrees);
    }
}
