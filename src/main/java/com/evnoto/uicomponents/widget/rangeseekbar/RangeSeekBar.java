/*
 * Keeps two values inside [minValue, maxValue], with leftValue never above rightValue, maps them
 * linearly onto a horizontal track, and draws each value's text above its thumb. setRange and
 * setValue clamp and order the values when set from code. Touch input picks one thumb on
 * ACTION_DOWN and stores it in draggingThumb; moveThumb then converts each touch x back to a value
 * and moves only that thumb, stopping it at the other one. The drawn text and the text in
 * getRangeSeekBarState both come from indicatorText, so they match.
 */
package com.evnoto.uicomponents.widget.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.evnoto.uicomponents.R;
import com.jess.arms.utils.ArmsUtils;

/**
 * A bar with two thumbs that pick a range between a minimum and a maximum. The value of each
 * thumb is written above it, through the indicator text formatter when one is set.
 */
public class RangeSeekBar extends View {

    public interface IndicatorTextFormatter {
        String format(float value);
    }

    public float minValue = 0f;
    public float maxValue = 100f;
    public float leftValue = 0f;
    public float rightValue = 100f;
    public IndicatorTextFormatter indicatorTextFormatter;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float thumbRadius;
    private final float trackHeight;
    /** 0: no thumb held, 1: the left thumb, 2: the right thumb. */
    private int draggingThumb = 0;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        thumbRadius = 9 * density;
        trackHeight = 3 * density;
        int primary = isInEditMode() ? Color.BLUE : ArmsUtils.q(context, R.attr.primary);
        int secondary = isInEditMode() ? Color.GRAY : ArmsUtils.q(context, R.attr.textTertiaryColor);
        trackPaint.setColor(secondary);
        rangePaint.setColor(primary);
        thumbPaint.setColor(primary);
        textPaint.setColor(isInEditMode() ? Color.BLACK : ArmsUtils.q(context, R.attr.textSecondaryColor));
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Sets the bounds; the thumbs are kept inside them. */
    public void setRange(float min, float max) {
        // A range whose max is not above its min is ignored, which keeps the divisor in xOf and
        // valueOf above zero.
        if (max <= min) {
            return;
        }
        minValue = min;
        maxValue = max;
        // Re-clamps the thumbs to the new bounds: with values 20 and 80, setRange(50, 200) leaves
        // 50 and 80.
        setValue(leftValue, rightValue);
    }

    /** Moves the thumbs to the two values, limited to the range, the left one not past the right. */
    public void setValue(float left, float right) {
        // Reversed arguments are swapped before clamping: setValue(70, 30) in 0..100 gives left 30
        // and right 70.
        float l = clamp(Math.min(left, right));
        float r = clamp(Math.max(left, right));
        leftValue = l;
        rightValue = r;
        invalidate();
    }

    public void setIndicatorTextFormatter(IndicatorTextFormatter formatter) {
        this.indicatorTextFormatter = formatter;
        invalidate();
    }

    /** The states of the left and the right thumb, in that order. */
    public SeekBarState[] getRangeSeekBarState() {
        // Builds new state objects on each call from the current values and their indicator text.
        return new SeekBarState[]{state(leftValue), state(rightValue)};
    }

    private SeekBarState state(float value) {
        SeekBarState state = new SeekBarState();
        state.b = value;
        state.a = indicatorText(value);
        return state;
    }

    private String indicatorText(float value) {
        if (indicatorTextFormatter != null) {
            return indicatorTextFormatter.format(value);
        }
        return String.valueOf(value);
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float trackLeft() {
        // The track is inset by one thumb radius on each side, so a thumb at either end is drawn
        // whole.
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(float value) {
        // Example: with no padding, width 218 and a 9 px radius, the track runs from 9 to 209, and
        // value 25 of 0..100 maps to 9 + 0.25 × 200 = 59.
        return trackLeft() + (value - minValue) / (maxValue - minValue) * (trackRight() - trackLeft());
    }

    private float valueOf(float x) {
        float width = trackRight() - trackLeft();
        // Before layout, or when the view is narrower than two thumbs, there is no track to map
        // onto, so the minimum is returned.
        if (width <= 0) {
            return minValue;
        }
        // Clamped, so dragging past either end pins the thumb at the bound.
        return clamp(minValue + (x - trackLeft()) / width * (maxValue - minValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is one text line plus a 6 dp gap, the thumb diameter and the vertical padding;
        // width just follows the spec.
        int textHeight = (int) (textPaint.getFontSpacing() + 6 * density);
        int height = (int) (textHeight + thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Thumb centers sit one radius above the bottom padding, which leaves the space above them
        // for the text.
        float centerY = getHeight() - getPaddingBottom() - thumbRadius;
        float leftX = xOf(leftValue);
        float rightX = xOf(rightValue);
        canvas.drawRect(trackLeft(), centerY - trackHeight / 2, trackRight(), centerY + trackHeight / 2, trackPaint);
        // Drawn after the full track, so the chosen range covers it in the primary color.
        canvas.drawRect(leftX, centerY - trackHeight / 2, rightX, centerY + trackHeight / 2, rangePaint);
        canvas.drawCircle(leftX, centerY, thumbRadius, thumbPaint);
        canvas.drawCircle(rightX, centerY, thumbRadius, thumbPaint);
        // The baseline is 6 dp above the thumb tops; the CENTER alignment set in the constructor
        // centers each text on its thumb's x.
        float textY = centerY - thumbRadius - 6 * density;
        canvas.drawText(indicatorText(leftValue), leftX, textY, textPaint);
        canvas.drawText(indicatorText(rightValue), rightX, textY, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Returning false when disabled leaves the events unconsumed.
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie the one on the side of the touch.
                float toLeft = Math.abs(x - xOf(leftValue));
                float toRight = Math.abs(x - xOf(rightValue));
                // Tie example: with both thumbs at x 100, a touch at 90 is 10 from each and left
                // of them, so the left thumb moves; a touch at exactly 100 takes the right thumb.
                draggingThumb = toLeft < toRight || (toLeft == toRight && x < xOf(leftValue)) ? 1 : 2;
                // Keeps a scrolling parent from taking the gesture while a thumb is held; this is
                // released again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(x);
                // With no thumb held, any later moveThumb leaves both values unchanged.
                draggingThumb = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        float value = valueOf(x);
        if (draggingThumb == 1) {
            // Thumbs cannot cross: the left one stops at the right one's value, and the right one
            // stops at the left one's value.
            leftValue = Math.min(value, rightValue);
        } else if (draggingThumb == 2) {
            rightValue = Math.max(value, leftValue);
        }
        invalidate();
    }
}
