/*
 * Binds the views of the landscape index-setting layout to typed fields. inflate expands
 * layout_kchart_index_setting_land and passes the root to bind. bind checks for iv_open_drawing,
 * main_view and sec_view in that order and builds the holder only when all three exist. Otherwise
 * it throws with the first missing view's resource name. The root is exposed twice, as rootView
 * and as lineLayout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.SubChartSelectView;
import com.evnoto.client.mvvm.biz.kline.view.MainChartSelectView;

public final class LayoutKchartIndexSettingLandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking it up
   * by id.
   */
  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final ImageView ivOpenDrawing;

  @NonNull
  public final MainChartSelectView mainView;

  @NonNull
  public final SubChartSelectView secView;

  public LayoutKchartIndexSettingLandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineLayout, @NonNull ImageView ivOpenDrawing,
      @NonNull MainChartSelectView mainView, @NonNull SubChartSelectView secView) {
    this.rootView = rootView;
    this.lineLayout = lineLayout;
    this.ivOpenDrawing = ivOpenDrawing;
    this.mainView = mainView;
    this.secView = secView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKchartIndexSettingLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKchartIndexSettingLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_kchart_index_setting_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKchartIndexSettingLandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before the missing-view check runs.
      LinearLayout lineLayout = (LinearLayout) rootView;

      // The order of lookups fixes which id the error reports: with iv_open_drawing present and
      // main_view absent, id is left at main_view when the block breaks.
      id = R.id.iv_open_drawing;
      ImageView ivOpenDrawing = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenDrawing == null) {
        break missingId;
      }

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

      return new LayoutKchartIndexSettingLandBinding((LinearLayout) rootView, lineLayout,
          ivOpenDrawing, mainView, secView);
    }
    // Only a break reaches here, and id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
