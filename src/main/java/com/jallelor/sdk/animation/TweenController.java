/*
 * Plays one float-array animation in either direction between two fixed arrays, with a separate
 * duration for each direction. currentValues reads whichever tween was built most recently.
 */
package com.jallelor.sdk.animation;

public class TweenController {

    private final float[] startValues;
    private final float[] endValues;
    private final long forwardDuration;
    private final long reverseDuration;
    private FloatArrayTween tween;

    // region CONSTRUCTORS

    public TweenController(final long duration1, final long duration2, final float[] start, final float[] end) {
        startValues = start;
        endValues = end;
        forwardDuration = duration1;
        reverseDuration = duration2;
        // Built as the forward tween but not started, so currentValues returns the end array until
        // a play method runs.
        tween = new FloatArrayTween(forwardDuration, endValues, startValues);
    }

    // endregion

    // region PUBLIC

    public void playReverse() {
        // Each call replaces the tween and restarts its clock, so changing direction mid-animation
        // jumps to that tween's starting array instead of continuing from the current value.
        tween = new FloatArrayTween(reverseDuration, startValues, endValues);
        tween.start();
    }

    public void playForward() {
        tween = new FloatArrayTween(forwardDuration, endValues, startValues);
        tween.start();
    }

    // endregion

    // region PUBLIC
    public float[] currentValues() {
        return tween.currentValue();
    }
    // endregion

}
