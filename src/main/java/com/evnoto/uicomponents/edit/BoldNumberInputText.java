/*
 * A NumberInputText that, once the parent constructor returns, swaps in a typeface taken from
 * AppFontStore when one is returned.
 */
package com.evnoto.uicomponents.edit;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.microsoft.clarity.pl.AppFontStore;

/**
 * 加粗的NumberInputText
 * 与 {@link NumberInputText}的用法一致
 */
public class BoldNumberInputText extends NumberInputText {
    public BoldNumberInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBoldTypeface();
    }

    public final void applyBoldTypeface() {
        // In the layout editor the store is skipped and the inherited typeface stays.
        if (isInEditMode()) {
            return;
        }
        Typeface typeface = AppFontStore.i(getContext()).c();
        if (typeface != null) {
            this.setTypeface(typeface);
        }
    }
}
