// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// A pie or ring: slices sized by the entries' values, a hole with centre text, labels and values
// inside or outside the slices; a tap selects the slice under the finger and moves it out.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Works from one shared set of computed state: prepare() fills the centre, radius, circleBox and
 * the drawAngles and absoluteAngles arrays, and both drawChart() and getHighlightByTouchPoint()
 * read them, so a tap is matched against the angles of the most recent drawing (the lookup runs
 * prepare() itself only while radius is still zero). Raising small slices to the minimum angle is
 * paid for by shrinking larger ones in proportion, and the animation's phaseY scales every angle
 * before the running totals in absoluteAngles are taken, which places each slice's marker point.
 */
public class PieChart extends Chart<PieData> {

    private boolean usePercentValues;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private boolean drawSlicesUnderHole;
    private boolean drawEntryLabels = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadiusPercent = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private float minAngleForSlices;
    private int shadowMode;
    private float shadowWidth;
    private int selectedMode;
    private final TextPaint centerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint entryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBox = new RectF();
    private float[] drawAngles = new float[0];
    private float[] absoluteAngles = new float[0];
    private float centerX;
    private float centerY;
    private float radius;

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        entryLabelPaint.setColor(Color.WHITE);
        entryLabelPaint.setTextSize(Utils.convertDpToPixel(13f));
        entryLabelPaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextPaint.setTypeface(typeface);
    }

    public void setCenterTextColor(int color) {
        centerTextPaint.setColor(color);
    }

    /** Sets the centre text size in dp. */
    public void setCenterTextSize(float sizeDp) {
        centerTextPaint.setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public void setEntryLabelColor(int color) {
        entryLabelPaint.setColor(color);
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelPaint.setTypeface(typeface);
    }

    /** Sets the entry label size in dp. */
    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelPaint.setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawSlicesUnderHole(boolean enabled) {
        drawSlicesUnderHole = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Sets the hole's radius in percent of the pie's. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return holeRadiusPercent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Sets the radius of the see-through ring round the hole, in percent of the pie's. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadiusPercent;
    }

    /** Sets the angle (degrees, clockwise from 3 o'clock) where the first slice starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = ((angle % 360f) + 360f) % 360f;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    /** Sets the least angle a slice is drawn with, so tiny shares stay visible. */
    public void setMinAngleForSlices(float angle) {
        minAngleForSlices = Math.max(0f, Math.min(angle, 180f));
    }

    public float getMinAngleForSlices() {
        return minAngleForSlices;
    }

    public void setShadowMode(int mode) {
        shadowMode = mode;
    }

    public void setShadowWidth(float width) {
        shadowWidth = width;
    }

    public void setSelectedMode(int mode) {
        selectedMode = mode;
    }

    /** A highlight for the slice at this index (its x is the index, its y the value), or null. */
    public Highlight p(int index) {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null || index < 0 || index >= set.getEntryCount()) {
            return null;
        }
        return new Highlight(index, set.getEntryForIndex(index).getY(), 0);
    }

    @Override
    public Entry getEntryForHighlight(Highlight h) {
        IPieDataSet set = mData == null || h == null ? null : mData.getDataSet();
        int index = h == null ? -1 : (int) h.getX();
        if (set == null || index < 0 || index >= set.getEntryCount()) {
            return null;
        }
        return set.getEntryForIndex(index);
    }

    private float selectionShift(IPieDataSet set) {
        return set instanceof PieDataSet ? Utils.convertDpToPixel(((PieDataSet) set).getSelectionShift()) : 0f;
    }

    private boolean valuesOutside(IPieDataSet set) {
        return set instanceof PieDataSet && (((PieDataSet) set).getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || ((PieDataSet) set).getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE);
    }

    /** Works out the centre, the radius and each slice's angle. */
    private void prepare() {
        IPieDataSet set = mData.getDataSet();
        float width = getWidth() - extraLeftOffset - extraRightOffset;
        float height = getHeight() - extraTopOffset - extraBottomOffset;
        centerX = extraLeftOffset + width / 2f;
        centerY = extraTopOffset + height / 2f;
        float r = Math.min(width, height) / 2f - selectionShift(set);
        if (valuesOutside(set)) {
            r *= 0.7f;
        }
        radius = Math.max(0f, r);
        circleBox.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        int count = set.getEntryCount();
        float total = 0f;
        for (PieEntry e : set.getValues()) {
            total += Math.abs(e.getY());
        }
        drawAngles = new float[count];
        absoluteAngles = new float[count];
        float minAngle = count * minAngleForSlices <= 360f ? minAngleForSlices : 0f;
        float extra = 0f;
        float rest = 0f;
        for (int i = 0; i < count; i++) {
            float angle = total == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            if (minAngle > 0f && angle < minAngle) {
                extra += minAngle - angle;
                angle = minAngle;
            } else {
                rest += angle - minAngle;
            }
            drawAngles[i] = angle;
        }
        // What the small slices gained is taken from the big ones, in proportion.
        if (extra > 0f && rest > 0f) {
            for (int i = 0; i < count; i++) {
                if (drawAngles[i] > minAngle) {
                    drawAngles[i] -= (drawAngles[i] - minAngle) / rest * extra;
                }
            }
        }
        float sum = 0f;
        for (int i = 0; i < count; i++) {
            drawAngles[i] *= phaseY;
            sum += drawAngles[i];
            absoluteAngles[i] = sum;
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        prepare();
        IPieDataSet set = mData.getDataSet();
        float holeRadius = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        float gap = set instanceof PieDataSet ? Utils.convertDpToPixel(((PieDataSet) set).getSliceSpace()) : 0f;
        slicePaint.setStyle(Paint.Style.FILL);
        float start = rotationAngle;
        for (int i = 0; i < drawAngles.length; i++) {
            float sweep = drawAngles[i];
            if (sweep <= 0f || !set.isVisible()) {
                start += sweep;
                continue;
            }
            float mid = (float) Math.toRadians(start + sweep / 2f);
            float shift = isHighlighted(i) ? selectionShift(set) : 0f;
            float dx = (float) Math.cos(mid) * shift;
            float dy = (float) Math.sin(mid) * shift;
            float gapAngle = radius > 0f && drawAngles.length > 1 ? (float) Math.toDegrees(gap / radius) : 0f;
            float s = start + gapAngle / 2f;
            float w = Math.max(0f, sweep - gapAngle);
            RectF outer = new RectF(circleBox);
            outer.offset(dx, dy);
            Path path = new Path();
            if (holeRadius > 0f && !drawSlicesUnderHole) {
                RectF inner = new RectF(centerX - holeRadius + dx, centerY - holeRadius + dy,
                        centerX + holeRadius + dx, centerY + holeRadius + dy);
                if (w >= 360f) {
                    path.addCircle(centerX + dx, centerY + dy, radius, Path.Direction.CW);
                    path.addCircle(centerX + dx, centerY + dy, holeRadius, Path.Direction.CCW);
                } else {
                    path.arcTo(outer, s, w);
                    path.arcTo(inner, s + w, -w);
                    path.close();
                }
            } else if (w >= 360f) {
                path.addCircle(centerX + dx, centerY + dy, radius, Path.Direction.CW);
            } else {
                path.moveTo(centerX + dx, centerY + dy);
                path.arcTo(outer, s, w);
                path.close();
            }
            slicePaint.setColor(set.getColor(i));
            canvas.drawPath(path, slicePaint);
            start += sweep;
        }
        drawHole(canvas, holeRadius);
        drawLabels(canvas, set, holeRadius);
        drawCenterText(canvas, holeRadius);
        placeHighlights();
    }

    private boolean isHighlighted(int index) {
        if (!valuesToHighlight()) {
            return false;
        }
        for (Highlight h : indicesToHighlight) {
            if (h != null && (int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    private void drawHole(Canvas canvas, float holeRadius) {
        if (!drawHole) {
            return;
        }
        float ringRadius = radius * transparentCircleRadiusPercent / 100f;
        if (ringRadius > holeRadius && Color.alpha(transparentCircleColor) > 0) {
            Path ring = new Path();
            ring.addCircle(centerX, centerY, ringRadius, Path.Direction.CW);
            ring.addCircle(centerX, centerY, holeRadius, Path.Direction.CCW);
            slicePaint.setColor(transparentCircleColor);
            slicePaint.setAlpha(transparentCircleAlpha * Color.alpha(transparentCircleColor) / 255);
            canvas.drawPath(ring, slicePaint);
        }
        if (Color.alpha(holeColor) > 0) {
            slicePaint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, holeRadius, slicePaint);
        }
    }

    private void drawCenterText(Canvas canvas, float holeRadius) {
        if (!drawCenterText || centerText == null || centerText.length() == 0) {
            return;
        }
        int width = (int) Math.max(1f, (holeRadius > 0f ? holeRadius : radius) * 2f * 0.9f);
        StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), centerTextPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        int save = canvas.save();
        canvas.translate(centerX - width / 2f, centerY - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restoreToCount(save);
    }

    private void drawLabels(Canvas canvas, IPieDataSet set, float holeRadius) {
        boolean drawValues = set.isDrawValuesEnabled();
        if (!drawValues && !drawEntryLabels) {
            return;
        }
        PieDataSet pie = set instanceof PieDataSet ? (PieDataSet) set : null;
        boolean outside = valuesOutside(set);
        float total = mData.getYValueSum();
        float labelRadius = holeRadius > 0f && !drawSlicesUnderHole ? (radius + holeRadius) / 2f : radius * 0.7f;
        valuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
        valuePaint.setTypeface(set.getValueTypeface());
        float start = rotationAngle;
        for (int i = 0; i < drawAngles.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float midDeg = start + drawAngles[i] / 2f;
            start += drawAngles[i];
            double mid = Math.toRadians(midDeg);
            float value = usePercentValues && total != 0f ? e.getY() / total * 100f : e.getY();
            String valueText = null;
            if (drawValues) {
                valueText = set.getValueFormatter() != null
                        ? set.getValueFormatter().a(value, e, 0, viewPortHandler)
                        : Utils.h(value, 1, true) + (usePercentValues ? " %" : "");
            }
            String label = drawEntryLabels ? e.getLabel() : null;
            if (outside && pie != null) {
                float r1 = radius * pie.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = radius * (1f + pie.getValueLinePart1Length());
                float x1 = centerX + (float) Math.cos(mid) * r1;
                float y1 = centerY + (float) Math.sin(mid) * r1;
                float x2 = centerX + (float) Math.cos(mid) * r2;
                float y2 = centerY + (float) Math.sin(mid) * r2;
                boolean right = Math.cos(mid) >= 0;
                float x3 = x2 + (right ? 1 : -1) * radius * pie.getValueLinePart2Length();
                slicePaint.setStyle(Paint.Style.STROKE);
                slicePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
                slicePaint.setColor(pie.getValueLineColor());
                canvas.drawLine(x1, y1, x2, y2, slicePaint);
                canvas.drawLine(x2, y2, x3, y2, slicePaint);
                slicePaint.setStyle(Paint.Style.FILL);
                Paint.Align align = right ? Paint.Align.LEFT : Paint.Align.RIGHT;
                float tx = x3 + (right ? 1 : -1) * Utils.convertDpToPixel(2f);
                if (valueText != null && !valueText.isEmpty()) {
                    valuePaint.setTextAlign(align);
                    valuePaint.setColor(set.getValueTextColor(i));
                    canvas.drawText(valueText, tx, y2, valuePaint);
                }
                if (label != null) {
                    entryLabelPaint.setTextAlign(align);
                    canvas.drawText(label, tx, y2 + entryLabelPaint.getTextSize(), entryLabelPaint);
                }
            } else {
                float x = centerX + (float) Math.cos(mid) * labelRadius;
                float y = centerY + (float) Math.sin(mid) * labelRadius;
                if (valueText != null && !valueText.isEmpty()) {
                    valuePaint.setTextAlign(Paint.Align.CENTER);
                    valuePaint.setColor(set.getValueTextColor(i));
                    canvas.drawText(valueText, x, y, valuePaint);
                }
                if (label != null) {
                    entryLabelPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(label, x, y + entryLabelPaint.getTextSize(), entryLabelPaint);
                }
            }
        }
    }

    /** Puts each selected slice's marker point on the slice's outer edge. */
    private void placeHighlights() {
        if (!valuesToHighlight()) {
            return;
        }
        for (Highlight h : indicesToHighlight) {
            int index = (int) h.getX();
            if (index < 0 || index >= drawAngles.length) {
                continue;
            }
            double mid = Math.toRadians(rotationAngle + absoluteAngles[index] - drawAngles[index] / 2f);
            h.setDraw(centerX + (float) Math.cos(mid) * radius, centerY + (float) Math.sin(mid) * radius);
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) {
            return null;
        }
        if (radius <= 0f) {
            prepare();
        }
        float dx = x - centerX;
        float dy = y - centerY;
        if (Math.sqrt(dx * dx + dy * dy) > radius + selectionShift(mData.getDataSet())) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - rotationAngle) % 360f + 360f) % 360f;
        for (int i = 0; i < absoluteAngles.length; i++) {
            if (angle < absoluteAngles[i]) {
                return p(i);
            }
        }
        return null;
    }
}
