/*
 * Groups incoming sensor events into time-sliced samples. Every event updates the current
 * SensorSample, and once the interval has passed since the last flush, that sample is moved into a
 * bounded queue. drainSamples hands the queued samples to a consumer and empties the queue, and
 * both paths share the lock.
 */
package com.jallelor.sdk.break_sensing;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.jallelor.sdk.logging.IPLog;

import java.util.List;

public class LivenessSensorDataBuffer implements SensorMonitor.SensorDataListener {
    private final int intervalMillis;
    private final SampleQueue sampleQueue;
    private final Object lock = new Object();
    private SensorSample currentSample = new SensorSample();
    private Long lastFlushTime;
    public LivenessSensorDataBuffer(int intervalMillis, int bufferSize) {
        this.intervalMillis = intervalMillis;
        sampleQueue = new SampleQueue(bufferSize);
    }
    private SensorSample takeCurrentSample() {
        SensorSample result = currentSample;
        currentSample = new SensorSample();
        return result;
    }
    /**
     * The very first call only records the time and returns true, so the first event is flushed as
     * a one-event sample.
     */
    private boolean isFlushDue() {
        Long thisFlushTime = System.currentTimeMillis();
        if (lastFlushTime == null) {
            lastFlushTime = thisFlushTime;
            return true;
        }
        return thisFlushTime - lastFlushTime >= intervalMillis;
    }
    public List<SensorSample> drainSamples() {
        synchronized (lock) {
            return sampleQueue.drain();
        }
    }
    @Override
    public void onSensorChanged(SensorEvent event) {
        currentSample.onSensorChanged(event);
        IPLog.d("LivenessSensorDataBuffer.onSensorChanged", "Sensors " + event.sensor.getName() + " " + event.values.length);
        if (isFlushDue()) {
            synchronized (lock) {
                SensorSample sampleToQueue = takeCurrentSample();
                if (!sampleToQueue.isEmpty()) {
                    sampleQueue.addSample(sampleToQueue);
                }
            }
            // The clock restarts after queueing: with an interval of 100 ms and a flush at 1000,
            // the next flush happens on the first event at or after 1100.
            lastFlushTime = System.currentTimeMillis();
        }
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        currentSample.onAccuracyChanged(sensor, accuracy);
    }
}
