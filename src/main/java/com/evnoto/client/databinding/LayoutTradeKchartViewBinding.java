/*
 * Inflates or wraps the layout_trade_kchart_view layout and exposes its LinearLayout root plus
 * five children, among them a KLineChartView and a FontTabLayout. Either inflate overload passes
 * the new root to bind, which resolves each child by id in a fixed order and only then builds the
 * binding. If any id has no matching child, bind throws a NullPointerException carrying that id's
 * resource name, so it returns no binding with absent views.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jalvitra.klinechart.KLineChartView;
import com.evnoto.R;
import com.evnoto.uicomponents.tablayout.FontTabLayout;

public final class LayoutTradeKchartViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final KLineChartView klineChartView;

  @NonNull
  public final FontTabLayout tabLayout;

  @NonNull
  public final TextView tvClose;

  public LayoutTradeKchartViewBinding(@NonNull LinearLayout root, @NonNull View divider,
      @NonNull ImageView ivClose, @NonNull KLineChartView klineChartView,
      @NonNull FontTabLayout tabLayout, @NonNull TextView tvClose) {
    this.root = root;
    this.divider = divider;
    this.ivClose = ivClose;
    this.klineChartView = klineChartView;
    this.tabLayout = tabLayout;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static LayoutTradeKchartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeKchartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params for parent yet
    // returns the root itself, which bind needs; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_trade_kchart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeKchartViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break leaves this block with id set to the lookup that returned null; a missing
    // kline_chart_view, for example, skips tab_layout and tv_close and is the one reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.kline_chart_view;
      // findChildViewById is generic, so a view under this id that is not a KLineChartView fails
      // with ClassCastException here rather than yielding null.
      KLineChartView klineChartView = ViewBindings.findChildViewById(rootView, id);
      if (klineChartView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FontTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new LayoutTradeKchartViewBinding((LinearLayout) rootView, divider, ivClose,
          klineChartView, tabLayout, tvClose);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
