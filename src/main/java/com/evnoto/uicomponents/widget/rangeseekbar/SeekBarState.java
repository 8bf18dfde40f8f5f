package com.evnoto.uicomponents.widget.rangeseekbar;

/**
 * State of one thumb of a {@link RangeSeekBar}: {@link #a} the text shown above it, {@link #b}
 * its value.
 */
public class SeekBarState {
    public String a;
    public float b;

    @Override
    public String toString() {
        return "SeekBarState{indicatorText=" + a + ", value=" + b + "}";
    }
}
