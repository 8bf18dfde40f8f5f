// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// The charts with an x axis and two y axes: works out the axes' ranges from the data, lays out the
// content area, draws grid, axis lines, labels, the data (lines and/or bars) and the selection.
// A finger moved over the chart selects the nearest value as it goes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>>
        extends Chart<T> implements LineDataProvider {

    public enum MarkerViewMode {
        SINGLE_DATASET_MODE, MULTI_DATASET_MODE
    }

    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer leftTransformer = new Transformer(viewPortHandler);
    protected final Transformer rightTransformer = new Transformer(viewPortHandler);
    protected YAxisRenderer rendererLeftYAxis = new YAxisRenderer(viewPortHandler, axisLeft, leftTransformer);
    protected YAxisRenderer rendererRightYAxis = new YAxisRenderer(viewPortHandler, axisRight, rightTransformer);
    protected boolean drawGridBackground;
    protected final Paint gridBackgroundPaint = new Paint();
    protected boolean scaleXEnabled = true;
    protected boolean scaleYEnabled = true;
    protected boolean dragXEnabled = true;
    protected boolean dragYEnabled = true;
    protected boolean pinchZoom;
    protected boolean doubleTapToZoom = true;
    protected boolean highlightPerDrag = true;
    protected float minOffset = Utils.convertDpToPixel(15f);
    protected MarkerViewMode markerViewMode = MarkerViewMode.SINGLE_DATASET_MODE;

    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        gridBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer;
    }

    /** Same as getTransformer. */
    public Transformer a(YAxis.AxisDependency dependency) {
        return getTransformer(dependency);
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        rendererLeftYAxis = renderer;
    }

    public YAxisRenderer getRendererLeftYAxis() {
        return rendererLeftYAxis;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        rendererRightYAxis = renderer;
    }

    public YAxisRenderer getRendererRightYAxis() {
        return rendererRightYAxis;
    }

    @Override
    public LineData getLineData() {
        if (mData instanceof LineData) {
            return (LineData) mData;
        }
        if (mData instanceof CombinedData) {
            return ((CombinedData) mData).getLineData();
        }
        return null;
    }

    public BarData getBarData() {
        if (mData instanceof BarData) {
            return (BarData) mData;
        }
        if (mData instanceof CombinedData) {
            return ((CombinedData) mData).getBarData();
        }
        return null;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public boolean isDrawGridBackground() {
        return drawGridBackground;
    }

    /**
     * The scale flags are only stored and read back by isScaleEnabled, and this stub never zooms.
     * In MPAndroidChart they let touch gestures scale the chart along each axis.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleXEnabled || scaleYEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /**
     * Dragging never pans the view in this stub. The x flag only makes onDrag stop the parent from
     * taking the touch, while in MPAndroidChart a drag moves a zoomed-in chart.
     */
    public void setDragEnabled(boolean enabled) {
        dragXEnabled = enabled;
        dragYEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        dragXEnabled = enabled;
    }

    public boolean isDragXEnabled() {
        return dragXEnabled;
    }

    public void setDragYEnabled(boolean enabled) {
        dragYEnabled = enabled;
    }

    public boolean isDragYEnabled() {
        return dragYEnabled;
    }

    /**
     * This flag is stored but never read here. In MPAndroidChart it makes a pinch scale both axes
     * at once.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /**
     * This flag is stored but never read, so a double tap does nothing here. In MPAndroidChart a
     * double tap zooms in when it is on.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDrag;
    }

    /** Sets the least space (dp) around the content area. */
    public void setMinOffset(float offset) {
        minOffset = Utils.convertDpToPixel(offset);
    }

    public float getMinOffset() {
        return minOffset;
    }

    public void setMarkerViewMode(MarkerViewMode mode) {
        markerViewMode = mode;
    }

    @Override
    protected boolean isMultiDataSetMarker() {
        return markerViewMode == MarkerViewMode.MULTI_DATASET_MODE;
    }

    /** Lays the chart out again after axes were switched on or off. */
    public void Z() {
        notifyDataSetChanged();
    }

    /** Half the x room a bar needs at each end of the axis. */
    protected float xSpace() {
        BarData bars = getBarData();
        return bars == null ? 0f : bars.getBarWidth() / 2f;
    }

    /** Works out the axes' ranges and labels and the content area from the data and the view. */
    protected void prepare() {
        float space = xSpace();
        xAxis.calculate(mData.getXMin() - space, mData.getXMax() + space);
        axisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        axisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));

        float left = minOffset + extraLeftOffset;
        float right = minOffset + extraRightOffset;
        float top = minOffset + extraTopOffset;
        float bottom = minOffset + extraBottomOffset;
        textPaint.setTextSize(axisLeft.getTextSize());
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            left += Utils.calcTextWidth(textPaint, axisLeft.getLongestLabel()) + axisLeft.getXOffset() * 2f;
        }
        textPaint.setTextSize(axisRight.getTextSize());
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            right += Utils.calcTextWidth(textPaint, axisRight.getLongestLabel()) + axisRight.getXOffset() * 2f;
        }
        textPaint.setTextSize(xAxis.getTextSize());
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float labelHeight = Utils.calcTextHeight(textPaint, "Q") + xAxis.getYOffset() * 2f;
            XAxis.XAxisPosition pos = xAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += labelHeight;
            }
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                top += labelHeight;
            }
        }
        if (legend.isEnabled()) {
            bottom += legend.getTextSize() * 1.5f + legend.getYOffset();
        }
        viewPortHandler.setChartDimens(getWidth(), getHeight());
        viewPortHandler.restrainViewPort(left, top, right, bottom);
        leftTransformer.prepareMatrixValuePx(xAxis.getAxisMinimum(), xAxis.getAxisRange(), axisLeft.getAxisRange(), axisLeft.getAxisMinimum());
        rightTransformer.prepareMatrixValuePx(xAxis.getAxisMinimum(), xAxis.getAxisRange(), axisRight.getAxisRange(), axisRight.getAxisMinimum());
    }

    @Override
    protected void drawChart(Canvas canvas) {
        prepare();
        RectF content = viewPortHandler.getContentRect();
        if (drawGridBackground) {
            canvas.drawRect(content, gridBackgroundPaint);
        }
        drawGrid(canvas);
        int save = canvas.save();
        canvas.clipRect(content.left, content.top - 1f, content.right, content.bottom + 1f);
        drawData(canvas);
        drawHighlights(canvas);
        canvas.restoreToCount(save);
        drawAxisLines(canvas);
        drawXLabels(canvas);
        rendererLeftYAxis.renderAxisLabels(canvas);
        rendererRightYAxis.renderAxisLabels(canvas);
        drawValues(canvas);
        drawLegend(canvas);
    }

    protected void drawGrid(Canvas canvas) {
        RectF content = viewPortHandler.getContentRect();
        linePaint.setStyle(Paint.Style.STROKE);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            linePaint.setColor(xAxis.getGridColor());
            linePaint.setStrokeWidth(xAxis.getGridLineWidth());
            linePaint.setPathEffect(xAxis.getGridDashPathEffect());
            for (int i = 0; i < xAxis.n; i++) {
                float x = leftTransformer.xToPixel(xAxis.l[i]);
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            Transformer tr = getTransformer(axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                linePaint.setColor(axis.getGridColor());
                linePaint.setStrokeWidth(axis.getGridLineWidth());
                linePaint.setPathEffect(axis.getGridDashPathEffect());
                for (int i = 0; i < axis.n; i++) {
                    float y = tr.yToPixel(axis.l[i]);
                    Path path = new Path();
                    path.moveTo(content.left, y);
                    path.lineTo(content.right, y);
                    canvas.drawPath(path, linePaint);
                }
            }
            if (axis.isDrawZeroLineEnabled()) {
                linePaint.setPathEffect(null);
                linePaint.setColor(axis.getZeroLineColor());
                linePaint.setStrokeWidth(axis.getZeroLineWidth());
                float y = tr.yToPixel(0f);
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
        }
        linePaint.setPathEffect(null);
    }

    protected void drawAxisLines(Canvas canvas) {
        RectF content = viewPortHandler.getContentRect();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setPathEffect(null);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(xAxis.getAxisLineColor());
            linePaint.setStrokeWidth(xAxis.getAxisLineWidth());
            XAxis.XAxisPosition pos = xAxis.getPosition();
            if (pos != XAxis.XAxisPosition.BOTTOM && pos != XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawLine(content.left, content.top, content.right, content.top, linePaint);
            }
            if (pos != XAxis.XAxisPosition.TOP && pos != XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            linePaint.setColor(axisLeft.getAxisLineColor());
            linePaint.setStrokeWidth(axisLeft.getAxisLineWidth());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            linePaint.setColor(axisRight.getAxisLineColor());
            linePaint.setStrokeWidth(axisRight.getAxisLineWidth());
            canvas.drawLine(content.right, content.top, content.right, content.bottom, linePaint);
        }
    }

    protected void drawXLabels(Canvas canvas) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(xAxis.getTextSize());
        textPaint.setTypeface(xAxis.getTypeface());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float textHeight = Utils.calcTextHeight(textPaint, "Q");
        XAxis.XAxisPosition pos = xAxis.getPosition();
        // Labels are written on one side only, so BOTH_SIDED puts them below the content area,
        // even though prepare reserves room at the top too. MPAndroidChart writes BOTH_SIDED
        // labels both above and below.
        float y = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTTOM_INSIDE
                ? content.top - xAxis.getYOffset() : content.bottom + xAxis.getYOffset() + textHeight;
        for (int i = 0; i < xAxis.n; i++) {
            float x = leftTransformer.xToPixel(xAxis.l[i]);
            if (x < content.left - 1f || x > content.right + 1f) {
                continue;
            }
            String label = xAxis.getFormattedLabel(i);
            if (label == null) {
                continue;
            }
            if (xAxis.isAvoidFirstLastClippingEnabled()) {
                float half = Utils.calcTextWidth(textPaint, label) / 2f;
                if (i == 0) {
                    x = Math.max(x, half);
                } else if (i == xAxis.n - 1) {
                    x = Math.min(x, getWidth() - half);
                }
            }
            canvas.drawText(label, x, y, textPaint);
        }
    }

    protected void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(legend.getTextSize());
        textPaint.setTypeface(legend.getTypeface());
        float x = legend.getXOffset();
        float y = getHeight() - legend.getYOffset();
        float form = legend.getFormSize();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() == null) {
                continue;
            }
            fillPaint.setColor(set.getColor());
            fillPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, y - form, x + form, y, fillPaint);
            x += form + legend.getXOffset();
            textPaint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), x, y, textPaint);
            x += Utils.calcTextWidth(textPaint, set.getLabel()) + legend.getXOffset() * 2f;
        }
    }

    /** Draws the data sets. */
    protected abstract void drawData(Canvas canvas);

    /** Draws the sets of line data. */
    protected void drawLines(Canvas canvas, LineData lineData) {
        if (lineData == null) {
            return;
        }
        for (ILineDataSet iset : lineData.getDataSets()) {
            if (!(iset instanceof LineDataSet) || !iset.isVisible() || iset.getEntryCount() == 0) {
                continue;
            }
            LineDataSet set = (LineDataSet) iset;
            Transformer tr = getTransformer(set.getAxisDependency());
            float[] pts = points(set, tr);
            if (pts.length < 2) {
                continue;
            }
            Path line = linePath(set, pts);
            if (set.isDrawFilledEnabled() && pts.length >= 4) {
                float fillY = tr.yToPixel(set.getFillFormatter().a(set, this) * phaseY);
                Path fill = new Path(line);
                fill.lineTo(pts[pts.length - 2], fillY);
                fill.lineTo(pts[0], fillY);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int save = canvas.save();
                    canvas.clipPath(fill);
                    RectF c = viewPortHandler.getContentRect();
                    drawable.setBounds((int) c.left, (int) c.top, (int) c.right, (int) c.bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(save);
                } else {
                    fillPaint.setStyle(Paint.Style.FILL);
                    fillPaint.setColor(set.getFillColor());
                    fillPaint.setAlpha(set.getFillAlpha());
                    canvas.drawPath(fill, fillPaint);
                }
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setPathEffect(null);
            linePaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            linePaint.setColor(set.getColor());
            canvas.drawPath(line, linePaint);
            if (set.isDrawCirclesEnabled()) {
                float radius = Utils.convertDpToPixel(set.getCircleRadius());
                for (int i = 0; i + 1 < pts.length; i += 2) {
                    fillPaint.setStyle(Paint.Style.FILL);
                    fillPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(pts[i], pts[i + 1], radius, fillPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        // The hole is always white in this stub. MPAndroidChart uses each set's
                        // circle hole color, which is white by default.
                        fillPaint.setColor(Color.WHITE);
                        canvas.drawCircle(pts[i], pts[i + 1], radius / 2f, fillPaint);
                    }
                }
            }
        }
    }

    /** The pixel positions (x, y, x, y ...) of the set's entries shown at the current phase. */
    protected float[] points(IDataSet<? extends Entry> set, Transformer tr) {
        int count = Math.max(0, (int) Math.ceil(set.getEntryCount() * phaseX));
        float[] pts = new float[count * 2];
        int k = 0;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (e == null) {
                continue;
            }
            pts[k++] = tr.xToPixel(e.getX());
            pts[k++] = tr.yToPixel(e.getY() * phaseY);
        }
        return k == pts.length ? pts : java.util.Arrays.copyOf(pts, k);
    }

    private Path linePath(LineDataSet set, float[] p) {
        Path path = new Path();
        path.moveTo(p[0], p[1]);
        int n = p.length / 2;
        float intensity = set.getCubicIntensity();
        for (int i = 1; i < n; i++) {
            float px = p[(i - 1) * 2];
            float py = p[(i - 1) * 2 + 1];
            float cx = p[i * 2];
            float cy = p[i * 2 + 1];
            switch (set.getMode()) {
                case STEPPED:
                    path.lineTo(cx, py);
                    path.lineTo(cx, cy);
                    break;
                case HORIZONTAL_BEZIER:
                    float mid = px + (cx - px) / 2f;
                    path.cubicTo(mid, py, mid, cy, cx, cy);
                    break;
                case CUBIC_BEZIER:
                    int pp = Math.max(0, i - 2);
                    int nx = Math.min(n - 1, i + 1);
                    float d1x = (cx - p[pp * 2]) * intensity;
                    float d1y = (cy - p[pp * 2 + 1]) * intensity;
                    float d2x = (p[nx * 2] - px) * intensity;
                    float d2y = (p[nx * 2 + 1] - py) * intensity;
                    path.cubicTo(px + d1x, py + d1y, cx - d2x, cy - d2y, cx, cy);
                    break;
                default:
                    path.lineTo(cx, cy);
            }
        }
        return path;
    }

    /** Draws the sets of bar data; a stacked bar's parts take the set's colors in turn. */
    protected void drawBars(Canvas canvas, BarData barData) {
        if (barData == null) {
            return;
        }
        float half = barData.getBarWidth() / 2f;
        fillPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : barData.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            Transformer tr = getTransformer(set.getAxisDependency());
            int count = (int) Math.ceil(set.getEntryCount() * phaseX);
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (e == null) {
                    continue;
                }
                float left = tr.xToPixel(e.getX() - half);
                float right = tr.xToPixel(e.getX() + half);
                float[] vals = e.getYVals();
                if (vals == null) {
                    fillPaint.setColor(set.getColor(i));
                    canvas.drawRect(left, tr.yToPixel(Math.max(0f, e.getY()) * phaseY), right,
                            tr.yToPixel(Math.min(0f, e.getY()) * phaseY), fillPaint);
                } else {
                    float pos = 0f;
                    float neg = 0f;
                    for (int k = 0; k < vals.length; k++) {
                        float v = vals[k];
                        float from;
                        float to;
                        if (v >= 0) {
                            from = pos;
                            to = pos + v;
                            pos = to;
                        } else {
                            from = neg;
                            to = neg + v;
                            neg = to;
                        }
                        fillPaint.setColor(set.getColor(k));
                        canvas.drawRect(left, tr.yToPixel(Math.max(from, to) * phaseY), right,
                                tr.yToPixel(Math.min(from, to) * phaseY), fillPaint);
                    }
                }
            }
        }
    }

    /** Whether bar values are written above (or below, for negatives) the bars. */
    protected boolean isDrawValueAboveBar() {
        return true;
    }

    /** Writes the values of the sets that have them on. */
    protected void drawValues(Canvas canvas) {
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        if (mData.getEntryCount() > maxVisibleCount) {
            return;
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < sets.size(); s++) {
            IDataSet<? extends Entry> set = sets.get(s);
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            Transformer tr = getTransformer(set.getAxisDependency());
            textPaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            textPaint.setTypeface(set.getValueTypeface());
            float gap = Utils.convertDpToPixel(4.5f);
            float textHeight = Utils.calcTextHeight(textPaint, "8");
            boolean above = !(set instanceof BarDataSet) || isDrawValueAboveBar();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e == null) {
                    continue;
                }
                String text = formatValue(set.getValueFormatter(), e, s);
                if (text == null || text.isEmpty()) {
                    continue;
                }
                float x = tr.xToPixel(e.getX());
                float y = tr.yToPixel(e.getY() * phaseY);
                boolean up = e.getY() >= 0;
                float ty = above == up ? y - gap : y + gap + textHeight;
                textPaint.setColor(set.getValueTextColor(i));
                canvas.drawText(text, x, ty, textPaint);
            }
        }
    }

    protected String formatValue(IValueFormatter formatter, Entry e, int dataSetIndex) {
        if (formatter != null) {
            return formatter.a(e.getY(), e, dataSetIndex, viewPortHandler);
        }
        return Utils.h(e.getY(), 1, true);
    }

    /** Draws the selection: lines through a selected point, a veil over a selected bar. */
    protected void drawHighlights(Canvas canvas) {
        if (!valuesToHighlight()) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        for (Highlight h : indicesToHighlight) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = getEntryForHighlight(h);
            if (set == null || e == null || !set.isHighlightEnabled()) {
                continue;
            }
            Transformer tr = getTransformer(set.getAxisDependency());
            float x = tr.xToPixel(e.getX());
            float y = tr.yToPixel(e.getY() * phaseY);
            h.setDraw(x, y);
            if (set instanceof LineDataSet) {
                LineDataSet ls = (LineDataSet) set;
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setColor(ls.getHighLightColor());
                linePaint.setStrokeWidth(Utils.convertDpToPixel(ls.getHighlightLineWidth()));
                if (ls.isVerticalHighlightIndicatorEnabled()) {
                    canvas.drawLine(x, content.top, x, content.bottom, linePaint);
                }
                if (ls.isHorizontalHighlightIndicatorEnabled()) {
                    canvas.drawLine(content.left, y, content.right, y, linePaint);
                }
                if (ls.getHighlightCircleRadius() > 0f) {
                    fillPaint.setStyle(Paint.Style.FILL);
                    fillPaint.setColor(ls.getHighlightCircleColor());
                    canvas.drawCircle(x, y, Utils.convertDpToPixel(ls.getHighlightCircleRadius()) / 2f, fillPaint);
                }
            } else if (set instanceof BarDataSet) {
                BarData bars = getBarData();
                float half = bars == null ? 0.425f : bars.getBarWidth() / 2f;
                fillPaint.setStyle(Paint.Style.FILL);
                // The veil's color and alpha are fixed here. MPAndroidChart takes them from the
                // set's highlight color and highlight alpha, whose defaults are black and 120.
                fillPaint.setColor(Color.argb(120, 0, 0, 0));
                canvas.drawRect(tr.xToPixel(e.getX() - half), Math.min(y, tr.yToPixel(0f)),
                        tr.xToPixel(e.getX() + half), Math.max(y, tr.yToPixel(0f)), fillPaint);
            }
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        if (getWidth() > 0 && viewPortHandler.contentWidth() <= 0f) {
            prepare();
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IDataSet<? extends Entry> set = sets.get(s);
            if (!set.isVisible() || !set.isHighlightEnabled()) {
                continue;
            }
            Transformer tr = getTransformer(set.getAxisDependency());
            for (Entry e : set.getValues()) {
                if (e == null) {
                    continue;
                }
                float dx = Math.abs(tr.xToPixel(e.getX()) - x);
                float dy = Math.abs(tr.yToPixel(e.getY()) - y);
                float distance = dx * 1000f + dy;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected void onDrag(float x, float y) {
        if (!highlightPerDrag) {
            return;
        }
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h != null && !(valuesToHighlight() && sameValue(h, indicesToHighlight[0]))) {
            highlightValue(h, true);
        }
        if (getParent() != null && dragXEnabled) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
}
