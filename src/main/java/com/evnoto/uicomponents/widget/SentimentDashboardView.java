/*
 * Draws a half-circle gauge: a gradient arc starting at startAngle and sweeping sweepAngle
 * degrees, a two-tone dot on the arc at currentValue, evenly spaced ticks just inside the arc, and
 * the value in bold above a small description under the center. Angles are in degrees, clockwise
 * from the right, as on Canvas. onDraw reads the padding, radius, center and arc rectangle that
 * onMeasure computes. The setters change state and schedule a redraw with postInvalidate.
 */
package com.evnoto.uicomponents.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evnoto.uicomponents.R;

public class SentimentDashboardView extends View {
    public int arcStrokeWidth;

    /**
     * 开始绘制弧的角度，正右方是加0度，顺时针递增
     */
    public int startAngle = 180;

    /**
     * 绘制过的角度
     */
    public int sweepAngle = 180;

    public int pointColor;

    public int holoColor;

    public int pointDiameter;

    public int holoDiameter;

    public Paint arcPaint;

    public Paint pointPaint;

    public Paint textPaint;

    public float centerX;

    public float centerY;

    public Path path;

    /**
     * 当前的值
     */
    public int currentValue;

    /**
     * 最小值
     */
    public int minValue = 0;

    /**
     * 最大值
     */
    public int maxValue = 100;

    public int[] gradientColors;

    public RectF arcRect;

    /**
     * Radius in pixels to the stroke's center line, set in onMeasure from the resolved width.
     */
    public int radius;

    public int descTextColor;

    public String descText = "";

    public int graduationColor;

    /**
     * 刻度分多少段
     */
    public int tickCount = 6;

    public int tickStep = 10;

    public int tickWidth;

    public int tickLength;

    /**
     * 刻度线的宽度
     */
    public int graduationStrokeWidth;

    public int graduationMargin;

    /**
     * The largest of the four paddings, set in onMeasure and used by onDraw to place the ticks.
     */
    public int paddingMax;

    public Rect valueBounds;

    public Rect descBounds;

    public SentimentDashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SentimentDashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    /**
     * dp转换为Px
     */
    public final int dpToPx(int dp) {
        // Uses the system display metrics rather than the view's context, and truncates; at
        // density 3.0, 6 dp gives 18 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public final SweepGradient buildGradient() {
        SweepGradient sweepGradient = new SweepGradient(
                centerX, centerY, gradientColors, new float[]{0f, 0.5F, 1.0F});
        Matrix m = new Matrix();
        // A sweep gradient starts at 0 degrees (the right side); rotating by startAngle minus 3
        // puts position 0 three degrees before the arc start. With the defaults, the visible arc
        // from 180 to 360 covers gradient fractions of about 0.008 to 0.508, running from the
        // first red stop to the green middle stop.
        m.setRotate(startAngle - 3, centerX, centerY);
        sweepGradient.setLocalMatrix(m);
        return sweepGradient;
    }

