/*
 * Gives typed access to three chart views of the layout_spot_trading_data_chart layout. inflate
 * adds the layout's views straight into a required parent and passes that parent to bind, so the
 * parent itself becomes the root that getRoot returns. bind finds each chart by id and throws on
 * the first one absent, so a binding is never built with a chart missing.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.klinechart.FundFlowAnalysisPieChart;
import com.evnoto.client.mvp.ui.widget.klinechart.LargeInflowBarChart;
import com.evnoto.client.mvp.ui.widget.klinechart.NetFundInflowLineChart;

import java.util.Objects;

public final class LayoutSpotTradingDataChartBinding implements ViewBinding {
  /**
   * Plain View because it holds whatever container bind was given, not a view of fixed type from
   * the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FundFlowAnalysisPieChart fundFlowPieChart;

  @NonNull
  public final LargeInflowBarChart largeInflowBarChart;

  @NonNull
  public final NetFundInflowLineChart netFundInflowLineChart;

  public LayoutSpotTradingDataChartBinding(@NonNull View rootView,
      @NonNull FundFlowAnalysisPieChart fundFlowPieChart,
      @NonNull LargeInflowBarChart largeInflowBarChart,
      @NonNull NetFundInflowLineChart netFundInflowLineChart) {
    this.rootView = rootView;
    this.fundFlowPieChart = fundFlowPieChart;
    this.largeInflowBarChart = largeInflowBarChart;
    this.netFundInflowLineChart = netFundInflowLineChart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotTradingDataChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches at once. Calling this twice with one parent adds a second
    // set of views, and bind's lookups then search all of them.
    inflater.inflate(R.layout.layout_spot_trading_data_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSpotTradingDataChartBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // id is set before each search, so a break always leaves it naming the chart just found
    // missing. The return is reached only when all three charts exist.
    missingId: {
      id = R.id.found_flow_analysis_pie_chart;
      FundFlowAnalysisPieChart fundFlowPieChart = ViewBindings.findChildViewById(rootView, id);
      if (fundFlowPieChart == null) {
        break missingId;
      }

      id = R.id.large_inflow_bar_chart;
      LargeInflowBarChart largeInflowBarChart = ViewBindings.findChildViewById(rootView, id);
      if (largeInflowBarChart == null) {
        break missingId;
      }

      id = R.id.net_fund_inflow_line_chart;
      NetFundInflowLineChart netFundInflowLineChart = ViewBindings.findChildViewById(rootView, id);
      if (netFundInflowLineChart == null) {
        break missingId;
      }

      return new LayoutSpotTradingDataChartBinding(rootView, fundFlowPieChart, largeInflowBarChart,
          netFundInflowLineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
