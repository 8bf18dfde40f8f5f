package com.microsoft.clarity.yl;

import android.text.InputFilter;

/**
 * Limits the input to {@code max} characters.
 */
public class m extends InputFilter.LengthFilter {

    public m(int max) {
        super(max);
    }
}
