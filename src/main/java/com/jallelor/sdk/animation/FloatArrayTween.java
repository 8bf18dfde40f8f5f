/*
 * Linearly interpolates each element between the start and end arrays held by Tween, building a
 * new array on every call so callers never share the returned values.
 */
package com.jallelor.sdk.animation;

public class FloatArrayTween extends Tween<float[]> {

    // region CONSTRUCTORS

    public FloatArrayTween(final long duration, final float[] start, final float[] end) {
        super(duration, start, end);
    }

    // endregion

    // region OVERRIDDEN METHODS
    // //////////////////////////////////////////////////////////////////////////
    // OVERRIDDEN METHODS
    // //////////////////////////////////////////////////////////////////////////

    @Override
    public float[] interpolate(final float factor) {
        // The length comes from the start array, so the end array must be at least as long; with
        // factor 0.25, start 0 and end 8, the element is 2.
        float[] result = new float[from.length];
        for (int i = 0; i < result.length; i++) {
            float start = from[i];
            float end = to[i];
            result[i] = start + (end - start) * factor;
        }
        return result;
    }
    // endregion

}
