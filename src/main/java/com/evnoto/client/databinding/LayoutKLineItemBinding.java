/*
 * Wraps a tree inflated from layout_k_line_item so its LinearLayout root and chart view are
 * reachable as typed fields. Either inflate overload builds the tree from the layout resource and
 * hands it to bind. bind finds the chart child by ID, casts the root and builds the holder. bind
 * can also wrap a tree that was inflated elsewhere.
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

import com.github.jalvitra.klinechart.KLineChartView;
import com.evnoto.R;

public final class LayoutKLineItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final KLineChartView kLineChartView;

  /**
   * Same object as rootView: bind passes the root, cast to LinearLayout, for both arguments, so
   * changes through either field affect one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public LayoutKLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull KLineChartView kLineChartView, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.kLineChartView = kLineChartView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params;
    // attaching is left to the explicit addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_k_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKLineItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    missingId: {
      id = R.id.kLineChartView;
      KLineChartView kLineChartView = ViewBindings.findChildViewById(rootView, id);
      if (kLineChartView == null) {
        break missingId;
      }

      // The cast is unchecked, so a layout whose root is not a LinearLayout throws
      // ClassCastException here, after the chart view was already found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new LayoutKLineItemBinding((LinearLayout) rootView, kLineChartView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
