/*
 * Binds the price-info item layout, a ConstraintLayout root holding a divider and a
 * KChartSelectorView, to typed fields. inflate expands layout_kchart_price_info_item and hands the
 * root to bind. bind looks up divider, then kchart_selector_view. It builds the holder only when
 * both are found, and otherwise throws with the missing view's resource name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.KChartSelectorView;

public final class LayoutKchartPriceInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound as plain View, so any view class with the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final KChartSelectorView kchartSelectorView;

  public LayoutKchartPriceInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull KChartSelectorView kchartSelectorView) {
    this.rootView = rootView;
    this.divider = divider;
    this.kchartSelectorView = kchartSelectorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKchartPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKchartPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach; the explicit addView below
    // does, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_kchart_price_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKchartPriceInfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // With divider present and kchart_selector_view absent, the break leaves id at
      // kchart_selector_view and the message names it.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.kchart_selector_view;
      KChartSelectorView kchartSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (kchartSelectorView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutKchartPriceInfoItemBinding((ConstraintLayout) rootView, divider,
          kchartSelectorView);
    }
    // Only a break reaches here; the resource name of id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
