package com.microsoft.clarity.pi;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

/**
 * The common look of the small trading-data charts of the futures K-line details (funding rate,
 * liquidations, long/short ratio, open interest): no description, legend, zoom or grid lines on
 * the time axis, the time labels at the bottom; leftLabels labels on the left axis, and on the
 * right axis rightLabels labels (null leaves the right axis as the chart has it).
 */
public final class TradingDataChartStyle {

    private TradingDataChartStyle() {
    }

    public static void a(BarLineChartBase<?> chart, int leftLabels, Integer rightLabels) {
        chart.getDescription().g(false);
        chart.getLegend().g(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setNoDataText("");

        XAxis xAxis = chart.getXAxis();
        xAxis.f0(XAxis.XAxisPosition.BOTTOM);
        xAxis.R(false);
        xAxis.e0(true);

        YAxis left = chart.getAxisLeft();
        left.X(leftLabels, true);
        left.Q(false);

        if (rightLabels != null) {
            YAxis right = chart.getAxisRight();
            right.g(true);
            right.X(rightLabels, true);
            right.Q(false);
            right.R(false);
        }
    }
}
