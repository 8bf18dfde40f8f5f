/*
 * Collects the views of the activity_conformation_pop layout into one object so callers reach them
 * through typed final fields. Control runs from either inflate overload into bind, which finds
 * each required child by resource id in a fixed order and stops at the first one absent. If all
 * are present, bind passes them to the constructor, and since every field is final a binding stays
 * tied to the one view tree it was built from.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.DashTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityConformationPopBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to ConstraintLayout, so the layout's top element
   * must be that type or bind fails with ClassCastException, and only after all children were
   * found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat marketOrderAlertContainerView;

  @NonNull
  public final DashTextView marketOrderAlertDashTv;

  @NonNull
  public final View marketOrderAlertSwitchMask;

  @NonNull
  public final LinearLayoutCompat priceProtectionContainerView;

  @NonNull
  public final DashTextView priceProtectionDashTv;

  @NonNull
  public final Switch priceProtectionSwitch;

  @NonNull
  public final Switch switchCancelOrder;

  @NonNull
  public final Switch switchMarketOrderAlert;

  @NonNull
  public final Switch switchPlaceOrder;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView tvCancelOrderTitle;

  @NonNull
  public final TextView tvPlaceOrderTitle;

  @NonNull
  public final View viewCancelOrderSwitchMask;

  @NonNull
  public final View viewPlaceOrderSwitchMask;

  @NonNull
  public final View viewPriceProtectionSwitchMask;

  /**
   * Assigns each argument to its field without checking it; bind is the path that ensures every
   * view was found and came from the same root.
   */
  public ActivityConformationPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat marketOrderAlertContainerView,
      @NonNull DashTextView marketOrderAlertDashTv, @NonNull View marketOrderAlertSwitchMask,
      @NonNull LinearLayoutCompat priceProtectionContainerView,
      @NonNull DashTextView priceProtectionDashTv, @NonNull Switch priceProtectionSwitch,
      @NonNull Switch switchCancelOrder, @NonNull Switch switchMarketOrderAlert,
      @NonNull Switch switchPlaceOrder, @NonNull KcexToolbar toolbar,
      @NonNull TextView tvCancelOrderTitle, @NonNull TextView tvPlaceOrderTitle,
      @NonNull View viewCancelOrderSwitchMask, @NonNull View viewPlaceOrderSwitchMask,
      @NonNull View viewPriceProtectionSwitchMask) {
    this.rootView = rootView;
    this.marketOrderAlertContainerView = marketOrderAlertContainerView;
    this.marketOrderAlertDashTv = marketOrderAlertDashTv;
    this.marketOrderAlertSwitchMask = marketOrderAlertSwitchMask;
    this.priceProtectionContainerView = priceProtectionContainerView;
    this.priceProtectionDashTv = priceProtectionDashTv;
    this.priceProtectionSwitch = priceProtectionSwitch;
    this.switchCancelOrder = switchCancelOrder;
    this.switchMarketOrderAlert = switchMarketOrderAlert;
    this.switchPlaceOrder = switchPlaceOrder;
    this.toolbar = toolbar;
    this.tvCancelOrderTitle = tvCancelOrderTitle;
    this.tvPlaceOrderTitle = tvPlaceOrderTitle;
    this.viewCancelOrderSwitchMask = viewCancelOrderSwitchMask;
    this.viewPlaceOrderSwitchMask = viewPlaceOrderSwitchMask;
    this.viewPriceProtectionSwitchMask = viewPriceProtectionSwitchMask;
  }

  /**
   * Returns the covariant ConstraintLayout type required by ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityConformationPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityConformationPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to the parent's type, while
    // false makes the call return the layout's own root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_conformation_pop, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, keeping the layout params built during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree without inflating anything, so rootView must already
   * contain every one of the 15 required ids.
   */
  @NonNull
  public static ActivityConformationPopBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is assigned before each search, after a
    // break it names exactly the view that was missing.
    int id;
    // Labelled block used as a single exit: a failed lookup breaks out to the error path below,
    // while success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches.
      id = R.id.market_order_alert_container_view;
      LinearLayoutCompat marketOrderAlertContainerView = ViewBindings.findChildViewById(rootView, id);
      if (marketOrderAlertContainerView == null) {
        break missingId;
      }

      id = R.id.market_order_alert_dash_tv;
      DashTextView marketOrderAlertDashTv = ViewBindings.findChildViewById(rootView, id);
      if (marketOrderAlertDashTv == null) {
        break missingId;
      }

      id = R.id.market_order_alert_switch_mask;
      View marketOrderAlertSwitchMask = ViewBindings.findChildViewById(rootView, id);
      if (marketOrderAlertSwitchMask == null) {
        break missingId;
      }

      id = R.id.price_protection_container_view;
      LinearLayoutCompat priceProtectionContainerView = ViewBindings.findChildViewById(rootView, id);
      if (priceProtectionContainerView == null) {
        break missingId;
      }

      id = R.id.price_protection_dash_tv;
      DashTextView priceProtectionDashTv = ViewBindings.findChildViewById(rootView, id);
      if (priceProtectionDashTv == null) {
        break missingId;
      }

      id = R.id.price_protection_switch;
      Switch priceProtectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (priceProtectionSwitch == null) {
        break missingId;
      }

      id = R.id.switch_cancel_order;
      Switch switchCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchCancelOrder == null) {
        break missingId;
      }

      id = R.id.switch_market_order_alert;
      Switch switchMarketOrderAlert = ViewBindings.findChildViewById(rootView, id);
      if (switchMarketOrderAlert == null) {
        break missingId;
      }

      // Example: if every earlier lookup succeeded but the layout lacks switch_place_order, id now
      // holds R.id.switch_place_order, the break skips the remaining six searches, and the
      // exception names that id.
      id = R.id.switch_place_order;
      Switch switchPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchPlaceOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order_title;
      TextView tvCancelOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_place_order_title;
      TextView tvPlaceOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrderTitle == null) {
        break missingId;
      }

      id = R.id.view_cancel_order_switch_mask;
      View viewCancelOrderSwitchMask = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelOrderSwitchMask == null) {
        break missingId;
      }

      id = R.id.view_place_order_switch_mask;
      View viewPlaceOrderSwitchMask = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceOrderSwitchMask == null) {
        break missingId;
      }

      id = R.id.view_price_protection_switch_mask;
      View viewPriceProtectionSwitchMask = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceProtectionSwitchMask == null) {
        break missingId;
      }

      // Reached only when all 15 lookups returned views, so every constructor argument is
      // non-null.
      return new ActivityConformationPopBinding((ConstraintLayout) rootView,
          marketOrderAlertContainerView, marketOrderAlertDashTv, marketOrderAlertSwitchMask,
          priceProtectionContainerView, priceProtectionDashTv, priceProtectionSwitch,
          switchCancelOrder, switchMarketOrderAlert, switchPlaceOrder, toolbar, tvCancelOrderTitle,
          tvPlaceOrderTitle, viewCancelOrderSwitchMask, viewPlaceOrderSwitchMask,
          viewPriceProtectionSwitchMask);
    }
    // getResourceName turns the numeric id left by the failed step into its full
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it propagates out of bind and out of either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
