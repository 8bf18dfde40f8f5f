/*
 * Draws a dashed line under every text line before the text itself, with color and width read from
 * the UnderlinedTextView styleable. Room for the line comes from two places: init sets line
 * spacing from the configured extra, and the setPadding override adds that extra plus the line
 * width to the bottom padding. The setters update the shared Paint and redraw.
 */
package com.evnoto.client.mvp.ui.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.evnoto.client.R;
import com.jess.arms.utils.ArmsUtils;

public class UnderlineTextView extends AppCompatTextView {
    /**
     * 下划线颜色
     */
    public int underlineColor;
    /**
     * 画笔
     */
    public Paint underlinePaint;
    /**
     * 矩形
     */
    public Rect bounds;
    /**
     * 屏幕密度
     */
    public float density;


    public float underlineWidth;

    public float lineSpacingExtra = 0;

    public UnderlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * The attributes are read before setPadding is called because the override adds
     * lineSpacingExtra and underlineWidth; during the superclass constructor both fields are still
     * 0.
     */
    public final void init(Context context, AttributeSet attributeSet, int defStyle) {
        density = context.getResources().getDisplayMetrics().density;
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.UnderlinedTextView, defStyle, 0);

        // 下划线颜色
        underlineColor = array.getColor(0, Color.RED);
        // Width defaults to ArmsUtils.c(context, 1.0F), and the line spacing extra defaults to 2
        // density-scaled pixels.
        underlineWidth = array.getDimensionPixelOffset(2, ArmsUtils.c(context, 1.0F));
        lineSpacingExtra = array.getDimension(1, density * 2);
        // Each line takes 1.5 times its normal height plus the extra.
        setLineSpacing(lineSpacingExtra, 1.5f);
        // Reapplies padding through the override below so the bottom gains room for the underline;
        // it keeps the view's current padding values.
        setPadding(getPaddingLeft(),getPaddingTop(),getPaddingRight(),getPaddingBottom());
        array.recycle();

        bounds = new Rect();

        underlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        underlinePaint.setStyle(Paint.Style.STROKE);
        underlinePaint.setColor(underlineColor);
        underlinePaint.setStrokeWidth(underlineWidth);
        // Dash and gap are both ArmsUtils.c(getContext(), 2.0F).
        underlinePaint.setPathEffect(new DashPathEffect(
                new float[]{ArmsUtils.c(getContext(), 2.0F), ArmsUtils.c(getContext(), 2.0F)}, 0));

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // A width of zero or less turns the underline off and draws only the text.
        if (Float.compare(underlineWidth, 0f) <= 0) {
            super.onDraw(canvas);
            return;
        }

        int count = getLineCount();
        Layout layout = getLayout();
        for (int i = 0; i < count; i++) {
            // getLineBounds returns the line's baseline y; the dash runs from the layout's left to
            // right edge of that line at baseline + lineSpacingExtra + underlineWidth, so baseline
            // 40, extra 4 and width 2 put it at y 46. The lines are drawn before super.onDraw, so
            // text paints over them.
            int baseline = getLineBounds(i, bounds);
            float lineStartX = layout.getLineLeft(i);
            float lineEndX = layout.getLineRight(i);
            canvas.drawLine(lineStartX, baseline + lineSpacingExtra + underlineWidth, lineEndX, baseline + lineSpacingExtra + underlineWidth, underlinePaint);
        }
        super.onDraw(canvas);
    }

    public int getUnderLineColor() {
        return underlineColor;
    }

    /**
     * 设置下划线颜色
     */
    public void setUnderLineColor(int color) {
        this.underlineColor = color;
        if (underlinePaint != null) {
            underlinePaint.setColor(color);
        }
        invalidate();
    }

    public float getUnderlineWidth() {
        return underlineWidth;
    }

    /**
     * 设置下划线宽度。
     *
     * @param underlineWidth 下划线宽度
     */
    public void setUnderlineWidth(float underlineWidth) {
        this.underlineWidth = underlineWidth;
        if (underlinePaint != null) {
            underlinePaint.setStrokeWidth(underlineWidth);
        }
        invalidate();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Bottom padding grows by the truncated extra plus the truncated width: extra 4.5 and
        // width 2 add 6 pixels to the requested bottom.
        super.setPadding(left, top, right, bottom + (int)lineSpacingExtra + (int)underlineWidth);
    }
}
