/*
 * Binds the views of layout_kchart_index_setting to typed fields. inflate expands the layout and
 * hands its root to bind. bind looks up main_view and sec_view under that root and builds the
 * holder only if both exist. Otherwise it throws with the resource name of the first view it could
 * not find. The root must be a LinearLayout, because bind casts it.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.SubChartSelectView;
import com.evnoto.client.mvvm.biz.kline.view.MainChartSelectView;

public final class LayoutKchartIndexSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainChartSelectView mainView;

  @NonNull
  public final SubChartSelectView secView;

  public LayoutKchartIndexSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MainChartSelectView mainView, @NonNull SubChartSelectView secView) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.secView = secView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKchartIndexSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and the returned root
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKchartIndexSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so the inflater can derive the root's layout
    // params from it, while attaching is done explicitly below; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_kchart_index_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKchartIndexSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names the view that failed;
      // e.g. with main_view found and sec_view absent, the message names sec_view.
      id = R.id.main_view;
      MainChartSelectView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.sec_view;
      SubChartSelectView secView = ViewBindings.findChildViewById(rootView, id);
      if (secView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutKchartIndexSettingBinding((LinearLayout) rootView, mainView, secView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
