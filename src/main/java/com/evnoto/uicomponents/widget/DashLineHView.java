/*
 * Draws one vertically centered horizontal dashed line across the view's full width. Color, dash
 * length, gap and stroke width come from attributes at construction. Setters can change them later
 * by updating the shared Paint in place. The Path is rebuilt on every draw from the current size.
 */
package com.evnoto.uicomponents.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.evnoto.uicomponents.R;
import com.jess.arms.utils.ArmsUtils;

/**
 * 横向虚线View
 */
public class DashLineHView extends View {

    public int lineColor;

    public int dashWidth;

    public int dashGap;

    public int strokeWidth;

    public Paint paint;

    public Path path;

    public DashLineHView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashLineHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DashLineHView);
        lineColor = a.getColor(R.styleable.DashLineHView_dashHBgColor, ArmsUtils.q(context, R.attr.primary));
        // Read with getInt, so the number is passed on unscaled to the Paint and the dash effect
        // as pixels.
        dashWidth = a.getInt(R.styleable.DashLineHView_dashHWidth, ArmsUtils.c(context, 2f));
        dashGap = a.getInt(R.styleable.DashLineHView_dashHGap, ArmsUtils.c(context, 2f));
        strokeWidth = a.getInt(R.styleable.DashLineHView_dashHStrokeWidth, ArmsUtils.c(context, 1f));
        a.recycle();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        paint.setStrokeWidth(strokeWidth);
        // The intervals alternate on and off lengths; with dash 4 and gap 2 the pattern repeats
        // every 6 px, and phase 0 starts with a drawn segment at x = 0.
        paint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int h = getHeight();
        // Integer division: a 5 px tall view draws at y = 2, and the stroke extends half its width
        // on each side of that line.
        int y = h / 2;
        path.reset();
        path.moveTo(0, y);
        path.lineTo(getWidth(), y);
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Passes the superclass measurement through unchanged, so the size follows the layout
        // params and the parent's constraints.
        setMeasuredDimension(width, height);
    }

    /**
     * 设置虚线的间隔
     */
    public void setDashGap(int dashGap) {
        this.dashGap = dashGap;
        // A DashPathEffect is immutable, so each change builds a new one from both current values;
        // nothing is invalidated here, so the caller must request a redraw.
        paint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
    }

    /**
     * 设置虚线段的长度
     */
    public void setDashWidth(int dashWidth) {
        this.dashWidth = dashWidth;
        paint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
    }

    /**
     * 设置虚线的颜色
     */
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        // Changes only the paint; no redraw is scheduled.
        paint.setColor(lineColor);
    }

    /**
     * 设置虚线宽度
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        paint.setStrokeWidth(strokeWidth);
    }
}
