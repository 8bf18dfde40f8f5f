/*
 * A vertical fund-flow panel that inflates its own layout: a title with a help icon, a share icon,
 * six tabs, a donut pie chart and a twelve-cell value table with four row names. The constructor
 * resolves theme colors and the typeface first, then binds views, adds tabs and configures the
 * chart from those styles. setData stores the PieChartModel, which both the share click and the
 * share-icon visibility read. It then fills the pie, the table and the buy/sell titles. User
 * actions leave through two listeners: tab changes and help clicks go to
 * OnPieChartViewClickListener, and share clicks go to FundFlowChartShareListener.
 */
package com.evnoto.client.mvp.ui.widget.klinechart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.tabs.TabLayout;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.klinechart.model.PieChartModel;
import com.evnoto.client.mvp.ui.widget.klinechart.model.ShareModel;
import com.evnoto.client.mvp.ui.widget.klinechart.model.TableModel;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.o3.ThemeAttrResolver;
import com.microsoft.clarity.pm.SimpleTabSelectedListener;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.microsoft.clarity.zf.FundFlowChartShareListener;

import java.util.ArrayList;
import java.util.List;

public class FundFlowAnalysisPieChart extends LinearLayout implements OnChartValueSelectedListener {

    public ImageView shareIcon;
    public PieChart pieChart;
    public FontTabLayout tabLayout;
    public TextView buyTitleView;
    public TextView sellTitleView;
    public List<TextView> tableValueViews;
    public View shareContentView;

    public Typeface typeface;
    public int primaryTextColor;
    public int tertiaryTextColor;
    public int secondaryTextColor;
    public int centerTextColor;
    public int defaultValueColor;
    public int noDataTextColor;
    public OnPieChartViewClickListener pieChartClickListener;
    public FundFlowChartShareListener shareListener;

    public PieChartModel chartModel;

    public FundFlowAnalysisPieChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FundFlowAnalysisPieChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // Must run before initViews, because configurePieChart reads typeface and the color
        // fields; called later, they would still be null and 0.
        initStyle(context);
        initViews(context);
    }

    public final void initStyle(Context context) {
        typeface = com.microsoft.clarity.pl.AppFontStore.i(context).l(0);
        primaryTextColor = ThemeAttrResolver.a(context, R.attr.textPrimaryColor);
        tertiaryTextColor = ThemeAttrResolver.a(context, R.attr.textTertiaryColor);
        secondaryTextColor = ThemeAttrResolver.a(context, R.attr.textSecondaryColor);
        centerTextColor = ThemeAttrResolver.a(context, R.attr.textSecondaryColor);
        defaultValueColor = ThemeAttrResolver.a(context, R.attr.textSecondaryColor);
        noDataTextColor = ThemeAttrResolver.a(getContext(), R.attr.textSecondaryColor);
    }

    public final void configurePieChart() {
        // In MPAndroidChart this hands slice values to the formatter as percentages of the total,
        // but formatEntryLabel ignores the value and prints the entry's attached data instead.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().g(false);
        pieChart.A(10f, 10f, 10f, 10f);
        pieChart.setCenterTextTypeface(typeface);
        pieChart.setCenterTextColor(centerTextColor);
        pieChart.setCenterTextSize(12f);
        pieChart.setEntryLabelColor(secondaryTextColor);
        pieChart.setEntryLabelTypeface(typeface);
        pieChart.setEntryLabelTextSize(11f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.TRANSPARENT);
        pieChart.setHoleRadius(60f);
        pieChart.setDrawCenterText(true);
        // MPAndroidChart measures rotation clockwise from the 3 o'clock position, so 270 starts
        // the first slice at 12 o'clock.
        pieChart.setRotationAngle(270);
        // With tap highlighting off, taps on slices do not highlight them, which matches the empty
        // selection callbacks below.
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.setDrawEntryLabels(true);
        pieChart.setOnChartValueSelectedListener(this);
        pieChart.getLegend().g(false);
        pieChart.setNoDataText(com.microsoft.clarity.t8.LocalizedTexts.d7());
        pieChart.setNoDataTextColor(noDataTextColor);
        pieChart.setRotationEnabled(false);
    }

    public final void addTabs() {
        tabLayout.addTab(tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.O6()));
        tabLayout.addTab(tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.J6()));
        tabLayout.addTab(tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.a6()));
        tabLayout.addTab(tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.c6()));
        tabLayout.addTab(tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.d6()));
        tabLayout.addTab(tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.b5()));
        // Posting defers the default selection until the tab views have been laid out.
        tabLayout.post(this::setupTabs);
    }

    private void setupTabs() {
        // Index 5 is the sixth and last tab added above. It is selected before the listener is
        // attached, so this default choice does not reach pieChartClickListener as a tab change.
        tabLayout.getTabAt(5).select();
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Java runs field initializers before the constructor body, so this is non-null by the time
     * setupTabs runs from the posted callback.
     */
    public SimpleTabSelectedListener tabSelectedListener = new SimpleTabSelectedListener() {
        @Override
        public void onTabSelected(@NonNull TabLayout.Tab tab) {
            super.onTabSelected(tab);
            if (pieChartClickListener != null) {
                // Positions follow addTabs order, 0 to 5; no callback fires while no click
                // listener is set.
                pieChartClickListener.onTabChanged(tab.getPosition());
            }
        }
    };

    /**
     * Slice labels come only from the entry's attached data, which must be a String or null; null
     * or empty gives "", so that slice shows no value text.
     */
    public static String formatEntryLabel(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        final String label = (String) entry.getData();
        return TextUtils.isEmpty(label) ? "" : label;
    }

    public final void initViews(Context context) {
        // attachToRoot is true, so the returned view is this layout itself, and the lookups below
        // search its children.
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_fund_flow_analysis_pie_chart, this, true);
        shareIcon = view.findViewById(R.id.iv_share);
        tabLayout = view.findViewById(R.id.tab_layout);
        pieChart = view.findViewById(R.id.pie_chart);
        buyTitleView = view.findViewById(R.id.tv_buy_title);
        sellTitleView = view.findViewById(R.id.tv_sell_title);
        shareContentView = view.findViewById(R.id.layout_share_content);

        final TextView titleView = view.findViewById(R.id.tv_title);
        final TextView inflowLabelView = view.findViewById(R.id.tv_inflow_title);
        titleView.setText(com.microsoft.clarity.t8.LocalizedTexts.Xl());
        final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_vector_question_circle_14dp);
        if (drawable != null) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // users of the same resource.
            drawable.mutate().setTint(ThemeAttrResolver.a(context, R.attr.iconSecondaryColor));
            // setCompoundDrawablesRelative draws with the drawable's current bounds, so they are
            // set to the intrinsic size first; without that the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            titleView.setCompoundDrawablesRelative(null, null, drawable, null);
            titleView.setCompoundDrawablePadding((int) getContext().getResources().getDimension(R.dimen.dp_5));
        }
        // The whole title acts as the help trigger, because the question icon is only a compound
        // drawable on it.
        titleView.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                if (pieChartClickListener != null) {
                    pieChartClickListener.onHelpClicked();
                }
            }
        });
        shareIcon.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // Sharing needs both a listener and a model. After setData(null) the model is
                // null, so taps do nothing. The title text is read at click time.
                if (shareListener != null && chartModel != null) {
                    final ShareModel shareModel = new ShareModel(titleView.getText().toString(), chartModel.getPeriodBegin(), chartModel.getPeriodEnd());
                    shareListener.a(shareModel, shareContentView);
                }
            }
        });

        // "--" placeholders show until setData supplies the currency.
        buyTitleView.setText(com.microsoft.clarity.t8.LocalizedTexts.am("--"));
        sellTitleView.setText(com.microsoft.clarity.t8.LocalizedTexts.cm("--"));
        inflowLabelView.setText(com.microsoft.clarity.t8.LocalizedTexts.bm());
        final List<String> tabValues = new ArrayList<>();
        tabValues.add(com.microsoft.clarity.t8.LocalizedTexts.Em());
        tabValues.add(com.microsoft.clarity.t8.LocalizedTexts.Fm());
        tabValues.add(com.microsoft.clarity.t8.LocalizedTexts.Gm());
        tabValues.add(com.microsoft.clarity.t8.LocalizedTexts.Hm());
        for (int i = 0; i < tabValues.size(); i++) {
            // The name passed is "tv_row_name" plus the index, so i = 0..3 gives tv_row_name0 to
            // tv_row_name3, and each result is cast to TextView.
            final TextView textView = (TextView) com.jess.arms.utils.ArmsUtils.e(context, view, "tv_row_name" + i);
            textView.setText(tabValues.get(i));
        }
        tableValueViews = new ArrayList<>();
        // Twelve cells, tv_value0 to tv_value11, kept in index order, because setTableData matches
        // TableModel entries to them by position.
        for (int i = 0; i < 12; i++) {
            final TextView valueView = (TextView) com.jess.arms.utils.ArmsUtils.e(context, view, "tv_value" + i);
            valueView.setText("--");
            tableValueViews.add(valueView);
        }

        // Both calls need the views bound above; configurePieChart also registers this view as the
        // chart's value-selection listener.
        addTabs();
        configurePieChart();
    }


    public final void renderPieData(@NonNull List<PieEntry> pieEntryList, @NonNull List<Integer> colors) {
        // Builds a fresh data set on every call and replaces the chart's data, rather than editing
        // an existing set.
        final PieDataSet pieDataSet = new PieDataSet(pieEntryList, "Election Results");
        pieDataSet.f1(0f);
        pieDataSet.S0(colors);
        pieDataSet.i1(80f);
        pieDataSet.h1(0.4f);
        pieDataSet.j1(0.4f);
        pieDataSet.g1(tertiaryTextColor);
        pieDataSet.a(false);
        pieDataSet.k1(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.l1(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.L(true);

        final PieData pieData = new PieData(pieDataSet);
        // The static method reference serves as the value formatter, so slice values show the
        // entry's data string.
        pieData.w(FundFlowAnalysisPieChart::formatEntryLabel);
        pieData.y(11f);
        pieData.x(primaryTextColor);
        pieData.z(typeface);

        // The chart does not redraw by itself after new data, so invalidate() at the end requests
        // the draw.
        pieChart.setData(pieData);

        pieChart.t(null);
        pieChart.invalidate();
    }

    public final void updateShareVisibility() {
        // The icon shows only when the model's pie entries pass the emptiness check; a model with
        // table data but no slices still hides it.
        final boolean shouldShowShareIcon = chartModel != null && !CollectionEmptyChecks.a(chartModel.getPieEntryList());
        // INVISIBLE keeps the icon's layout space, so the header does not shift when sharing
        // becomes available.
        final int visibility = shouldShowShareIcon ? View.VISIBLE : View.INVISIBLE;
        shareIcon.setVisibility(visibility);
    }

    /**
     * The model is stored before the null check, so setData(null) clears sharing and hides the
     * icon but leaves the previous chart, table and titles on screen.
     */
    public void setData(PieChartModel model) {
        this.chartModel = model;
        updateShareVisibility();
        if (model == null) return;

        final List<PieEntry> pieEntryList = model.getPieEntryList();
        final List<Integer> colors = model.getColors();
        // A slice count and a color list must both be present; if either fails the check, the
        // center text is cleared instead of rendering.
        if (CollectionEmptyChecks.a(pieEntryList) || CollectionEmptyChecks.a(colors)) {
            pieChart.setCenterText("");
            pieChart.j();
        } else {
            pieChart.setCenterText(model.getPieChartCenterText());
            renderPieData(pieEntryList, colors);
        }
        // The table and titles update whether or not the pie had data.
        setTableData(model.getTabValues());

        buyTitleView.setText(com.microsoft.clarity.t8.LocalizedTexts.am(model.getCurrency()));
        sellTitleView.setText(com.microsoft.clarity.t8.LocalizedTexts.cm(model.getCurrency()));
    }

    /**
     * Each of the twelve cells takes the TableModel at the same index, or "--" in the default
     * color when none exists. For example, 5 models fill cells 0 to 4 and cells 5 to 11 show "--";
     * models past index 11 are ignored, and a null list resets every cell.
     */
    private void setTableData(@Nullable List<TableModel> tabValues) {
        for (int i = 0; i < tableValueViews.size(); i++) {
            String value = "--";
            int textColor = defaultValueColor;
            if (tabValues != null && i < tabValues.size()) {
                final TableModel model = tabValues.get(i);
                value = model.getValue();
                textColor = model.getTextColor();
            }
            tableValueViews.get(i).setTextColor(textColor);
            tableValueViews.get(i).setText(value);
        }
    }

    /**
     * Receives tab changes and help-title clicks; set through setOnPieChartViewOnClickListener,
     * and a null listener silently drops both.
     */
    public static interface OnPieChartViewClickListener {
        void onTabChanged(int selectedTabIndex); // zero based

        void onHelpClicked();
    }

    public void setOnPieChartViewOnClickListener(OnPieChartViewClickListener listener) {
        pieChartClickListener = listener;
    }


    /**
     * Empty overrides required by OnChartValueSelectedListener; nothing reacts to chart selection.
     */
    @Override
    public void b(Entry e, com.github.mikephil.charting.highlight.Highlight h) {

    }

    @Override
    public void a() {

    }

    /**
     * Without a listener, share clicks are ignored even when data is present.
     */
    public void setOnShareChartListener(FundFlowChartShareListener shareListener) {
        this.shareListener = shareListener;
    }
}
