/*
 * Binds the item_pnl_analysis_cumulative layout, which pairs a ConstraintLayout root with a
 * MPAndroidChart LineChart, start and end texts, a DashTextView title and a bold numeric value.
 * inflate creates the view tree, optionally attaches it, and passes the root to bind. bind
 * resolves the five children in a fixed order and throws a NullPointerException naming the first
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

import com.github.mikephil.charting.charts.LineChart;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView;
import com.evnoto.uicomponents.text.DashTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemPnlAnalysisCumulativeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be a LineChart in the layout. The generic result of findChildViewById is cast at
   * assignment, so a different view type fails with ClassCastException, not the missing-id error.
   */
  @NonNull
  public final LineChart cumulativePnlChart;

  @NonNull
  public final FontTextView cumulativePnlEnd;

  @NonNull
  public final FontTextView cumulativePnlStart;

  @NonNull
  public final DashTextView cumulativePnlTitle;

  @NonNull
  public final BoldNumericalTextView cumulativePnlValue;

  public ItemPnlAnalysisCumulativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart cumulativePnlChart, @NonNull FontTextView cumulativePnlEnd,
      @NonNull FontTextView cumulativePnlStart, @NonNull DashTextView cumulativePnlTitle,
      @NonNull BoldNumericalTextView cumulativePnlValue) {
    this.rootView = rootView;
    this.cumulativePnlChart = cumulativePnlChart;
    this.cumulativePnlEnd = cumulativePnlEnd;
    this.cumulativePnlStart = cumulativePnlStart;
    this.cumulativePnlTitle = cumulativePnlTitle;
    this.cumulativePnlValue = cumulativePnlValue;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPnlAnalysisCumulativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPnlAnalysisCumulativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, if any, only supplies layout params. With attachToParent
    // true the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_pnl_analysis_cumulative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPnlAnalysisCumulativeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break leaves the block with the id that was not
    // found.
    missingId: {
      id = R.id.chart_cumulative_pnl;
      LineChart cumulativePnlChart = ViewBindings.findChildViewById(rootView, id);
      if (cumulativePnlChart == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_pnl_end;
      FontTextView cumulativePnlEnd = ViewBindings.findChildViewById(rootView, id);
      if (cumulativePnlEnd == null) {
        break missingId;
      }

      // Start is looked up after end, so when both are missing the message names
      // tv_cumulative_pnl_end because it is checked first.
      id = R.id.tv_cumulative_pnl_start;
      FontTextView cumulativePnlStart = ViewBindings.findChildViewById(rootView, id);
      if (cumulativePnlStart == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_pnl_title;
      DashTextView cumulativePnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (cumulativePnlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_pnl_value;
      BoldNumericalTextView cumulativePnlValue = ViewBindings.findChildViewById(rootView, id);
      if (cumulativePnlValue == null) {
        break missingId;
      }

      return new ItemPnlAnalysisCumulativeBinding((ConstraintLayout) rootView, cumulativePnlChart,
          cumulativePnlEnd, cumulativePnlStart, cumulativePnlTitle, cumulativePnlValue);
    }
    // Example: if the chart and both range texts resolve but tv_cumulative_pnl_title does not, the
    // message names that title id. tv_cumulative_pnl_value is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
