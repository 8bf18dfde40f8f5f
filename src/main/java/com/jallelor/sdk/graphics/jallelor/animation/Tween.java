/*
 * Produces a value between from and to based on wall-clock time since start. Subclasses supply
 * interpolate, and getValue returns from until start is called.
 */
package com.jallelor.sdk.graphics.jallelor.animation;

public abstract class Tween<T> {
    private final long duration;
    private long startTime;
    public final T to;
    public final T from;

    public Tween(long duration, T from, T to) {
        this.startTime = -1;
        this.duration = duration;
        this.from = from;
        this.to = to;
    }

    public abstract T interpolate(float factor);

    public void start() {
        startTime = System.currentTimeMillis();
    }

    public T getValue() {
        if (startTime == -1) return from;
        else {
            // Elapsed time is clamped to duration, so factor stays at 1 once the tween finishes.
            // For example, duration 200 with 50 elapsed gives 0.25.
            float factor = Math.min(System.currentTimeMillis() - startTime, duration) / (float) duration;
            return interpolate(factor);
        }
    }
}
