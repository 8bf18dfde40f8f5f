// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// A chart of bars (stacked when entries hold several values).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawValueAboveBar = true;
    private boolean drawBarShadow;
    private final Paint shadowPaint = new Paint();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawValueAboveBar(boolean above) {
        drawValueAboveBar = above;
    }

    @Override
    protected boolean isDrawValueAboveBar() {
        return drawValueAboveBar;
    }

    public void setDrawBarShadow(boolean draw) {
        drawBarShadow = draw;
    }

    @Override
    protected void drawData(Canvas canvas) {
        if (drawBarShadow) {
            // The shadow color is fixed in this stub. MPAndroidChart instead uses each set's bar
            // shadow color, which is light grey by default.
            shadowPaint.setColor(Color.rgb(215, 215, 215));
            float half = mData.getBarWidth() / 2f;
            for (IBarDataSet set : mData.getDataSets()) {
                Transformer tr = getTransformer(set.getAxisDependency());
                for (BarEntry e : set.getValues()) {
                    canvas.drawRect(tr.xToPixel(e.getX() - half), viewPortHandler.contentTop(),
                            tr.xToPixel(e.getX() + half), viewPortHandler.contentBottom(), shadowPaint);
                }
            }
        }
        drawBars(canvas, mData);
    }
}
