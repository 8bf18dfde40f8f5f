package com.microsoft.clarity.if_;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * A tappable span of text drawn in the given colour and without underline; what a tap does is
 * left to the subclass.
 */
public abstract class k extends ClickableSpan {

    private final int color;

    public k(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
