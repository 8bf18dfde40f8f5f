/*
 * A vertical layout inflates a title, a share button and an MPAndroidChart LineChart, styles the
 * chart once during construction, and redraws it whenever setData receives a LineChartModel. The
 * latest model is shared state: the x-axis label formatter, the marker formatter and the share
 * click all read it, and clampIndex turns a float x position into an index into its values. A
 * touch listener on the chart tracks the previous pointer position so that, once a horizontal
 * swipe is detected, the parent stops intercepting the gesture until the finger lifts. The share
 * button's visibility is recomputed on every setData.
 */
package com.evnoto.client.mvp.ui.widget.klinechart;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.klinechart.model.LineChartModel;
import com.evnoto.client.mvp.ui.widget.klinechart.model.ShareModel;
import com.evnoto.utilslib.SwipeUtils;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.o3.ThemeAttrResolver;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.microsoft.clarity.zf.FundFlowChartShareListener;

import java.util.ArrayList;
import java.util.List;

public class NetFundInflowLineChart extends LinearLayout implements OnChartValueSelectedListener {

    /**
     * Set true once a move is judged a horizontal swipe, kept true for the rest of that gesture,
     * and cleared only on ACTION_UP.
     */
    public boolean disallowIntercept = false;
    /**
     * Pointer position from the previous DOWN or MOVE event, used as the start point of the next
     * swipe test.
     */
    public float lastX;
    public float lastY;

    public FundFlowChartShareListener shareListener;

    public Typeface typeface;
    /**
     * Resolved once in the constructor from theme attributes and color resources, before
     * setupChart reads them; lineColor and fillColor come from the same color resource.
     */
    public int dividerColor,textColor,highlightColor,lineColor,fillColor,noDataTextColor;

    public TextView titleView;

    public ImageView shareButton;

    public LineChart chart;

    /**
     * Last model passed to setData, possibly null; the formatters and the share click read it at
     * draw or click time, not at assignment.
     */
    public LineChartModel model;


    public final void updateShareVisibility() {
        boolean visible = model != null && ! CollectionEmptyChecks.a(model.getValues());
        // INVISIBLE rather than GONE keeps the button's space, so the title row does not shift
        // when the button toggles.
        shareButton.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setData(LineChartModel model) {
        this.model = model;

        // Runs before the null check, so a null model still hides the share button even though
        // nothing else is updated.
        updateShareVisibility();

        if (model == null) {
            return;
        }

        titleView.setText(com.microsoft.clarity.t8.LocalizedTexts.Dl(model.getCurrency()));

        List<Entry> values = model.getValues();
        // A non-empty list is drawn through setChartData; otherwise the chart's j() is called
        // instead and no data set is built.
        if (!CollectionEmptyChecks.a(values)) {
            setChartData(values);
        } else {
            chart.j();
        }
    }

    // Keeps the parent from intercepting the gesture once a swipe on the chart is detected
    private boolean onChartTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float currentX = event.getX();
            float currentY = event.getY();
            if (SwipeUtils.isHorizontalSwipe(lastX, lastY, currentX, currentY)) {
                disallowIntercept = true;
            }
            // Sent on every move with the current flag, so until a horizontal swipe is seen the
            // parent may still take the gesture, for example for vertical scrolling.
            getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
            // Updating the position on each move makes the swipe test compare consecutive move
            // events rather than the original DOWN point.
            lastX = currentX;
            lastY = currentY;

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Resetting here lets the next gesture start with the parent free to intercept again.
            disallowIntercept = false;
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false passes the event on to the chart's own touch handling, so dragging and
        // highlighting still work.
        return false;
    }

    // 设置数据
    private void setChartData(List<Entry> values) {

        // When the chart already has data, its first data set is reused and handed the new values,
        // so the styling applied in the else branch is set only once and kept.
        if (chart.getData() != null && chart.getData().f() > 0) {
            LineDataSet dataSet = (LineDataSet) chart.getData().e(0);
            dataSet.b1(values);
            dataSet.O0();
            chart.getData().t();
            chart.z();
        } else {
            LineDataSet intradaySet = new LineDataSet(values, "DataSet 1");
            intradaySet.T0(false);
            intradaySet.u1(LineDataSet.Mode.CUBIC_BEZIER);
            intradaySet.R0(fillColor);
            intradaySet.n1(fillColor);
            intradaySet.l1(2f);

            intradaySet.p1(false);
            intradaySet.q1(false);
            intradaySet.L(false);
            intradaySet.f1(false);

            intradaySet.g1(2f);

            intradaySet.d1(highlightColor);
            intradaySet.s1(lineColor);
            intradaySet.t1(12f);
            intradaySet.h1(true);
            // Returning 0 places the fill's baseline at y = 0, so the area between the line and
            // zero is filled.
            intradaySet.r1(new IFillFormatter() {
                @Override
                public float a(com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return 0;
                }
            });

            intradaySet.k1(ContextCompat.getDrawable(getContext(), R.drawable.shape_line_chart_fade));


            ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(intradaySet);
            LineData lineData = new LineData(dataSets);
            chart.setData(lineData);
            // invalidate forces a redraw with the newly attached data.
            chart.invalidate(); // 刷新
        }
    }

    public NetFundInflowLineChart(Context context, @Nullable AttributeSet attrs) {
        // Delegates with defStyleAttr 0 so every construction path runs the same setup.
        this(context, attrs, 0);
    }

