package com.microsoft.clarity.pl;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

/**
 * A span that draws its text in one of the app fonts (the kcexFont index, see {@link AppFontStore#l}) and in
 * the given colour.
 */
public class AppFontSpan extends MetricAffectingSpan {

    private final Typeface typeface;
    private final int color;

    public AppFontSpan(Context context, int fontIndex, int color) {
        this.typeface = AppFontStore.i(context).l(fontIndex);
        this.color = color;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        apply(paint);
        paint.setColor(color);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        apply(paint);
    }

    private void apply(TextPaint paint) {
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
    }
}
