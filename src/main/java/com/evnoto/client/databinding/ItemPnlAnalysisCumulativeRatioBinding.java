/*
 * Holds typed references to the views of the item_pnl_analysis_cumulative_ratio layout: a line
 * chart, a legend container with its labels, start and end labels, a title and a value text. An
 * instance comes either from inflate, which builds the layout from the resource and hands its root
 * to bind, or from bind called directly on a root that is already inflated. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so an instance only exists once every view was found. The fields are final and are set
 * only by the constructor.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView;
import com.evnoto.uicomponents.text.DashTextView;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * All nine references, the root included, are fixed at construction and exposed as public final
 * fields for direct use by callers.
 */
public final class ItemPnlAnalysisCumulativeRatioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart chartCumulativePnlRate;

  @NonNull
  public final ConstraintLayout layoutCumulativePnlRateLegend;

  @NonNull
  public final FontTextView tvBtcPnlRateLegend;

  @NonNull
  public final FontTextView tvCumulativePnlRateEnd;

  @NonNull
  public final FontTextView tvCumulativePnlRateLegend;

  @NonNull
  public final FontTextView tvCumulativePnlRateStart;

  @NonNull
  public final DashTextView tvCumulativePnlRateTitle;

  @NonNull
  public final BoldNumericalTextView tvCumulativePnlRateValue;

  /**
   * Stores the views as given without checking them; going through bind is what guarantees each
   * one was actually found in the layout.
   */
  public ItemPnlAnalysisCumulativeRatioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartCumulativePnlRate,
      @NonNull ConstraintLayout layoutCumulativePnlRateLegend,
      @NonNull FontTextView tvBtcPnlRateLegend, @NonNull FontTextView tvCumulativePnlRateEnd,
      @NonNull FontTextView tvCumulativePnlRateLegend,
      @NonNull FontTextView tvCumulativePnlRateStart,
      @NonNull DashTextView tvCumulativePnlRateTitle,
      @NonNull BoldNumericalTextView tvCumulativePnlRateValue) {
    this.rootView = rootView;
    this.chartCumulativePnlRate = chartCumulativePnlRate;
    this.layoutCumulativePnlRateLegend = layoutCumulativePnlRateLegend;
    this.tvBtcPnlRateLegend = tvBtcPnlRateLegend;
    this.tvCumulativePnlRateEnd = tvCumulativePnlRateEnd;
    this.tvCumulativePnlRateLegend = tvCumulativePnlRateLegend;
    this.tvCumulativePnlRateStart = tvCumulativePnlRateStart;
    this.tvCumulativePnlRateTitle = tvCumulativePnlRateTitle;
    this.tvCumulativePnlRateValue = tvCumulativePnlRateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPnlAnalysisCumulativeRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPnlAnalysisCumulativeRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the item root rather than the parent; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pnl_analysis_cumulative_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPnlAnalysisCumulativeRatioBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, while a complete pass
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.chart_cumulative_pnl_rate;
      LineChart chartCumulativePnlRate = ViewBindings.findChildViewById(rootView, id);
      if (chartCumulativePnlRate == null) {
        break missingId;
      }

      id = R.id.layout_cumulative_pnl_rate_legend;
      ConstraintLayout layoutCumulativePnlRateLegend = ViewBindings.findChildViewById(rootView, id);
      if (layoutCumulativePnlRateLegend == null) {
        break missingId;
      }

      id = R.id.tv_btc_pnl_rate_legend;
      FontTextView tvBtcPnlRateLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcPnlRateLegend == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_pnl_rate_end;
      FontTextView tvCumulativePnlRateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativePnlRateEnd == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_pnl_rate_legend;
      FontTextView tvCumulativePnlRateLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativePnlRateLegend == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_pnl_rate_start;
      FontTextView tvCumulativePnlRateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativePnlRateStart == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_pnl_rate_title;
      DashTextView tvCumulativePnlRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativePnlRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_pnl_rate_value;
      BoldNumericalTextView tvCumulativePnlRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativePnlRateValue == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new ItemPnlAnalysisCumulativeRatioBinding((ConstraintLayout) rootView,
          chartCumulativePnlRate, layoutCumulativePnlRateLegend, tvBtcPnlRateLegend,
          tvCumulativePnlRateEnd, tvCumulativePnlRateLegend, tvCumulativePnlRateStart,
          tvCumulativePnlRateTitle, tvCumulativePnlRateValue);
    }
    // Turns the numeric id into its resource name so the exception message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
