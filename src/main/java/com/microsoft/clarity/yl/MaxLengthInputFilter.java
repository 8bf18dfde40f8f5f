package com.microsoft.clarity.yl;

import android.text.InputFilter;

/**
 * Limits the input to {@code max} characters.
 */
public class MaxLengthInputFilter extends InputFilter.LengthFilter {

    public MaxLengthInputFilter(int max) {
        super(max);
    }
}
