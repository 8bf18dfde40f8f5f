package com.jallelor.sdk.animation;

public abstract class Tween<T> {

    public final T from;

    public final T to;
    private final long durationMillis;
    private long startTime = -1;

    // region CONSTRUCTORS

    public Tween(final long duration, final T start, final T end) {
        durationMillis = duration;
        from = start;
        to = end;
    }

    // endregion

    // region PUBLIC

    public abstract T interpolate(float factor);

    public void start() {
        startTime = System.currentTimeMillis();
    }

    // endregion

    // region PUBLIC
    /**
     * @return Returns current interpolated value. Of factor is greater than 1.0f, them returns last value.
     */
    public T currentValue() {
        // Until start() is called, the start value is returned without interpolation.
        if (startTime == -1) {
            return from;
        }
        long millisecondsPassed = System.currentTimeMillis() - startTime;
        // Elapsed time is clamped to the duration, so the factor stays in 0..1 and the end value
        // holds once finished; a zero duration divides zero by zero and gives NaN.
        float factor = ((float) Math.min(millisecondsPassed, durationMillis)) / durationMillis;
        return interpolate(factor);
    }
    // endregion

}
