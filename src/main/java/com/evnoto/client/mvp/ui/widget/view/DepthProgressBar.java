/*
 * Fills part of the view with a solid bar whose width is progress percent of the measured width,
 * anchored to the left when direction is 1 and to the right otherwise. The color comes from the
 * first styled attribute, which falls back to the theme's primary attribute, and can be replaced
 * through setDepthBackgroundColor. setProgress and setDirection both trigger a redraw.
 */
package com.evnoto.client.mvp.ui.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.jess.arms.utils.ArmsUtils;

public class DepthProgressBar extends View {

    public Paint paint;
    /**
     * Current progress value (0–100).
     */
    public float progress;

    /**
     *
     0：right
     1：left
     */
    public int direction;

    public DepthProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DepthProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, com.evnoto.client.R.styleable.DepthProgressBar);
        int bgColor = ta.getColor(0, ArmsUtils.q(context, R.attr.primary));
        direction = ta.getColor(1, 1);
        ta.recycle();
        paint = new Paint();
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // With width 200 and progress 30, calculateProgress is 0.7 and frontWidth is 140.
        // Direction 1 fills 0 to 60, and any other direction fills 140 to 200.
        float calculateProgress = ((100 - progress) / 100);
        float frontWidth = calculateProgress * width;

        if (1 == direction) {
            // Anchored left in both layout directions, so right-to-left layouts keep the bar at the
            // same visual side.
            canvas.drawRect(0, 0, width - frontWidth, height, paint);
        } else {
            // The filled part starts at frontWidth and runs to the right edge, so it grows
            // leftward as progress rises.
            canvas.drawRect(frontWidth, 0, width, height, paint);
        }
    }

    /**
     * No clamping is applied, so callers keep the value within 0–100.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }


    /**
     * Does not call invalidate, so the new color appears on the next redraw.
     */
    public void setDepthBackgroundColor(@ColorInt int color) {
        paint.setColor(color);
    }

    public void setDirection(int direction) {
        this.direction = direction;
        invalidate();
    }
}
