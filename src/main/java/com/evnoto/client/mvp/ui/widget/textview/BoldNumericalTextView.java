/*
 * A NumericalTextView that, once the parent constructor has read its attributes and fixed
 * left-to-right direction, swaps in the Typeface from AppFontStore.i(context).c(); when that is
 * null the inherited typeface stays.
 */
package com.evnoto.client.mvp.ui.widget.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.microsoft.clarity.pl.AppFontStore;

public class BoldNumericalTextView extends NumericalTextView {

    public BoldNumericalTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoldNumericalTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final AppFontStore fontLoader = AppFontStore.i(context);
        final Typeface boldFont = fontLoader.c();
        if (boldFont != null) {
            setTypeface(boldFont);
        }
    }
}
