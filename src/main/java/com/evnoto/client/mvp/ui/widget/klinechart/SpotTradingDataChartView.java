/*
 * Vertical container that inflates a pie, a bar and a line chart from one layout and exposes them
 * as a group. setData forwards one model to each chart, and the share setter registers one
 * listener on all three, while the pie click listener reaches only the pie chart. Padding adds
 * space above and below the charts.
 */
package com.evnoto.client.mvp.ui.widget.klinechart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.klinechart.model.BarChartModel;
import com.evnoto.client.mvp.ui.widget.klinechart.model.LineChartModel;
import com.evnoto.client.mvp.ui.widget.klinechart.model.PieChartModel;
import com.microsoft.clarity.zf.FundFlowChartShareListener;

/**
 * Spot交易数据图表
 */
public class SpotTradingDataChartView extends LinearLayout {

    public FundFlowAnalysisPieChart pieChartView;
    public LargeInflowBarChart barChartView;
    public NetFundInflowLineChart lineChartView;

    public SpotTradingDataChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpotTradingDataChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        // Top and bottom padding come from dp_24 and dp_83 resources and are converted to whole
        // pixels by truncation; the sides stay at 0.
        setPaddingRelative(0, (int)getResources().getDimension(R.dimen.dp_24), 0, (int)getResources().getDimension(R.dimen.dp_83));

        initViews(context);

    }

    public final void initViews(Context context) {
        // Attaching to this layout makes rootView this view, so the three charts are found among
        // its inflated children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_spot_trading_data_chart, this, true);

        pieChartView = rootView.findViewById(R.id.found_flow_analysis_pie_chart);

        barChartView = rootView.findViewById(R.id.large_inflow_bar_chart);

        lineChartView = rootView.findViewById(R.id.net_fund_inflow_line_chart);

    }

    /**
     * Requires initViews to have run, which the constructor guarantees; each chart receives its
     * own model in turn and deals with null in its own way, the line chart hiding its share
     * button.
     */
    public void setData(PieChartModel pieChartModel, BarChartModel barChartModel, LineChartModel lineChartModel) {
        pieChartView.setData(pieChartModel);
        barChartView.setData(barChartModel);
        lineChartView.setData(lineChartModel);
    }

    public void setOnPieChartViewOnClickListener(FundFlowAnalysisPieChart.OnPieChartViewClickListener listener) {
        pieChartView.setOnPieChartViewOnClickListener(listener);
    }

    /**
     * Despite the pie-specific name, the same listener instance is registered on all three charts.
     */
    public void setPieChartViewShareListener(FundFlowChartShareListener shareListener) {
        pieChartView.setOnShareChartListener(shareListener);
        barChartView.setOnShareChartListener(shareListener);
        lineChartView.setOnShareChartListener(shareListener);
    }
}
