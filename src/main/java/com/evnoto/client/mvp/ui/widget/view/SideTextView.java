/*
 * Draws a label badge made of three parts: a rounded rectangle in the primary attr colour, a small
 * triangle pointing left from its left edge, and the sideLabel text in white centred on the
 * rectangle. onMeasure sizes the view from the text bounds plus padding and leftInset, ignoring
 * the parent's constraints. It stores that size in viewWidth and viewHeight, which onDraw then
 * draws against, so drawing relies on a prior measure pass.
 */
package com.evnoto.client.mvp.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.evnoto.R;
import com.jess.arms.utils.ArmsUtils;

public class SideTextView extends View {

    public int leftInset;
    public int cornerRadius;
    public int verticalPadding;
    public int horizontalPadding;

    public int viewHeight;
    public int viewWidth;

    public Paint fillPaint;
    public RectF bounds = new RectF();
    public Path arrowPath = new Path();

    public Paint textPaint;
    public Rect textBounds = new Rect();

    public String sideLabel = "合约方向";

    public SideTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        cornerRadius = ArmsUtils.c(context, 1.0f);
        // leftInset is both the rectangle's left offset and the triangle's width, so the arrow
        // fills exactly the gap left of the rectangle.
        leftInset = ArmsUtils.c(context, 3.0f);
        verticalPadding = ArmsUtils.c(context, 6.0f);
        horizontalPadding = ArmsUtils.c(context, 8.0f);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(ArmsUtils.q(context, R.attr.primary));
        fillPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setTextSize(ArmsUtils.c(context, 12.0f));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        bounds.left = leftInset;
        bounds.top = 0;
        bounds.right = viewWidth;
        bounds.bottom = viewHeight;
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);

        // The triangle's tip sits at x 0, mid-height, and its base at x = leftInset spans
        // ±leftInset*4/3 in integer maths. For example, an inset of 9px gives arrowHeight 12, so
        // the base runs from centerY−12 to centerY+12.
        int centerY = viewHeight / 2;
        float arrowWidth = leftInset;
        int arrowHeight = leftInset * 4 / 3;

        arrowPath.moveTo(0, centerY);
        arrowPath.lineTo(arrowWidth, centerY - arrowHeight);
        arrowPath.lineTo(arrowWidth, centerY + arrowHeight);
        arrowPath.close();
        canvas.drawPath(arrowPath, fillPaint);

        textPaint.getTextBounds(sideLabel, 0, sideLabel.length(), textBounds);

        // Centre of the rectangle: with width 100 and inset 6, centerX is 47 and x is 53, the
        // midpoint of 6..100. Centre text alignment makes x the middle of the drawn label.
        int centerX = (viewWidth - leftInset) / 2;

        float x = centerX + leftInset ;
        // Bounds top is negative above the baseline, so subtracting the midpoint of top and bottom
        // centres the glyphs vertically. For example, top −10 and bottom 2 give a midpoint of −4,
        // so the baseline is centerY+4.
        float baseline = centerY - ((textBounds.top+textBounds.bottom)/2);

        canvas.drawText(sideLabel, x, baseline, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        textPaint.getTextBounds(sideLabel, 0, sideLabel.length(), textBounds);

        // verticalPadding is added once in total, not per side. setMeasuredDimension replaces what
        // super.onMeasure chose, so the layout's size constraints do not change the result.
        viewHeight = textBounds.height() + verticalPadding;
        viewWidth = textBounds.width() + horizontalPadding + leftInset;
        setMeasuredDimension(viewWidth, viewHeight);
    }
}
