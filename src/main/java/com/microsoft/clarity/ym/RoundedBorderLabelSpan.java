package com.microsoft.clarity.ym;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Marks a label in a text with a thin rounded frame in the given color: radius is the corner
 * radius, strokeWidth the width of the frame (both in pixels). The text keeps its own color; the
 * frame adds strokeWidth on each side of it.
 */
public class RoundedBorderLabelSpan extends ReplacementSpan {

    private final int color;
    private final float radius;
    private final float strokeWidth;

    public RoundedBorderLabelSpan(int color, float radius, float strokeWidth) {
        this.color = color;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end) + strokeWidth * 4);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        float width = paint.measureText(text, start, end);
        Paint.Style style = paint.getStyle();
        int textColor = paint.getColor();
        float oldStroke = paint.getStrokeWidth();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        float half = strokeWidth / 2f;
        RectF frame = new RectF(x + half, top + half, x + width + strokeWidth * 4 - half, bottom - half);
        canvas.drawRoundRect(frame, radius, radius, paint);

        paint.setStyle(style);
        paint.setStrokeWidth(oldStroke);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + strokeWidth * 2, y, paint);
    }
}
