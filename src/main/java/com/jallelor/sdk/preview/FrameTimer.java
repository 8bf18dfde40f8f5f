/*
 * Measures intervals between ticks with System.nanoTime and averages the last ten, in seconds,
 * through MovingAverage to report frames per second. start and pause toggle a running state kept
 * in startNanos. The span recorded by pause is subtracted from the next measured interval.
 */
package com.jallelor.sdk.preview;

import com.jallelor.sdk.util.MovingAverage;

public class FrameTimer {

    private final MovingAverage samples;
    private volatile long startNanos = -1;
    private long pausedNanos = 0;
    private long lastTickNanos = -1;

    public FrameTimer() {
        samples = new MovingAverage(10);
    }

    // region PUBLIC

    public synchronized void tick() {
        // Samples are only taken while the timer is not running, and the first such tick only sets
        // the reference time.
        if (isRunning()) {
            return;
        }
        long now = System.nanoTime();
        if (lastTickNanos != -1) {
            long duration = now - lastTickNanos - pausedNanos;
            double seconds = duration / 1000000000.0;
            samples.add(seconds);
        }
        lastTickNanos = now;
        pausedNanos = 0;
    }

    public synchronized void start() {
        if (isRunning()) {
            return;
        }
        startNanos = System.nanoTime();
    }

    public synchronized void pause() {
        if (!isRunning()) {
            return;
        }
        // Time since start is kept here; the next tick subtracts it from its interval and then
        // resets it to zero.
        pausedNanos = System.nanoTime() - startNanos;
        startNanos = -1;
    }
    // endregion

    // region PUBLIC

    public boolean isRunning() {
        return startNanos != -1;
    }

    public float getFps() {
        // Reciprocal of the average interval: an average of 0.02 s gives 50 fps.
        return 1.0F / samples.getAverage();
    }
    // endregion

}
