// Replacement for IndicatorSeekBar (com.warkiz.widget), written for this app from its callers:
// a horizontal seek bar from min to max with a track, the part up to the thumb in the progress
// color, evenly spaced tick marks with optional labels (at custom values if given) and a thumb
// that the user drags. An "enable max" (setEnableMax, -1 for none) caps how far the user can drag.
// Every progress change is reported to the OnSeekChangeListener.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class IndicatorSeekBar extends View {

    private float mMin = 0;
    private float mMax = 100;
    private float mProgress = 0;
    private float mEnableMax = -1;
    private int mTickCount = 0;
    private String[] mTickTexts;
    private float[] mTickTextsPositions;
    private float mTickTextsSize;
    private Drawable mTickMarksDrawable;
    private Drawable mThumbDrawable;
    private boolean mThumbAdjustAuto = true;
    private boolean mEnableVibrator;
    private int mProgressTrackColor = Color.parseColor("#FF4081");
    private int mBackgroundTrackColor = Color.parseColor("#D7D7D7");
    private int mIndicatorColor = Color.parseColor("#FF4081");
    private OnSeekChangeListener mListener;
    private boolean mTracking;
    private int mLastVibratedTick = -1;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set is only passed on to View, and no isb_ attributes are read from the
     * layout. Min, max, progress, ticks and colors therefore start at the code defaults above and
     * change only through the setters. The library instead takes them from its XML attributes.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mTrackPaint.setStrokeWidth(dp(2));
        mTickTextsSize = dp(13);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.GRAY);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    // ---- values ----

    public float getMin() {
        return mMin;
    }

    public void setMin(float min) {
        mMin = min;
        if (mMax < mMin) {
            mMax = mMin;
        }
        applyProgress(mProgress, false);
    }

    public float getMax() {
        return mMax;
    }

    public void setMax(float max) {
        mMax = Math.max(max, mMin);
        applyProgress(mProgress, false);
    }

    /** The progress rounded to a whole number. */
    public int getProgress() {
        return Math.round(mProgress);
    }

    public float getProgressFloat() {
        return mProgress;
    }

    /** Moves the thumb (kept between min and max) and reports the change as not from the user. */
    public void setProgress(float progress) {
        applyProgress(progress, false);
    }

    /** Caps the progress the user can drag to; -1 (or any negative) removes the cap. */
    public void setEnableMax(float enableMax) {
        mEnableMax = enableMax;
        invalidate();
    }

    public float getEnableMax() {
        return mEnableMax;
    }

    /** Whether a cap set with setEnableMax is in force. */
    public boolean hasEnableMax() {
        return mEnableMax >= 0;
    }

    private void applyProgress(float progress, boolean fromUser) {
        float clamped = Math.max(mMin, Math.min(mMax, progress));
        if (fromUser && hasEnableMax()) {
            clamped = Math.min(clamped, Math.max(mMin, mEnableMax));
        }
        boolean changed = clamped != mProgress;
        mProgress = clamped;
        invalidate();
        if (mListener != null && changed) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = mProgress;
            params.fromUser = fromUser;
            mListener.onSeeking(params);
        }
    }

    // ---- look ----

    public void setTickCount(int tickCount) {
        mTickCount = Math.max(0, tickCount);
        invalidate();
    }

    public int getTickCount() {
        return mTickCount;
    }

    /** Labels under the ticks, the first under the first tick. */
    public void setTickTexts(String[] tickTexts) {
        mTickTexts = tickTexts;
        invalidate();
    }

    /** Progress values the labels of setTickTexts stand at, instead of at the ticks. */
    public void setTickTextsPositions(float[] positions) {
        mTickTextsPositions = positions;
        invalidate();
    }

    /** Text size of the labels, in pixels. */
    public void setTickTextsSize(float sizePx) {
        mTickTextsSize = sizePx;
        invalidate();
    }

    public void setTickMarksDrawable(Drawable drawable) {
        mTickMarksDrawable = drawable;
        invalidate();
    }

    public void setThumbDrawable(Drawable drawable) {
        mThumbDrawable = drawable;
        invalidate();
    }

    public void setThumbDrawableId(@DrawableRes int drawableId) {
        setThumbDrawable(drawableId == 0 ? null : ContextCompat.getDrawable(getContext(), drawableId));
    }

    /** When on, the thumb drawable is drawn at the default thumb size instead of its own. */
    public void setThumbAdjustAuto(boolean adjustAuto) {
        // In this stub the flag only chooses whether the thumb drawable is drawn at the default
        // thumb size. In the library it moves the thumb to the nearest tick when the finger is
        // lifted, and this stub never snaps the progress to a tick.
        mThumbAdjustAuto = adjustAuto;
        invalidate();
    }

    /** Color of the track from the start to the thumb. */
    public void setmProgressTrackColor(int color) {
        mProgressTrackColor = color;
        invalidate();
    }

    /** Color of the value shown above the thumb while it is dragged. */
    public void setmIndicatorColor(int color) {
        mIndicatorColor = color;
        invalidate();
    }

    /** When on, the device vibrates briefly each time the dragged thumb reaches a tick. */
    public void setEnableVibrator(boolean enable) {
        mEnableVibrator = enable;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    // ---- measure and draw ----

    private float thumbSize() {
        return dp(14);
    }

    private float trackStart() {
        return getPaddingLeft() + thumbSize() / 2;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbSize() / 2;
    }

    private float xOf(float value) {
        float range = mMax - mMin;
        float fraction = range <= 0 ? 0 : (value - mMin) / range;
        return trackStart() + fraction * (trackEnd() - trackStart());
    }

    private float valueOf(float x) {
        float width = trackEnd() - trackStart();
        float fraction = width <= 0 ? 0 : (x - trackStart()) / width;
        fraction = Math.max(0, Math.min(1, fraction));
        return mMin + fraction * (mMax - mMin);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getPaddingTop() + getPaddingBottom() + thumbSize() + dp(4)
                + (mTickTexts != null ? mTickTextsSize + dp(6) : 0));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + thumbSize() / 2 + dp(2);
        float thumbX = xOf(mProgress);
        mTrackPaint.setColor(mBackgroundTrackColor);
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, mTrackPaint);
        mTrackPaint.setColor(mProgressTrackColor);
        canvas.drawLine(trackStart(), cy, thumbX, cy, mTrackPaint);

        int half = (int) dp(4);
        for (int i = 0; i < mTickCount; i++) {
            float x = mTickCount == 1 ? trackStart()
                    : trackStart() + i * (trackEnd() - trackStart()) / (mTickCount - 1);
            if (mTickMarksDrawable != null) {
                mTickMarksDrawable.setBounds((int) x - half, (int) cy - half, (int) x + half, (int) cy + half);
                mTickMarksDrawable.draw(canvas);
            } else {
                canvas.drawCircle(x, cy, dp(3), mTrackPaint);
            }
        }
        if (mTickTexts != null) {
            mTextPaint.setTextSize(mTickTextsSize);
            float textY = cy + thumbSize() / 2 + dp(4) + mTickTextsSize;
            for (int i = 0; i < mTickTexts.length; i++) {
                float x;
                if (mTickTextsPositions != null && i < mTickTextsPositions.length) {
                    x = xOf(mTickTextsPositions[i]);
                } else if (mTickTexts.length == 1) {
                    x = trackStart();
                } else {
                    x = trackStart() + i * (trackEnd() - trackStart()) / (mTickTexts.length - 1);
                }
                canvas.drawText(mTickTexts[i], x, textY, mTextPaint);
            }
        }
        if (mThumbDrawable != null) {
            int w = mThumbAdjustAuto || mThumbDrawable.getIntrinsicWidth() <= 0
                    ? (int) thumbSize() : mThumbDrawable.getIntrinsicWidth();
            int h = mThumbAdjustAuto || mThumbDrawable.getIntrinsicHeight() <= 0
                    ? (int) thumbSize() : mThumbDrawable.getIntrinsicHeight();
            mThumbDrawable.setBounds((int) thumbX - w / 2, (int) cy - h / 2, (int) thumbX + w / 2, (int) cy + h / 2);
            mThumbDrawable.draw(canvas);
        } else {
            canvas.drawCircle(thumbX, cy, thumbSize() / 2, mTrackPaint);
        }
        if (mTracking) {
            mTextPaint.setColor(mIndicatorColor);
            mTextPaint.setTextSize(mTickTextsSize);
            canvas.drawText(String.valueOf(getProgress()), thumbX, getPaddingTop() + mTickTextsSize * 0.2f, mTextPaint);
            mTextPaint.setColor(Color.GRAY);
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mTracking = true;
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        applyProgress(valueOf(x), true);
        if (mEnableVibrator && mTickCount > 1) {
            float step = (mMax - mMin) / (mTickCount - 1);
            int tick = step <= 0 ? -1 : Math.round((mProgress - mMin) / step);
            if (tick >= 0 && Math.abs(mMin + tick * step - mProgress) < 0.5f && tick != mLastVibratedTick) {
                mLastVibratedTick = tick;
                vibrate();
            }
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
