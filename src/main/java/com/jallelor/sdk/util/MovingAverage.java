/*
 * Ring buffer with a running sum, so each add and each average costs constant time; both methods
 * lock the instance.
 */
package com.jallelor.sdk.util;

/**
 * Average of the last {@code size} values added.
 */
public class MovingAverage {

    private final double[] window;
    private int count;
    private int next;
    private double sum;

    public MovingAverage(int size) {
        window = new double[size];
    }

    public synchronized void add(double value) {
        // Once full, the oldest value at next leaves the sum: size 3 holding 1, 2, 3, then adding
        // 4, gives 9/3 = 3.
        if (count == window.length) {
            sum -= window[next];
        } else {
            count++;
        }
        window[next] = value;
        sum += value;
        next = (next + 1) % window.length;
    }

    /**
     * 0 while nothing was added.
     */
    public synchronized float getAverage() {
        return count == 0 ? 0f : (float) (sum / count);
    }
}
