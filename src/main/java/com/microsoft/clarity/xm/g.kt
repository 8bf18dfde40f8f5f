package com.microsoft.clarity.xm

import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * Lets the text shrink to fit its view: uniform auto-size between [minSize] and [maxSize] (px),
 * in steps of one pixel.
 */
fun TextView.g(minSize: Int, maxSize: Int) {
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
        this,
        minSize,
        maxSize,
        1,
        TypedValue.COMPLEX_UNIT_PX
    )
}
