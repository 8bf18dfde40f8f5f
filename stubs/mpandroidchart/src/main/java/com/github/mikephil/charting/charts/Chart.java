// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// The base of every chart view: holds the data, the selected values, the marker, the no-data text
// and the build-up animation; a tap selects the value under the finger (a second tap on it clears
// the selection) and tells the listener. Subclasses draw the data.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Keeps the data, the selection, the marker and the animation phases on a View. onDraw either
 * shows the no-data text or hands off to the subclass's drawChart, then draws the description and
 * markers. A tap that moves less than the touch slop goes through getHighlightByTouchPoint into
 * highlightValue, which sets indicesToHighlight and may call the listener; finger moves go to
 * onDrag. The animations only write phaseX or phaseY and invalidate, which leaves their use to
 * drawChart.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint descPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected String noDataText = "No chart data available.";
    protected boolean touchEnabled = true;
    protected boolean highlightPerTap = true;
    protected float dragDecelerationFrictionCoef = 0.9f;
    protected IMarker marker;
    protected OnChartValueSelectedListener selectionListener;
    protected Highlight[] indicesToHighlight;
    protected float extraLeftOffset;
    protected float extraTopOffset;
    protected float extraRightOffset;
    protected float extraBottomOffset;
    protected int maxVisibleCount = 100;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    private float downX;
    private float downY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(Utils.convertDpToPixel(12f));
        descPaint.setTextAlign(Paint.Align.RIGHT);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        mData = data;
        indicesToHighlight = null;
        if (data != null) {
            data.notifyDataChanged();
            notifyDataSetChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Recomputes what depends on the data after it changed. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    /** Same as notifyDataSetChanged. */
    public void z() {
        notifyDataSetChanged();
    }

    public void clear() {
        mData = null;
        indicesToHighlight = null;
        invalidate();
    }

    /** Same as clear. */
    public void j() {
        clear();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataTextColor(int color) {
        infoPaint.setColor(color);
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public IMarker getMarkerView() {
        return marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    public int getMaxVisibleCount() {
        return maxVisibleCount;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeftOffset = Utils.convertDpToPixel(left);
        extraTopOffset = Utils.convertDpToPixel(top);
        extraRightOffset = Utils.convertDpToPixel(right);
        extraBottomOffset = Utils.convertDpToPixel(bottom);
    }

    /** Same as setExtraOffsets. */
    public void A(float left, float top, float right, float bottom) {
        setExtraOffsets(left, top, right, bottom);
    }

    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraLeftOffset() {
        return extraLeftOffset;
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraRightOffset() {
        return extraRightOffset;
    }

    public void setExtraTopOffset(float offset) {
        extraTopOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public Highlight[] getHighlighted() {
        return indicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return indicesToHighlight != null && indicesToHighlight.length > 0 && indicesToHighlight[0] != null;
    }

    /** Selects these values without telling the listener; null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        indicesToHighlight = highs;
        invalidate();
    }

    /** Same as highlightValues. */
    public void t(Highlight[] highs) {
        highlightValues(highs);
    }

    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    /** Selects a value (null clears the selection), telling the listener when asked to. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null ? null : getEntryForHighlight(high);
        if (e == null) {
            indicesToHighlight = null;
        } else {
            indicesToHighlight = new Highlight[]{high};
        }
        if (callListener && selectionListener != null) {
            if (e == null) {
                selectionListener.a();
            } else {
                selectionListener.b(e, high);
            }
        }
        invalidate();
    }

    /** Same as highlightValue(Highlight, boolean). */
    public void s(Highlight high, boolean callListener) {
        highlightValue(high, callListener);
    }

    /** Selects a value as a tap would, telling the listener. */
    public void U(Highlight high) {
        highlightValue(high, true);
    }

    /** The entry a highlight points at, or null. */
    public Entry getEntryForHighlight(Highlight h) {
        if (mData == null || h == null) {
            return null;
        }
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        Entry best = null;
        for (Entry e : set.getValues()) {
            if (e != null && (best == null || Math.abs(e.getX() - h.getX()) < Math.abs(best.getX() - h.getX()))) {
                best = e;
            }
        }
        return best;
    }

    /** The value under a touch point, or null. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    public void animateX(int durationMillis) {
        animate(durationMillis, Easing.Linear, true);
    }

    /** Same as animateX. */
    public void g(int durationMillis) {
        animateX(durationMillis);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animate(durationMillis, easing, false);
    }

    /** Same as animateY. */
    public void h(int durationMillis, Easing.EasingFunction easing) {
        animateY(durationMillis, easing);
    }

    private void animate(int durationMillis, Easing.EasingFunction easing, boolean alongX) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            float phase = easing.getInterpolation((float) a.getAnimatedValue());
            if (alongX) {
                phaseX = phase;
            } else {
                phaseY = phase;
            }
            invalidate();
        });
        if (alongX) {
            phaseX = 0f;
        } else {
            phaseY = 0f;
        }
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewPortHandler.setChartDimens(getWidth(), getHeight());
        // The no-data text shows here both for null data and for data with no entries, whereas
        // MPAndroidChart shows it only when the data is null.
        if (isEmpty()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            }
            return;
        }
        drawChart(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Draws axes, data and selection. */
    protected abstract void drawChart(Canvas canvas);

    protected void drawDescription(Canvas canvas) {
        if (!description.isEnabled() || description.getText() == null) {
            return;
        }
        descPaint.setColor(description.getTextColor());
        descPaint.setTextSize(description.getTextSize());
        descPaint.setTypeface(description.getTypeface());
        // The description is placed from the view's edges only, whereas MPAndroidChart also
        // subtracts the view port's right and bottom offsets and honours a custom description
        // position.
        canvas.drawText(description.getText(), getWidth() - description.getXOffset(),
                getHeight() - description.getYOffset(), descPaint);
    }

    /** Whether the marker gets every data set's entry at the selected x. */
    protected boolean isMultiDataSetMarker() {
        return false;
    }

    protected void drawMarkers(Canvas canvas) {
        if (marker == null || !valuesToHighlight()) {
            return;
        }
        // Unlike MPAndroidChart, this stub skips no marker for lying outside the content area or
        // beyond the current x animation phase.
        for (Highlight h : indicesToHighlight) {
            Entry e = getEntryForHighlight(h);
            if (e == null) {
                continue;
            }
            if (isMultiDataSetMarker()) {
                List<Entry> entries = new java.util.ArrayList<>();
                for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                    Entry nearest = null;
                    for (Entry candidate : set.getValues()) {
                        if (candidate != null && candidate.getX() == e.getX()) {
                            nearest = candidate;
                            break;
                        }
                    }
                    if (nearest != null) {
                        entries.add(nearest);
                    }
                }
                marker.c(entries, h);
            } else {
                marker.b(e, h);
            }
            marker.draw(canvas, h.getDrawX(), h.getDrawY());
        }
    }

    /** Called while the finger moves; charts that follow the finger select here. */
    protected void onDrag(float x, float y) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When touch is disabled or the data is empty, this stub falls back to View's own
        // handling, whereas MPAndroidChart returns false, and checks only for null data rather
        // than empty data.
        if (!touchEnabled || isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                onDrag(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (highlightPerTap && Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h != null && valuesToHighlight() && sameValue(h, indicesToHighlight[0])) {
                        h = null;
                    }
                    highlightValue(h, true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    protected static boolean sameValue(Highlight a, Highlight b) {
        return a != null && b != null && a.getDataSetIndex() == b.getDataSetIndex() && a.getX() == b.getX();
    }

    protected static MPPointF point(float x, float y) {
        return new MPPointF(x, y);
    }
}
