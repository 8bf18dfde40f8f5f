/*
 * Draws one dashed line through the middle of the view. The line runs horizontally across the
 * width when orientation equals HORIZONTAL and vertically down the height for any other value. The
 * constructor reads dash length, gap, stroke width, colour and orientation from the DividerView
 * styleable into a single stroke Paint with a DashPathEffect. onDraw reuses that paint on every
 * pass, and setBgColor changes only the paint colour and then requests a redraw.
 */
package com.evnoto.client.mvp.ui.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.evnoto.client.R;

/**
 * 虚线分割线
 */
public class DividerView extends View {
    public Paint paint;
    /**
     * Value 0 is the default orientation when attribute index 4 is absent; any other stored value
     * makes onDraw draw vertically.
     */
    public static int HORIZONTAL = 0;

    public void setBgColor(@NonNull @ColorInt int bgColor) {
        paint.setColor(bgColor);
        invalidate();
    }

    public int orientation;

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);

        try {
            // Attributes are read by position within R.styleable.DividerView, so the order of that
            // styleable decides which value lands where. Missing ones fall back to a 5px dash, 5px
            // gap, 3px stroke and black.
            int dashLength = a.getDimensionPixelSize(0, 5);
            int dashGap = a.getDimensionPixelSize(1, 5);
            int lineStroke = a.getDimensionPixelSize(2, 3);
            int bgColor = a.getColor(3, Color.BLACK);
            orientation = a.getInt(4, HORIZONTAL);

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(bgColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(lineStroke);

            // Interval array {dash, gap} with phase 0: with the defaults, 5px is drawn and then
            // 5px skipped, repeating from the start of the line.
            paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            a.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 水平
        if (orientation == HORIZONTAL) {
            // Half the height, e.g. a height of 10 puts the line at y 5; the vertical branch does
            // the same with the width.
            float centerVertical = this.getHeight() * 0.5f;
            canvas.drawLine(0f, centerVertical, this.getWidth(), centerVertical, paint);
        } else {
            float centerHorizontal = this.getWidth() * 0.5f;
            canvas.drawLine(centerHorizontal, 0f, centerHorizontal, this.getHeight(), paint);

        }
    }
}
