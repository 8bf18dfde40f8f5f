/*
 * Binds the layout_trading_data_item layout, whose root is itself a SpotTradingDataChartView, so
 * there are no children to look up. bind only checks and casts the given view, and root and
 * chartView end up as the same object.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.klinechart.SpotTradingDataChartView;

public final class LayoutTradingDataItemBinding implements ViewBinding {
  @NonNull
  public final SpotTradingDataChartView root;

  @NonNull
  public final SpotTradingDataChartView chartView;

  public LayoutTradingDataItemBinding(@NonNull SpotTradingDataChartView root,
      @NonNull SpotTradingDataChartView chartView) {
    this.root = root;
    this.chartView = chartView;
  }

  @Override
  @NonNull
  public SpotTradingDataChartView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTradingDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradingDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_trading_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradingDataItemBinding bind(@NonNull View rootView) {
    // With no id lookups, a null root is the only case rejected here, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The chart is the root, so chartView comes from casting rootView, not from a child search; a
    // root of another type throws ClassCastException.
    SpotTradingDataChartView chartView = (SpotTradingDataChartView) rootView;

    return new LayoutTradingDataItemBinding((SpotTradingDataChartView) rootView, chartView);
  }
}
