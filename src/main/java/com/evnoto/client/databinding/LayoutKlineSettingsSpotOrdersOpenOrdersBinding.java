/*
 * Binds an open-orders tips layout inflated into a caller-supplied parent, which becomes the
 * binding root. inflate adds the views to parent, and bind finds a tips icon, a RecyclerView and a
 * tips text under it, throwing for the first one absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutKlineSettingsSpotOrdersOpenOrdersBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView openOrderTipsIcon;

  /**
   * The RecyclerView is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView openOrderTipsText;

  public LayoutKlineSettingsSpotOrdersOpenOrdersBinding(@NonNull View rootView,
      @NonNull AppCompatImageView openOrderTipsIcon, @NonNull RecyclerView recycleView,
      @NonNull TextView openOrderTipsText) {
    this.rootView = rootView;
    this.openOrderTipsIcon = openOrderTipsIcon;
    this.recycleView = recycleView;
    this.openOrderTipsText = openOrderTipsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKlineSettingsSpotOrdersOpenOrdersBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent throws before inflation, since the views must be placed into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are children of parent once this returns, whether or not bind succeeds.
    inflater.inflate(R.layout.layout_kline_settings_spot_orders_open_orders, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutKlineSettingsSpotOrdersOpenOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its ID first, so a break reports exactly the view that was not found.
    missingId: {
      id = R.id.iv_open_order_tips;
      AppCompatImageView openOrderTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (openOrderTipsIcon == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_open_order_tips;
      TextView openOrderTipsText = ViewBindings.findChildViewById(rootView, id);
      if (openOrderTipsText == null) {
        break missingId;
      }

      return new LayoutKlineSettingsSpotOrdersOpenOrdersBinding(rootView, openOrderTipsIcon,
          recycleView, openOrderTipsText);
    }
    // For example, if iv_open_order_tips is found but recycle_view is not, the message names
    // recycle_view's resource, and tv_open_order_tips is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
