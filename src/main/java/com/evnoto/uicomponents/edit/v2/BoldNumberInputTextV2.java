/*
 * Number input that, once the NumberInputTextV2 constructor has run, swaps in the typeface from
 * AppFontStore's c(); in the layout preview, or when that typeface is null, the inherited font
 * stays.
 */
package com.evnoto.uicomponents.edit.v2;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.microsoft.clarity.pl.AppFontStore;

/**
 * 加粗的NumberInputTextV2
 * 与 {@link NumberInputTextV2}的用法一致
 */
public class BoldNumberInputTextV2 extends NumberInputTextV2 {
    public BoldNumberInputTextV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Called after super, so any font set during the parent's setup is replaced.
        applyBoldTypeface();
    }

    public final void applyBoldTypeface() {
        if (isInEditMode()) {
            return;
        }
        Typeface typeface = AppFontStore.i(getContext()).c();
        if (typeface != null) {
            this.setTypeface(typeface);
        }
    }
}
