/*
 * Binds the layout_net_found_inflow_line_chart layout, whose one child view is a LineChart from
 * the MPAndroidChart library. Unlike the other bindings, inflate here adds the layout's content
 * into a required parent and then binds that parent. As a result rootView is the caller's
 * container and not a view of its own, and there is no inflate overload without a parent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.evnoto.R;

public final class LayoutNetFoundInflowLineChartBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LineChart lineChart;

  public LayoutNetFoundInflowLineChartBinding(@NonNull View rootView,
      @NonNull LineChart lineChart) {
    this.rootView = rootView;
    this.lineChart = lineChart;
  }

  @NonNull
  public static LayoutNetFoundInflowLineChartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      return new LayoutNetFoundInflowLineChartBinding(rootView, lineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNetFoundInflowLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check on parent, because the inflater call and bind(parent) below both need a
    // real container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root without an attach flag makes the inflater add the inflated content
    // to parent directly.
    inflater.inflate(R.layout.layout_net_found_inflow_line_chart, parent);
    // Binds parent, not the inflated view, so the line chart is searched for among parent's
    // descendants and getRoot returns parent.
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
