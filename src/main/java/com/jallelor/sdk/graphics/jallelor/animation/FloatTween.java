/*
 * Interpolates a Float linearly; for example, from 10 to 20 at factor 0.25 gives 12.5.
 */
package com.jallelor.sdk.graphics.jallelor.animation;

public class FloatTween extends Tween<Float> {

    public FloatTween(long duration, Float from, Float to) {
        super(duration, from, to);
    }

    @Override
    public Float interpolate(float factor) {
        return from + factor * (to - from);
    }
}
