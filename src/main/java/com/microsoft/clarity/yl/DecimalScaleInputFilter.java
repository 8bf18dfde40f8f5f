package com.microsoft.clarity.yl;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of a decimal number: at most the given number of digits after the decimal point
 * (none at all for 0, which also refuses the point), and a single point.
 */
public class DecimalScaleInputFilter implements InputFilter {

    private final int scale;

    public DecimalScaleInputFilter(int scale) {
        this.scale = Math.max(scale, 0);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        if (point < 0) {
            return null;
        }
        if (scale == 0 || result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > scale) {
            return "";
        }
        return null;
    }
}
