/*
 * Gives typed access to a pie chart, a tab layout and a content container that the
 * layout_fund_flow_analysis_pie_chart layout places directly into a parent supplied by the caller.
 * The layout brings no root of its own, so inflate requires a parent, inflates the layout into it,
 * and binds the parent itself. bind can also be called on a view that already holds these
 * children.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.evnoto.R;
import com.evnoto.uicomponents.tablayout.FontTabLayout;

public final class LayoutFundFlowAnalysisPieChartBinding implements ViewBinding {
  /**
   * This holds the parent view that was passed to inflate or bind, not a view created from the
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout shareContentLayout;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final FontTabLayout tabLayout;

  public LayoutFundFlowAnalysisPieChartBinding(@NonNull View rootView,
      @NonNull LinearLayout shareContentLayout, @NonNull PieChart pieChart,
      @NonNull FontTabLayout tabLayout) {
    this.rootView = rootView;
    this.shareContentLayout = shareContentLayout;
    this.pieChart = pieChart;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFundFlowAnalysisPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs despite the annotation, so a null parent fails here with the parameter name
    // instead of later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views straight into parent, so the layout's
    // views become children of parent.
    inflater.inflate(R.layout.layout_fund_flow_analysis_pie_chart, parent);
    // Binding the parent means the lookups search its whole subtree. If another child of parent
    // uses the same ID, the first match found is returned.
    return bind(parent);
  }

  @NonNull
  public static LayoutFundFlowAnalysisPieChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is recorded before its lookup, so after a break the exception below reports the
      // first view that was not found.
      id = R.id.layout_share_content;
      LinearLayout shareContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareContentLayout == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FontTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new LayoutFundFlowAnalysisPieChartBinding(rootView, shareContentLayout, pieChart,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
