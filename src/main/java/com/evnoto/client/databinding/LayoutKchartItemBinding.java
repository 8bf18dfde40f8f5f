/*
 * Binds the chart item layout, a FrameLayout root with a countdown view and a KLineChartView, to
 * typed fields. inflate expands layout_kchart_item and returns bind's result. bind builds the
 * holder only if both child views exist, and otherwise throws with the name of the first one it
 * could not find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jalvitra.klinechart.KLineChartView;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.view.NewsCoinCountdownView;

public final class LayoutKchartItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NewsCoinCountdownView countdownView;

  @NonNull
  public final KLineChartView kLineChartView;

  public LayoutKchartItemBinding(@NonNull FrameLayout rootView,
      @NonNull NewsCoinCountdownView countdownView, @NonNull KLineChartView kLineChartView) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.kLineChartView = kLineChartView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKchartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKchartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; parent supplies layout params only, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kchart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKchartItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // countdown_view is checked first, so when both views are absent the error names
      // countdown_view.
      id = R.id.countdown_view;
      NewsCoinCountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      // This id is camel case, as R.id.kLineChartView shows, unlike the snake_case ids of the
      // other views.
      id = R.id.kLineChartView;
      KLineChartView kLineChartView = ViewBindings.findChildViewById(rootView, id);
      if (kLineChartView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires a FrameLayout root.
      return new LayoutKchartItemBinding((FrameLayout) rootView, countdownView, kLineChartView);
    }
    // id holds whichever of the two ids failed, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