    public final void initAttributes(AttributeSet attrs, int defStyleAttr) {
        arcStrokeWidth = dpToPx(6);
        pointDiameter = dpToPx(8);
        holoDiameter = dpToPx(6);
        graduationStrokeWidth = dpToPx(1);
        graduationMargin = dpToPx(5);
        tickWidth = dpToPx(2);
        tickLength = tickWidth + dpToPx(2);
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        arcRect = new RectF();
        path = new Path();
        valueBounds = new Rect();
        descBounds = new Rect();

        // Three colors matched to positions 0, 0.5 and 1 in buildGradient; this array and that
        // positions array must stay the same length.
        gradientColors = new int[] {
                ContextCompat.getColor(getContext(), R.color.red_6_seed_light),
                ContextCompat.getColor(getContext(), R.color.green_6_seed_light),
                ContextCompat.getColor(getContext(), R.color.red_6_seed_light)};

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SentimentDashboardView,
                defStyleAttr, 0);
        // Each default of 0 is fully transparent, so a color attribute left unset draws nothing
        // visible.
        pointColor = array.getColor(R.styleable.SentimentDashboardView_indicatorPointColor, 0);
        holoColor = array.getColor(R.styleable.SentimentDashboardView_indicatorHoloColor, 0);
        graduationColor = array.getColor(R.styleable.SentimentDashboardView_indicatorGraduationColor, 0);
        descTextColor = array.getColor(R.styleable.SentimentDashboardView_descTextColor, 0);
        array.recycle();
    }

    /**
     * 把Sp转换为Px
     */
    public final int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 计算以中心点为圆心、给定半径和角度时弧上的点坐标
     */
    public float[] pointOnArc(float radius, float angle) {
        float[] p = new float[2];
        double radian = Math.toRadians(angle);
        // Splitting by quadrant gives the same result as centerX + r·cos(a), centerY + r·sin(a)
        // with y growing downward; for example, 180 gives (centerX − r, centerY), 270 gives the
        // top (centerX, centerY − r), and 360 falls to the last branch and gives (centerX + r,
        // centerY).
        if (angle < 90) {
            p[0] = (float) (centerX + Math.cos(radian) * radius);
            p[1] = (float) (centerY + Math.sin(radian) * radius);
        } else if (angle == 90) {
            p[0] = centerX;
            p[1] = centerY + radius;
        } else if (angle > 90 && angle < 180) {
            double radian2 = (180 - angle) * Math.PI / 180;
            p[0] = (float)(centerX - radius * Math.cos(radian2));
            p[1] = (float)(centerY + radius * Math.sin(radian2));
        } else if (angle == 180) {
            p[0] = centerX - radius;
            p[1] = centerY;
        } else if (angle > 180 && angle < 270) {
            double radian3 = (angle - 180) * Math.PI / 180;
            p[0] = (float)(centerX - radius * Math.cos(radian3));
            p[1] = (float)(centerY - radius * Math.sin(radian3));
        } else if (angle == 270) {
            p[0] = centerX;
            p[1] = centerY - radius;
        } else {
            double radian3 = (360 - angle) * Math.PI / 180;
            p[0] = (float)(centerX + radius * Math.cos(radian3));
            p[1] = (float)(centerY - radius * Math.sin(radian3));
        }
        return p;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 外层渐变色的线
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcStrokeWidth);
        // The shader is rebuilt each draw from the current center and cleared afterwards, because
        // arcPaint is reused for the ticks, which need a plain color.
        arcPaint.setShader(buildGradient());
        arcPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, arcPaint);
        arcPaint.setShader(null);

        // 指示小图标
        float[] points = pointOnArc(radius, startAngle + angleForValue(currentValue));
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(holoColor);
        // The 8 dp circle in holoColor is drawn first and the 6 dp circle in pointColor over it,
        // leaving a 1 dp ring of holoColor.
        canvas.drawCircle(points[0], points[1], pointDiameter / 2F, pointPaint);
        pointPaint.setColor(pointColor);
        canvas.drawCircle(points[0], points[1], holoDiameter / 2F, pointPaint);

        // 刻度线
        arcPaint.setStrokeWidth(graduationStrokeWidth);
        arcPaint.setColor(graduationColor);
        double angle = Math.cos(Math.toRadians(startAngle - 180));
        double angle2 = Math.sin(Math.toRadians(startAngle - 180));
        // The first tick sits at startAngle; at 180 the cosine is 1 and the sine 0, so the tick is
        // horizontal at y = paddingMax + arcStrokeWidth + radius. At density 3, with no padding
        // and radius 282, it runs from x 33 to 39, 15 px inside the arc's center line at x 18.
        float startX = (float) (paddingMax + graduationMargin + arcStrokeWidth + radius * (1 - angle));
        float startY = (float) (paddingMax + arcStrokeWidth + radius * (1 - angle2));
        float endX = (float) (paddingMax + graduationMargin + arcStrokeWidth + radius - (radius - tickWidth) * Math.cos(Math.toRadians(startAngle - 180)));
        float endY = (float) (paddingMax + arcStrokeWidth + radius - (radius - tickWidth) * Math.sin(Math.toRadians(startAngle - 180)));
        canvas.save();
        canvas.drawLine(startX, startY, endX, endY, arcPaint);
        // Rotating about the center tickCount times after the first tick draws tickCount + 1
        // ticks, so the defaults give 7 ticks every 30 degrees from 180 to 360; save and restore
        // undo the accumulated rotation before the text is drawn.
        float rotateAngle = 1F * sweepAngle / tickCount;
        for (int i = 0; i < tickCount; i++) {
            canvas.rotate(rotateAngle, centerX, centerY);
            canvas.drawLine(startX, startY, endX, endY, arcPaint);
        }
        canvas.restore();

        // 底部描述
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(descTextColor);
        textPaint.setTextSize(spToPx(10));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT);
        // descText defaults to empty; null makes length() throw.
        textPaint.getTextBounds(descText, 0, descText.length(), descBounds);
        // Baselines are set from the bottom up: the description sits its own bounds height above
        // the bottom edge, and the value sits its bounds height plus 2 dp above that.
        float descTextY = getHeight() - descBounds.height();
        canvas.drawText(descText, centerX, descTextY, textPaint);

        // 数字
        String currentValueText = String.valueOf(currentValue);
        textPaint.setTextSize(spToPx(14));
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.getTextBounds(currentValueText, 0, currentValueText.length(), valueBounds);
        float valueTextY = descTextY - valueBounds.height() - dpToPx(2);
        canvas.drawText(currentValueText, centerX, valueTextY, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // All four paddings are forced to the largest one so the arc's square stays centered; for
        // example, left 10 and bottom 20 become 20 on every side.
        int maxPadding = Math.max(getPaddingLeft(), getPaddingTop());
        int maxPadding2 = Math.max(getPaddingRight(), getPaddingBottom());
        int maxPadding3 = Math.max(maxPadding, maxPadding2);
        paddingMax = maxPadding3;
        setPadding(maxPadding3, maxPadding3, maxPadding3, maxPadding3);

        int desiredWidth = dpToPx(200);
        // Takes 200 dp unless the spec is EXACTLY, or AT_MOST with a smaller limit.
        int resolveWidth = View.resolveSize(desiredWidth, widthMeasureSpec);

        // At density 3 with no padding, width 600 and stroke 18 give radius (600 − 0 − 36) / 2 =
        // 282.
        radius = (resolveWidth - paddingMax * 2 - arcStrokeWidth * 2) / 2;

        arcPaint.setTextSize(spToPx(16));

        // In that example, radius plus two strokes is 318; both arc ends at 180 and 360 lie on y
        // 300, so yMax is 336, which wins. Since the center stays at half the width, only the top
        // half of the circle fits.
        int desiredHeight = radius + arcStrokeWidth * 2;
        // 根据起始角度和划过的角度，判断这个View的高度是否能完全将弧绘制出来
        centerX = centerY = resolveWidth / 2F;
        float[] pointStart = pointOnArc(radius, startAngle);
        float[] pointEnd = pointOnArc(radius, startAngle + sweepAngle);
        float yMax = Math.max(pointStart[1] + 2 * arcStrokeWidth, pointEnd[1] + 2 * arcStrokeWidth);
        desiredHeight = (int) Math.max(desiredHeight, yMax);

        setMeasuredDimension(resolveWidth, desiredHeight + getPaddingTop() + getPaddingBottom());
        centerX = centerY = getMeasuredWidth() / 2F;
        // A square built from the measured width on both axes, inset by padding and stroke; in the
        // example it is (18, 18, 582, 582), so its half side equals radius.
        arcRect.set(getPaddingLeft() + arcStrokeWidth, getPaddingTop() + arcStrokeWidth, getMeasuredWidth()
                - getPaddingRight() - arcStrokeWidth, getMeasuredWidth() - getPaddingBottom() - arcStrokeWidth);
    }

    /**
     * 根据评级读取对应的刻度角度
     */
    public final float angleForValue(int progress) {
        // Linear, with maxValue mapped to the full sweep; with the defaults, 25 gives 45 degrees
        // past startAngle.
        return progress * 1F * sweepAngle / (maxValue);
    }

    public void setDescText(String descText) {
        this.descText = descText;
        // postInvalidate may be called from any thread; the redraw then happens on the UI thread.
        postInvalidate();
    }

    public void setDescTextColor(int color) {
        this.descTextColor = color;
        postInvalidate();
    }

    public void setRealTimeValue(int progress) {
        // Values equal to the current one, or outside minValue to maxValue inclusive (0 to 100 by
        // default), are dropped without a redraw; for example, 101 leaves the gauge unchanged.
        if (currentValue == progress) {
            return;
        }
        if (progress < minValue || progress > maxValue) {
            return;
        }
        currentValue = progress;
        // 刷新
        postInvalidate();
    }

    public int getRealTimeValue() {
        return currentValue;
    }
}
