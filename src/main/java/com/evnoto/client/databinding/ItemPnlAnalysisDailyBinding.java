/*
 * Exposes the views of the item_pnl_analysis_daily layout as typed fields: a BarChart, a legend
 * container with gain and loss labels, start and end labels, a DashTextView title and a bold
 * numeric value. inflate creates the view tree from the layout resource, adds it to the parent
 * only when asked, and passes the root to bind. bind finds the eight children one by one and
 * either constructs the holder or throws a NullPointerException that names the first id it could
 * not resolve.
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

import com.github.mikephil.charting.charts.BarChart;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView;
import com.evnoto.uicomponents.text.DashTextView;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * Every reference is public and final, set once when bind calls the constructor, so callers read
 * the views directly without further lookups.
 */
public final class ItemPnlAnalysisDailyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarChart chartDailyPnl;

  @NonNull
  public final ConstraintLayout layoutDailyPnlLegend;

  @NonNull
  public final FontTextView tvDailyPnlEnd;

  @NonNull
  public final FontTextView tvDailyPnlStart;

  @NonNull
  public final DashTextView tvDailyPnlTitle;

  @NonNull
  public final BoldNumericalTextView tvDailyPnlValue;

  @NonNull
  public final FontTextView tvGainLegend;

  @NonNull
  public final FontTextView tvLossLegend;

  /**
   * Assigns the views unchecked; null safety for the fields depends on construction going through
   * bind.
   */
  public ItemPnlAnalysisDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart chartDailyPnl, @NonNull ConstraintLayout layoutDailyPnlLegend,
      @NonNull FontTextView tvDailyPnlEnd, @NonNull FontTextView tvDailyPnlStart,
      @NonNull DashTextView tvDailyPnlTitle, @NonNull BoldNumericalTextView tvDailyPnlValue,
      @NonNull FontTextView tvGainLegend, @NonNull FontTextView tvLossLegend) {
    this.rootView = rootView;
    this.chartDailyPnl = chartDailyPnl;
    this.layoutDailyPnlLegend = layoutDailyPnlLegend;
    this.tvDailyPnlEnd = tvDailyPnlEnd;
    this.tvDailyPnlStart = tvDailyPnlStart;
    this.tvDailyPnlTitle = tvDailyPnlTitle;
    this.tvDailyPnlValue = tvDailyPnlValue;
    this.tvGainLegend = tvGainLegend;
    this.tvLossLegend = tvLossLegend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPnlAnalysisDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller is responsible for
    // placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPnlAnalysisDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; with a non-null parent this
    // still gives it the parent's layout params.
    View root = inflater.inflate(R.layout.item_pnl_analysis_daily, parent, false);
    // Attaching is manual and needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPnlAnalysisDailyBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this labeled block either by returning a complete binding or by a break,
    // which falls through to the exception below.
    missingId: {
      // Each step first records the id, then looks it up among rootView's descendants, so a null
      // result leaves id pointing at the missing view.
      id = R.id.chart_daily_pnl;
      BarChart chartDailyPnl = ViewBindings.findChildViewById(rootView, id);
      if (chartDailyPnl == null) {
        break missingId;
      }

      id = R.id.layout_daily_pnl_legend;
      ConstraintLayout layoutDailyPnlLegend = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyPnlLegend == null) {
        break missingId;
      }

      id = R.id.tv_daily_pnl_end;
      FontTextView tvDailyPnlEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPnlEnd == null) {
        break missingId;
      }

      id = R.id.tv_daily_pnl_start;
      FontTextView tvDailyPnlStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPnlStart == null) {
        break missingId;
      }

      id = R.id.tv_daily_pnl_title;
      DashTextView tvDailyPnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPnlTitle == null) {
        break missingId;
      }

      id = R.id.tv_daily_pnl_value;
      BoldNumericalTextView tvDailyPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPnlValue == null) {
        break missingId;
      }

      id = R.id.tv_gain_legend;
      FontTextView tvGainLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvGainLegend == null) {
        break missingId;
      }

      id = R.id.tv_loss_legend;
      FontTextView tvLossLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvLossLegend == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose top-level view has another type
      // throws ClassCastException.
      return new ItemPnlAnalysisDailyBinding((ConstraintLayout) rootView, chartDailyPnl,
          layoutDailyPnlLegend, tvDailyPnlEnd, tvDailyPnlStart, tvDailyPnlTitle, tvDailyPnlValue,
          tvGainLegend, tvLossLegend);
    }
    // Converts the failing id into its resource name so the error message says which view is
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
