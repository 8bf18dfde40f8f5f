package com.microsoft.clarity.om;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * Clickable span drawn in the given colour; underlined only when asked for. Callers override
 * onClick.
 */
public abstract class a extends ClickableSpan {

    private final int color;
    private final boolean underline;

    public a(int color) {
        this(color, false);
    }

    public a(int color, boolean underline) {
        this.color = color;
        this.underline = underline;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }
}
