/*
 * Binds the view_spot_pnl_pie_chart layout, a LinearLayout root holding a RecyclerView under
 * id_legend_view and a charting library's PieChart under id_pie_view. The field names drop the id_
 * prefix of their resource ids. bind resolves the legend first and the chart second before
 * building the holder.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.evnoto.R;

public final class ViewSpotPnlPieChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView legendView;

  @NonNull
  public final PieChart pieView;

  public ViewSpotPnlPieChartBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView legendView, @NonNull PieChart pieView) {
    this.rootView = rootView;
    this.legendView = legendView;
    this.pieView = pieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpotPnlPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpotPnlPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to the addView call below,
    // which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_spot_pnl_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpotPnlPieChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.id_legend_view;
      RecyclerView legendView = ViewBindings.findChildViewById(rootView, id);
      if (legendView == null) {
        break missingId;
      }

      id = R.id.id_pie_view;
      PieChart pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view. A missing id_legend_view stops the block
      // before id_pie_view is searched, so the message reports id_legend_view even if both are
      // absent.
      return new ViewSpotPnlPieChartBinding((LinearLayout) rootView, legendView, pieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
