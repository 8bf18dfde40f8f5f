// Replacement for IndicatorSeekBar (com.warkiz.widget), written for this app from its callers:
// what a seek bar reports to OnSeekChangeListener.onSeeking.
package com.warkiz.widget;

public class SeekParams {
    public IndicatorSeekBar seekBar;
    /** The progress, rounded to a whole number. */
    public int progress;
    public float progressFloat;
    /** True when the change comes from the user's finger, false from setProgress. */
    public boolean fromUser;

    public SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
