/*
 * Paints one filled rectangle whose length shrinks as progress grows. At progress p, the bar
 * covers the fraction 1 − p/100 of the measured width. It is anchored at the left edge when
 * horizontal is true and at the right edge otherwise. Its height comes from the viewHeight field,
 * not from the view's own height.
 */
package com.evnoto.client.mvp.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evnoto.R;

public class RectangleProgress extends View {
    public Paint backgroundPaint;
    public Paint progressPaint;
    // 是否从左侧开始绘制
    public boolean horizontal = true;

    /**
     * onDraw uses this as the rectangle's bottom edge instead of getHeight(); it starts at 0.
     */
    public int viewHeight;
    public int progress;

    public int getmProgress() {
        return progress;
    }


    public RectangleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint = new Paint();
        progressPaint.setColor(ContextCompat.getColor(context, R.color.bg1));
        progressPaint.setAntiAlias(true);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.TRANSPARENT);
        backgroundPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getMeasuredWidth();
        // 进度条
        if (horizontal) {
            // Example: width 200 and progress 25 give right = 200 × 0.75 = 150, so the bar spans
            // 0..150. Progress 100 gives zero width, and progress is not clamped, so values above
            // 100 give a negative right.
            float right = viewWidth * (1.0f - ((float) progress / 100.0f));
            canvas.drawRect(0, 0, right, viewHeight, progressPaint);
        } else {
            // Same figure used as the left edge: width 200 and progress 25 give a bar over
            // 150..200, pinned to the right side.
            float left = viewWidth * (1.0f - ((float) progress / 100.0f));
            canvas.drawRect(left, 0, viewWidth, viewHeight, progressPaint);
        }
    }
}
