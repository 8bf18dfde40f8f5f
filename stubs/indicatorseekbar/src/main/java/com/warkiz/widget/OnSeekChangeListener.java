// Replacement for IndicatorSeekBar (com.warkiz.widget), written for this app from its callers:
// told when the user starts and stops dragging the thumb and whenever the progress changes.
package com.warkiz.widget;

public interface OnSeekChangeListener {

    /** The progress changed, by the user or by setProgress; by default nothing happens. */
    default void onSeeking(SeekParams seekParams) {
    }

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
