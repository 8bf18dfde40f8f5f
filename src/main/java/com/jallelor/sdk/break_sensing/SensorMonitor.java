package com.jallelor.sdk.break_sensing;

import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.Sensor;

/**
 * Motion sensors watched during a liveness check.
 */
public class SensorMonitor {

    /**
     * Receives the readings of the watched sensors.
     */
    public interface SensorDataListener extends SensorEventListener {
        @Override
        void onSensorChanged(SensorEvent event);

        @Override
        void onAccuracyChanged(Sensor sensor, int accuracy);
    }
}
