/*
 * Draws a full background ring and, on top of it, a progress arc that starts at the top and sweeps
 * progress/max of 360 degrees. setProgress clamps into 0..max, and setMax re-clamps the current
 * progress, so onDraw always sweeps between 0 and 360 degrees.
 */
package com.evnoto.uicomponents.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.evnoto.uicomponents.R;
import com.jess.arms.utils.ArmsUtils;

/**
 * A ring that fills clockwise from the top as the progress goes from 0 to the maximum.
 */
public class CircleProgressView extends View {

    public int progress = 0;
    public int max = 100;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both rings use a 3 dp stroke; only the progress stroke has round caps.
        float strokeWidth = 3 * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(isInEditMode() ? Color.LTGRAY : ArmsUtils.q(context, R.attr.textTertiaryColor));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(isInEditMode() ? Color.BLUE : ArmsUtils.q(context, R.attr.primary));
    }

    public void setProgress(int progress) {
        // Out-of-range values are pinned: with max 100, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setMax(int max) {
        // Non-positive maximums are ignored, so onDraw never divides by zero; lowering max pulls
        // the progress down with it, so progress 80 followed by setMax(50) gives 50.
        if (max > 0) {
            this.max = max;
            setProgress(progress);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke on each side, since a stroke is centered on the arc's path and
        // would otherwise be cut at the view edges.
        float inset = progressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // The ring's square has the smaller padded side and is centered in the leftover space of
        // the other side.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        arcBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(arcBounds, 0, 360, false, backgroundPaint);
        // Example: progress 25 of 100 sweeps 90 degrees, from 12 o'clock to 3 o'clock.
        canvas.drawArc(arcBounds, -90, 360f * progress / max, false, progressPaint);
    }
}
