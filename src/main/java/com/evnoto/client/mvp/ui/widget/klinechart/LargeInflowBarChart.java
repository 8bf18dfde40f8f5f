/*
 * A vertical panel that shows a large-inflow bar chart under a title and a net-inflow line, with a
 * share icon. The constructor resolves theme values, inflates and binds the layout, sets "--"
 * placeholders, and then configures the chart for non-interactive display. setData stores the
 * BarChartModel, which the share click and share-icon visibility read. It then updates the texts
 * and either renders the bars or clears the chart. renderBarData swaps new entries into the
 * chart's existing data set when there is one, instead of always building new chart data.
 */
package com.evnoto.client.mvp.ui.widget.klinechart;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.klinechart.model.BarChartModel;
import com.evnoto.client.mvp.ui.widget.klinechart.model.ShareModel;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.o3.ThemeAttrResolver;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.microsoft.clarity.zf.FundFlowChartShareListener;

import java.util.List;

public class LargeInflowBarChart extends LinearLayout {

    public ImageView shareIcon;
    public BarChart barChart;
    public Typeface typeface;
    public TextView titleView;
    public View shareContentView;
    public TextView inflowVolView;
    public int dividerColor;
    public int noDataTextColor;
    public FundFlowChartShareListener shareListener;

    public BarChartModel chartModel;

    public LargeInflowBarChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeInflowBarChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);

        // These values are resolved before configureBarChart runs at the end of the constructor,
        // because it reads all three.
        dividerColor = ThemeAttrResolver.a(context, R.attr.dividerPrimary);
        typeface = com.microsoft.clarity.pl.AppFontStore.i(getContext()).l(0);
        noDataTextColor = ThemeAttrResolver.a(getContext(), R.attr.textSecondaryColor);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_large_inflow_bar_chart, this, true);
        shareIcon = view.findViewById(R.id.iv_share);
        titleView = view.findViewById(R.id.tv_title);
        shareContentView = view.findViewById(R.id.layout_share_content);
        inflowVolView = view.findViewById(R.id.tv_inflow_vol);
        barChart = view.findViewById(R.id.bar_chart);
        // Placeholders stay until setData supplies the currency and net inflow.
        titleView.setText(LocalizedTexts.Am("--"));
        inflowVolView.setText(LocalizedTexts.El("--"));
        shareIcon.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // Sharing needs both a listener and a stored model; the title text, which includes
                // the currency, is read at click time.
                if (shareListener != null && chartModel != null) {
                    final ShareModel shareModel = new ShareModel(titleView.getText().toString(), chartModel.getPeriodBegin(), chartModel.getPeriodEnd());
                    shareListener.a(shareModel, shareContentView);
                }
            }
        });
        configureBarChart();
    }

    public final void configureBarChart() {
        // Extra side padding of 15 on each side leaves room for value labels on the outermost
        // bars.
        barChart.setExtraLeftOffset(15);
        barChart.setExtraRightOffset(15);
        // Double-tap zoom, Y scaling and, at the end, all scaling are turned off, so the chart
        // stays at its fitted size.
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setDrawBarShadow(false);
        // Labels from EntryValueFormatter are drawn above each bar.
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().g(false);
        barChart.setScaleYEnabled(false);

        final XAxis xAxis = barChart.getXAxis();
        xAxis.f0(XAxis.XAxisPosition.BOTTOM);
        xAxis.j(typeface);
        xAxis.R(false);
        xAxis.Q(false);
        xAxis.W(5);
        xAxis.P(true);
        xAxis.S(false);

        final YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.S(false);
        leftAxis.Q(false);
        leftAxis.R(false);
        leftAxis.r0(true);
        leftAxis.v0(dividerColor);
        leftAxis.w0(1f);
        leftAxis.u0(10f);
        leftAxis.t0(10f);

        barChart.getAxisRight().g(false);
        barChart.getLegend().g(false);
        barChart.setNoDataText(LocalizedTexts.d7());
        barChart.setNoDataTextColor(noDataTextColor);
        barChart.setScaleEnabled(false);
    }

    /**
     * When a data set already exists its entries and colors are replaced in place.
     */
    public final void renderBarData(List<BarEntry> entryList, List<Integer> colorList) {
        if (barChart.getData() != null && barChart.getData().f() > 0) {
            // Only the first data set is reused; the cast assumes it is a BarDataSet, which holds
            // when this method created it.
            final com.github.mikephil.charting.data.BarDataSet dataSet = (com.github.mikephil.charting.data.BarDataSet) barChart.getData().e(0);
            dataSet.b1(entryList);
            dataSet.S0(colorList);
            dataSet.V0(colorList);
            barChart.getData().t();
            barChart.z();
        } else {
            // First render: the new data set and its formatter, text size and typeface are set up
            // once, and later calls only replace entries and colors.
            final com.github.mikephil.charting.data.BarDataSet dataSet = new com.github.mikephil.charting.data.BarDataSet(entryList, "Values");
            dataSet.S0(colorList);
            dataSet.V0(colorList);

            final com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSet);
            // Bars are labelled with the entry's attached data string rather than the numeric
            // value.
            data.w(new EntryValueFormatter());
            data.y(12f);
            data.z(typeface);
            data.B(0.4f);
            data.v(false);

            barChart.setData(data);
            barChart.invalidate();
        }
    }

    public final void updateShareVisibility() {
        // The icon shows only when the model's bar values pass the emptiness check.
        final boolean shouldShowShareIcon = chartModel != null && !CollectionEmptyChecks.a(chartModel.getValues());
        // INVISIBLE, not GONE, keeps the header layout stable.
        final int visibility = shouldShowShareIcon ? View.VISIBLE : View.INVISIBLE;
        shareIcon.setVisibility(visibility);
    }

    public void setData(BarChartModel model) {
        this.chartModel = model;
        updateShareVisibility();
        // A null model only clears sharing and hides the icon; the previous title, inflow text and
        // bars stay visible.
        if (model == null) return;

        titleView.setText(LocalizedTexts.Am(model.getCurrency()));
        inflowVolView.setText(LocalizedTexts.El(model.getNetInflow()));

        final List<BarEntry> barEntries = model.getValues();
        final List<Integer> colors = model.getColors();

        // If either the entries or the colors fail the check, the chart is cleared instead of
        // rendered.
        if (CollectionEmptyChecks.a(barEntries) || CollectionEmptyChecks.a(colors)) {
            barChart.j();
        } else {
            renderBarData(barEntries, colors);
        }
    }

    /**
     * Same labelling rule as the pie chart: entry data must be a String or null, and null or empty
     * gives "".
     */
    public static final class EntryValueFormatter implements IValueFormatter {

        @Override
        public String a(float value, Entry entry, int index, ViewPortHandler viewPortHandler) {
            final String label = (String) entry.getData();
            return TextUtils.isEmpty(label) ? "" : label;
        }
    }

    /**
     * Share clicks do nothing until a listener is set here.
     */
    public void setOnShareChartListener(FundFlowChartShareListener shareListener) {
        this.shareListener = shareListener;
    }
}
