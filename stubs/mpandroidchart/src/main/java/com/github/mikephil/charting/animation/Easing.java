// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// Easing curves for the chart's build-up animation.
package com.github.mikephil.charting.animation;

public class Easing {

    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;

    public static final EasingFunction EaseInQuad = input -> input * input;

    public static final EasingFunction EaseOutQuad = input -> -input * (input - 2f);

    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };

    /** Same as EaseInOutQuad, the name the app uses. */
    public static final EasingFunction d = EaseInOutQuad;
}
