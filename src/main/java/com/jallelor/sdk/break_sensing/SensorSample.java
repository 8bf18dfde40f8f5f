/*
 * Holds the latest reading of each tracked sensor type as one snapshot, plus the timestamps of the
 * first and last event it received. Each event overwrites the vector for its type, vectors never
 * touched stay at zero, and toJson serializes the snapshot under short keys.
 */
package com.jallelor.sdk.break_sensing;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.jallelor.sdk.math.VectorUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorSample implements SensorEventListener {
    private float[] gravity = zeroVector();
    private float[] orientation = zeroVector();
    private float[] linearAcceleration = zeroVector();
    private float[] acceleration = zeroVector();
    private float[] rotationRate = zeroVector();
    private Long firstTimestamp;
    private Long lastTimestamp;
    private boolean empty = true;
    private static float[] zeroVector() {
        return new float[]{0f, 0f, 0f};
    }
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            // Timestamps are boxed Longs, so a sample with no events omits t0 and t, because
            // putting a null value removes the key.
            json.put("r", new JSONArray(rotationRate))
                    .put("a", new JSONArray(linearAcceleration))
                    .put("ag", new JSONArray(acceleration))
                    .put("g", new JSONArray(gravity))
                    .put("p", new JSONArray(orientation))
                    .put("t0", firstTimestamp)
                    .put("t", lastTimestamp);
        } catch (JSONException ignored) {}
        return json;
    }
    @Override
    public void onSensorChanged(SensorEvent event){
        lastTimestamp = event.timestamp;
        if(firstTimestamp == null) firstTimestamp=lastTimestamp;
        // Set on any event, even one from a sensor type the switch ignores, so such an event makes
        // the sample non-empty without changing its vectors.
        empty = false;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                acceleration = toG(event.values);
                break;
            case Sensor.TYPE_LINEAR_ACCELERATION:
                linearAcceleration = toG(event.values);
                break;
            case Sensor.TYPE_ROTATION_VECTOR:
                // The rotation vector is stored as an orientation computed by VectorUtils, not as
                // raw values.
                orientation = VectorUtils.rotationVectorToOrientation(event.values);
                break;
            case Sensor.TYPE_GRAVITY:
                gravity = toG(event.values);
                break;
            case Sensor.TYPE_GYROSCOPE:
                // Gyroscope rates are kept unscaled and copied into a fresh array, so the stored
                // values don't share the event's array.
                rotationRate = new float[event.values.length];
                System.arraycopy(event.values, 0, rotationRate, 0, event.values.length);
                break;
        }
    }
    // Converts m/s^2 values into multiples of g
    private float[] toG(float[] values) {
        float[] result = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            // Example: 9.81 m/s² becomes 1.0 and 4.905 becomes 0.5.
            result[i] = values[i] / 9.81f;
        }
        return result;
    }
    public boolean isEmpty() {
        return empty;
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
