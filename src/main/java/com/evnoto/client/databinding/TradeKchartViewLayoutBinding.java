/*
 * Gives typed access to a layout whose top element is itself a TradeKChartView. Both inflate
 * overloads load R.layout.trade_kchart_view_layout and hand the view to bind. bind checks only for
 * null before casting, so the layout root must be a TradeKChartView or the cast throws
 * ClassCastException.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.adapter.transaction.TradeKChartView;

public final class TradeKchartViewLayoutBinding implements ViewBinding {
  @NonNull
  public final TradeKChartView rootView;

  public TradeKchartViewLayoutBinding(@NonNull TradeKChartView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TradeKChartView getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeKchartViewLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TradeKchartViewLayoutBinding((TradeKChartView) rootView);
  }

  @NonNull
  public static TradeKchartViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeKchartViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root instead of parent, which is what
    // bind must receive. Parent still supplies layout params.
    View view = inflater.inflate(R.layout.trade_kchart_view_layout, parent, false);
    if (attachToParent) {
        parent.addView(view);
    }
    return bind(view);
  }
}