    public NetFundInflowLineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);

        // The typeface and colors must be resolved before setupChart, called at the end of this
        // constructor, copies them onto the axes and marker.
        typeface = com.microsoft.clarity.pl.AppFontStore.i(getContext()).l(Typeface.NORMAL);
        dividerColor = ThemeAttrResolver.a(getContext(), R.attr.dividerPrimary);
        textColor = ThemeAttrResolver.a(context, R.attr.textSecondaryColor);
        highlightColor = ThemeAttrResolver.a(context, R.attr.lowButtonColor);
        lineColor = ContextCompat.getColor(getContext(), R.color.auxiliary_yellow4_color);
        fillColor = ContextCompat.getColor(getContext(), R.color.auxiliary_yellow4_color);
        noDataTextColor = ThemeAttrResolver.a(getContext(), R.attr.textSecondaryColor);

        // With attachToRoot true the returned view is this layout itself, so the children below
        // are looked up inside it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_net_found_inflow_line_chart, this, true);

        shareButton = rootView.findViewById(R.id.iv_share);
        chart = rootView.findViewById(R.id.line_chart);
        titleView = rootView.findViewById(R.id.tv_title);

        // Placeholder title shown until setData supplies a currency.
        titleView.setText(com.microsoft.clarity.t8.LocalizedTexts.Dl("--"));
        shareButton.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View view) {
                // Clicks do nothing until both a listener and a model exist; the share payload
                // takes the title as currently displayed plus the model's period bounds, and the
                // chart view is passed along with it.
                if (shareListener != null && model != null) {
                    ShareModel shareModel = new ShareModel(titleView.getText().toString(), model.getPeriodBegin(), model.getPeriodEnd());
                    shareListener.a(shareModel, chart);
                }
            }
        });



        // Must follow the findViewById calls, because setupChart dereferences chart;
        // markerFormatter is already set here, since field initializers run before the constructor
        // body continues past super.
        setupChart();
    }

    public final void setupChart() {
        chart.getDescription().g(false);

        chart.setExtraLeftOffset(15f);
        chart.setExtraRightOffset(15f);

        NetFundInflowLineChart owner = this;

        chart.setTouchEnabled(true);
        chart.setOnChartValueSelectedListener(this);

        chart.setDrawGridBackground(false);
        chart.setDoubleTapToZoomEnabled(false);

        // The marker receives markerFormatter, so its time line is derived from the same model and
        // index clamping as the x-axis labels.
        MarkerView mv = new NetFundInflowMarkerView(chart.getContext(), R.layout.layout_net_fund_infow_line_chart_marker_view, this.markerFormatter);
        mv.setChartView(chart);
        chart.setMarker(mv);

        /////////////////////// x-axis ///////////////////////
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);

        chart.setPinchZoom(true);
        chart.getLegend().g(false);

        chart.setNoDataText(com.microsoft.clarity.t8.LocalizedTexts.d7());
        chart.setNoDataTextColor(noDataTextColor);

        // This later call sets both axis scale flags to false, overriding the enables applied
        // above.
        chart.setScaleEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.L(dividerColor);
        xAxis.M(1f);
        xAxis.h(textColor);
        xAxis.i(10f);

        xAxis.f0(XAxis.XAxisPosition.BOTTOM);
        xAxis.R(false);
        xAxis.j(typeface);
        xAxis.a0(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
            @Override
            public String a(float value, com.github.mikephil.charting.components.AxisBase axis) {
                // An empty label is returned while no model is set, so axis ticks drawn before
                // data arrive show no text.
                if (model == null) {
                    return "";
                } else {
                    return model.getFormatTime(clampIndex(value));
                }
            }
        });

        xAxis.T(1f);
        xAxis.W(4);

        /////////////////////// y-axis ///////////////////////
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.L(dividerColor);
        axisLeft.M(1f);
        axisLeft.h(textColor);
        axisLeft.i(12f);
        axisLeft.l(10f, 10f, 0f);
        axisLeft.U(dividerColor);
        axisLeft.V(1f);

        chart.getAxisRight().g(false);

        axisLeft.R(true);
        axisLeft.j(typeface);
        axisLeft.a0(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
            @Override
            public String a(float value, com.github.mikephil.charting.components.AxisBase axis) {
                return com.microsoft.clarity.bn.e.r(String.valueOf(value), 3);
            }
        });
        axisLeft.W(3);

        // The lambda routes touches through owner so the swipe state lives on this view rather
        // than on the chart.
        chart.setOnTouchListener((view, event) -> owner.onChartTouch(view, event));
    }

    /**
     * Both listener callbacks have empty bodies, so registering this view in setupChart adds no
     * behavior on selection.
     */
    @Override
    public void a() {

    }

    @Override
    public void b(Entry e, com.github.mikephil.charting.highlight.Highlight h) {

    }

    public final NetFundInflowMarkerView.FormattedValueProvider markerFormatter = new NetFundInflowMarkerView.FormattedValueProvider() {
        @Override
        public String getFormattedValue(float value) {
            // "--" is shown while no model is set; otherwise the clamped index selects the model's
            // formatted entry.
            if (NetFundInflowLineChart.this.model == null) {
                return "--";
            } else {
                return NetFundInflowLineChart.this.model.getFormatData(clampIndex(value));
            }
        }
    };

    /**
     * Truncates toward zero, then bounds to the valid index range; for example 7.8 with 5 values
     * gives 7, then min(7, 4) = 4, and -0.5 gives 0. It needs a non-null model, and with an empty
     * list it returns -1.
     */
    public final int clampIndex(float value) {
        int index = (int) value;
        index = Math.max(index, 0);
        index = Math.min(index, model.getValues().size() - 1);
        return index;
    }

    public void setOnShareChartListener(FundFlowChartShareListener shareListener) {
        this.shareListener = shareListener;
    }
}
