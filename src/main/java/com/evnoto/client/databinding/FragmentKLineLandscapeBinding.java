/*
 * Binds the fragment_k_line_landscape layout, whose root is itself a KChartDrawView, so bind looks
 * up no children and only wraps the root.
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

public final class FragmentKLineLandscapeBinding implements ViewBinding {
  @NonNull
  public final KChartDrawView rootView;

  @NonNull
  public final KChartDrawView secondaryChart;

  public FragmentKLineLandscapeBinding(@NonNull KChartDrawView rootView,
      @NonNull KChartDrawView secondaryChart) {
    this.rootView = rootView;
    this.secondaryChart = secondaryChart;
  }

  @Override
  @NonNull
  public KChartDrawView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKLineLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKLineLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true relies on a non-null parent, since only addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_k_line_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKLineLandscapeBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, so a non-null root never fails for a missing ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // secondaryChart is the root itself, so both fields hold one object, and a root of any other
    // class throws ClassCastException.
    KChartDrawView secondaryChart = (KChartDrawView) rootView;

    return new FragmentKLineLandscapeBinding((KChartDrawView) rootView, secondaryChart);
  }
}
