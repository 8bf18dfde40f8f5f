/*
 * Binds the item_pnl_analysis_cumulative_v2 layout to typed fields: a TouchLineChart, a
 * FlexboxLayout of tabs, start and end labels, an UnderlineTextView title and two further text
 * views. inflate builds the layout without attaching it through the inflater, optionally adds it
 * to the parent, and then delegates to bind. bind resolves the seven children in declaration order
 * and either returns a fully populated instance or throws a NullPointerException naming the first
 * missing id.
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

import com.google.android.flexbox.FlexboxLayout;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui.TouchLineChart;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * Instances are immutable; each of the eight public fields is assigned once in the constructor and
 * never changes afterwards.
 */
public final class ItemPnlAnalysisCumulativeV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TouchLineChart chartCumulativePnl;

  @NonNull
  public final FlexboxLayout tabCumulative;

  @NonNull
  public final FontTextView tvAllPnlAnalysis;

  @NonNull
  public final FontTextView tvCumulativePnlEnd;

  @NonNull
  public final FontTextView tvCumulativePnlStart;

  @NonNull
  public final UnderlineTextView tvCumulativePnlTitle;

  @NonNull
  public final FontTextView tvPnlAnalysisRate;

  /**
   * Takes every view without validation, so bind is the usual entry point when all references must
   * be non-null.
   */
  public ItemPnlAnalysisCumulativeV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TouchLineChart chartCumulativePnl, @NonNull FlexboxLayout tabCumulative,
      @NonNull FontTextView tvAllPnlAnalysis, @NonNull FontTextView tvCumulativePnlEnd,
      @NonNull FontTextView tvCumulativePnlStart, @NonNull UnderlineTextView tvCumulativePnlTitle,
      @NonNull FontTextView tvPnlAnalysisRate) {
    this.rootView = rootView;
    this.chartCumulativePnl = chartCumulativePnl;
    this.tabCumulative = tabCumulative;
    this.tvAllPnlAnalysis = tvAllPnlAnalysis;
    this.tvCumulativePnlEnd = tvCumulativePnlEnd;
    this.tvCumulativePnlStart = tvCumulativePnlStart;
    this.tvCumulativePnlTitle = tvCumulativePnlTitle;
    this.tvPnlAnalysisRate = tvPnlAnalysisRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPnlAnalysisCumulativeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with no parent, the layout's root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPnlAnalysisCumulativeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attaching is done separately below
    // so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_pnl_analysis_cumulative_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPnlAnalysisCumulativeV2Binding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null jumps past the return below to the error path; reaching the
    // return means all seven views were found.
    missingId: {
      // Lookup order decides which id is reported: if both the chart and the tab container are
      // absent, the message names the chart.
      id = R.id.chart_cumulative_pnl;
      TouchLineChart chartCumulativePnl = ViewBindings.findChildViewById(rootView, id);
      if (chartCumulativePnl == null) {
        break missingId;
      }

      id = R.id.tab_cumulative;
      FlexboxLayout tabCumulative = ViewBindings.findChildViewById(rootView, id);
      if (tabCumulative == null) {
        break missingId;
      }

      id = R.id.tv_all_pnl_analysis;
      FontTextView tvAllPnlAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPnlAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_pnl_end;
      FontTextView tvCumulativePnlEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativePnlEnd == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_pnl_start;
      FontTextView tvCumulativePnlStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativePnlStart == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_pnl_title;
      UnderlineTextView tvCumulativePnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativePnlTitle == null) {
        break missingId;
      }

      id = R.id.tv_pnl_analysis_rate;
      FontTextView tvPnlAnalysisRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlAnalysisRate == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top-level view is a
      // ConstraintLayout.
      return new ItemPnlAnalysisCumulativeV2Binding((ConstraintLayout) rootView, chartCumulativePnl,
          tabCumulative, tvAllPnlAnalysis, tvCumulativePnlEnd, tvCumulativePnlStart,
          tvCumulativePnlTitle, tvPnlAnalysisRate);
    }
    // Reads the resource name of the last id tried, which is the missing one, to build the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
