/*
 * Wraps the activity_horizontal_chart layout, whose root is itself a KChartDrawView, so rootView
 * and chartViewSecond point to one object. The inflate overloads build the view tree and hand it
 * to bind, which only null-checks and casts.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.chart.KChartDrawView;

public final class ActivityHorizontalChartBinding implements ViewBinding {
  @NonNull
  public final KChartDrawView rootView;

  @NonNull
  public final KChartDrawView chartViewSecond;

  public ActivityHorizontalChartBinding(@NonNull KChartDrawView rootView,
      @NonNull KChartDrawView chartView) {
    this.rootView = rootView;
    this.chartViewSecond = chartView;
  }

  @Override
  @NonNull
  public KChartDrawView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHorizontalChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHorizontalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which bind
    // needs; parent still supplies layout params, and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_horizontal_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHorizontalChartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the chart view itself.
    KChartDrawView chartView = (KChartDrawView) rootView;

    return new ActivityHorizontalChartBinding(chartView, chartView);
  }
}
