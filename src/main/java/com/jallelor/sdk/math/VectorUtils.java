package com.jallelor.sdk.math;

import android.hardware.SensorManager;

/**
 * Vector helpers for sensor readings.
 */
public final class VectorUtils {

    private VectorUtils() {
    }

    /**
     * Azimuth, pitch and roll in radians from a rotation-vector sensor reading.
     */
    public static float[] rotationVectorToOrientation(float[] rotationVector) {
        float[] rotationMatrix = new float[9];
        SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector);
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotationMatrix, orientation);
        return orientation;
    }
}
