// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// Draws a y axis' labels. The app subclasses it and overrides d (draw the labels at the given
// positions), reading the axis from h and copying the label paint e_3.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer {

    protected final ViewPortHandler viewPortHandler;
    protected final Transformer transformer;
    /** The axis drawn. */
    protected YAxis h;
    /** The label paint. */
    protected Paint e_3;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer transformer) {
        this.viewPortHandler = viewPortHandler;
        this.transformer = transformer;
        this.h = yAxis;
        e_3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        e_3.setColor(yAxis.getTextColor());
        e_3.setTextSize(yAxis.getTextSize());
    }

    public YAxis getAxis() {
        return h;
    }

    public Transformer getTransformer() {
        return transformer;
    }

    /** Draws the labels beside the content area when the axis and its labels are on. */
    public void renderAxisLabels(Canvas c) {
        if (!h.isEnabled() || !h.isDrawLabelsEnabled()) {
            return;
        }
        float[] positions = new float[h.n * 2];
        for (int i = 0; i < h.n; i++) {
            positions[i * 2 + 1] = h.l[i];
        }
        transformer.pointValuesToPixel(positions);
        e_3.setTypeface(h.getTypeface());
        e_3.setTextSize(h.getTextSize());
        e_3.setColor(h.getTextColor());
        float xPos;
        if (h.getAxisDependency() == YAxis.AxisDependency.LEFT) {
            e_3.setTextAlign(Paint.Align.RIGHT);
            xPos = viewPortHandler.contentLeft() - h.getXOffset();
        } else {
            e_3.setTextAlign(Paint.Align.LEFT);
            xPos = viewPortHandler.contentRight() + h.getXOffset();
        }
        float offset = Utils.calcTextHeight(e_3, "A") / 2.5f + h.getYOffset();
        d(c, xPos, positions, offset);
    }

    /** Draws label i at y positions[i * 2 + 1], x fixedPosition. */
    protected void d(Canvas c, float fixedPosition, float[] positions, float offset) {
        int from = h.m0() ? 0 : 1;
        int to = h.n0() ? h.n : h.n - 1;
        for (int i = from; i < to; i++) {
            c.drawText(h.getFormattedLabel(i), fixedPosition + h.d0(), positions[i * 2 + 1] + offset, e_3);
        }
    }
}
