/*
 * Binds a spot-order settings layout that is inflated into a caller-supplied parent, which then
 * serves as the binding's root. It holds two checkboxes, an indicator image, a
 * SpotOpenOrdersChildCheckboxView and two Space views. inflate adds them to parent, and bind looks
 * each one up under parent by ID, throwing for the first one absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.biz.kline.settings.view.SpotOpenOrdersChildCheckboxView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class LayoutKlineSettingsSpotOrdersBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBoxView spotOpenOrdersCheckBox;

  @NonNull
  public final CheckBoxView spotOrderHistoryCheckBox;

  @NonNull
  public final AppCompatImageView openOrderIndicator;

  /**
   * Found under the open_order ID; the generic lookup result is assigned to this type, so a
   * different view type at that ID fails at runtime with ClassCastException.
   */
  @NonNull
  public final SpotOpenOrdersChildCheckboxView openOrder;

  /**
   * The two Space views are bound like the others, so removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Space openOrderSpace;

  @NonNull
  public final Space orderHistorySpace;

  public LayoutKlineSettingsSpotOrdersBinding(@NonNull View rootView,
      @NonNull CheckBoxView spotOpenOrdersCheckBox,
      @NonNull CheckBoxView spotOrderHistoryCheckBox,
      @NonNull AppCompatImageView openOrderIndicator,
      @NonNull SpotOpenOrdersChildCheckboxView openOrder, @NonNull Space openOrderSpace,
      @NonNull Space orderHistorySpace) {
    this.rootView = rootView;
    this.spotOpenOrdersCheckBox = spotOpenOrdersCheckBox;
    this.spotOrderHistoryCheckBox = spotOrderHistoryCheckBox;
    this.openOrderIndicator = openOrderIndicator;
    this.openOrder = openOrder;
    this.openOrderSpace = openOrderSpace;
    this.orderHistorySpace = orderHistorySpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKlineSettingsSpotOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required since the views are inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call the new views are already children of parent, even if bind below throws.
    inflater.inflate(R.layout.layout_kline_settings_spot_orders, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutKlineSettingsSpotOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the view being searched, so the failure path can report it; lookups stop at the
    // first missing view.
    missingId: {
      id = R.id.cb_spot_open_orders;
      CheckBoxView spotOpenOrdersCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (spotOpenOrdersCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_spot_order_history;
      CheckBoxView spotOrderHistoryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (spotOrderHistoryCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_open_order_indicator;
      AppCompatImageView openOrderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (openOrderIndicator == null) {
        break missingId;
      }

      id = R.id.open_order;
      SpotOpenOrdersChildCheckboxView openOrder = ViewBindings.findChildViewById(rootView, id);
      if (openOrder == null) {
        break missingId;
      }

      id = R.id.open_order_space;
      Space openOrderSpace = ViewBindings.findChildViewById(rootView, id);
      if (openOrderSpace == null) {
        break missingId;
      }

      id = R.id.order_history_space;
      Space orderHistorySpace = ViewBindings.findChildViewById(rootView, id);
      if (orderHistorySpace == null) {
        break missingId;
      }

      return new LayoutKlineSettingsSpotOrdersBinding(rootView, spotOpenOrdersCheckBox,
          spotOrderHistoryCheckBox, openOrderIndicator, openOrder, openOrderSpace,
          orderHistorySpace);
    }
    // For example, if cb_spot_open_orders, cb_spot_order_history and iv_open_order_indicator are
    // found but open_order is not, the message names open_order's resource, and the two Space IDs
    // are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
