/*
 * Gives callers direct, typed references to the views of the futures trading rules layout, so they
 * can fill them without repeated id lookups. Both inflate overloads inflate the layout and pass
 * the new root to bind. bind can also be called on a view inflated elsewhere. It resolves each
 * required child by id in a fixed order and passes them all to the constructor, which only stores
 * them in final fields. If any child is missing, bind throws instead of returning a partly filled
 * binding.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ViewFuturesTradingRulesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FontTextView currency;

  @NonNull
  public final FontTextView futureType;

  /**
   * Field names differ from the ids. Each rule has a Label field bound to the plain id, such as
   * tv_limit_order_qty, and an unsuffixed field bound to the _value id, such as
   * tv_limit_order_qty_value, so limitOrderQty is the value view, not its caption.
   */
  @NonNull
  public final FontTextView limitOrderQtyLabel;

  @NonNull
  public final FontTextView limitOrderQty;

  @NonNull
  public final FontTextView marketOrderQtyLabel;

  @NonNull
  public final FontTextView marketOrderQty;

  @NonNull
  public final FontTextView maxOpenOrdersLabel;

  @NonNull
  public final FontTextView maxOpenOrders;

  @NonNull
  public final FontTextView miniOrderAmtLabel;

  @NonNull
  public final FontTextView miniOrderAmt;

  /**
   * leverageMultiplierLabel and leverageMultiplier hold tv_multiplier and tv_multiplier_value. In
   * the same way, iconImage holds iv_icon and currency holds tv_currency_name, so go by the
   * constructor's assignments rather than by the field wording.
   */
  @NonNull
  public final FontTextView leverageMultiplierLabel;

  @NonNull
  public final FontTextView leverageMultiplier;

  @NonNull
  public final FontTextView priceCapLabel;

  @NonNull
  public final FontTextView priceCap;

  @NonNull
  public final FontTextView thresholdLabel;

  @NonNull
  public final FontTextView threshold;

  @NonNull
  public final FontTextView tickSizeLabel;

  @NonNull
  public final FontTextView tickSize;

  /**
   * Parameters are named after the layout ids and must come in the exact order bind passes them;
   * changing their order here means changing bind's argument list too.
   */
  public ViewFuturesTradingRulesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull FontTextView tvCurrencyName,
      @NonNull FontTextView tvFuturesType, @NonNull FontTextView tvLimitOrderQty,
      @NonNull FontTextView tvLimitOrderQtyValue, @NonNull FontTextView tvMarketOrderQty,
      @NonNull FontTextView tvMarketOrderQtyValue, @NonNull FontTextView tvMaximumOpenOrders,
      @NonNull FontTextView tvMaximumOpenOrdersValue, @NonNull FontTextView tvMiniOrderAmt,
      @NonNull FontTextView tvMiniOrderAmtValue, @NonNull FontTextView tvMultiplier,
      @NonNull FontTextView tvMultiplierValue, @NonNull FontTextView tvPriceCap,
      @NonNull FontTextView tvPriceCapValue, @NonNull FontTextView tvThreshold,
      @NonNull FontTextView tvThresholdValue, @NonNull FontTextView tvTickSize,
      @NonNull FontTextView tvTickSizeValue) {
    this.rootView = rootView;
    this.iconImage = ivIcon;
    this.currency = tvCurrencyName;
    this.futureType = tvFuturesType;
    this.limitOrderQtyLabel = tvLimitOrderQty;
    this.limitOrderQty = tvLimitOrderQtyValue;
    this.marketOrderQtyLabel = tvMarketOrderQty;
    this.marketOrderQty = tvMarketOrderQtyValue;
    this.maxOpenOrdersLabel = tvMaximumOpenOrders;
    this.maxOpenOrders = tvMaximumOpenOrdersValue;
    this.miniOrderAmtLabel = tvMiniOrderAmt;
    this.miniOrderAmt = tvMiniOrderAmtValue;
    this.leverageMultiplierLabel = tvMultiplier;
    this.leverageMultiplier = tvMultiplierValue;
    this.priceCapLabel = tvPriceCap;
    this.priceCap = tvPriceCapValue;
    this.thresholdLabel = tvThreshold;
    this.threshold = tvThresholdValue;
    this.tickSizeLabel = tvTickSize;
    this.tickSize = tvTickSizeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent gives the root no layout parameters from a container and attaches it
   * nowhere, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static ViewFuturesTradingRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFuturesTradingRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. A non-null parent still supplies layout
    // parameters, but the call returns the layout's own root rather than the parent, and bind
    // needs that root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.view_futures_trading_rules, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, not rootView itself, so the root is taken from the
   * argument and only its descendants are looked up.
   */
  @NonNull
  public static ViewFuturesTradingRulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null result leaves this labeled block through break, so only the first missing
    // view in this order is reported, and later lookups never run.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_currency_name;
      FontTextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      id = R.id.tv_futures_type;
      FontTextView tvFuturesType = ViewBindings.findChildViewById(rootView, id);
      if (tvFuturesType == null) {
        break missingId;
      }

      id = R.id.tv_limit_order_qty;
      FontTextView tvLimitOrderQty = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitOrderQty == null) {
        break missingId;
      }

      id = R.id.tv_limit_order_qty_value;
      FontTextView tvLimitOrderQtyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitOrderQtyValue == null) {
        break missingId;
      }

      id = R.id.tv_market_order_qty;
      FontTextView tvMarketOrderQty = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketOrderQty == null) {
        break missingId;
      }

      id = R.id.tv_market_order_qty_value;
      FontTextView tvMarketOrderQtyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketOrderQtyValue == null) {
        break missingId;
      }

      id = R.id.tv_maximum_open_orders;
      FontTextView tvMaximumOpenOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumOpenOrders == null) {
        break missingId;
      }

      id = R.id.tv_maximum_open_orders_value;
      FontTextView tvMaximumOpenOrdersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumOpenOrdersValue == null) {
        break missingId;
      }

      id = R.id.tv_mini_order_amt;
      FontTextView tvMiniOrderAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniOrderAmt == null) {
        break missingId;
      }

      id = R.id.tv_mini_order_amt_value;
      FontTextView tvMiniOrderAmtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniOrderAmtValue == null) {
        break missingId;
      }

      id = R.id.tv_multiplier;
      FontTextView tvMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplier == null) {
        break missingId;
      }

      id = R.id.tv_multiplier_value;
      FontTextView tvMultiplierValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplierValue == null) {
        break missingId;
      }

      id = R.id.tv_price_cap;
      FontTextView tvPriceCap = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCap == null) {
        break missingId;
      }

      id = R.id.tv_price_cap_value;
      FontTextView tvPriceCapValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCapValue == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      FontTextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tv_threshold_value;
      FontTextView tvThresholdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvThresholdValue == null) {
        break missingId;
      }

      id = R.id.tv_tick_size;
      FontTextView tvTickSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTickSize == null) {
        break missingId;
      }

      id = R.id.tv_tick_size_value;
      FontTextView tvTickSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTickSizeValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root itself to be a
      // LinearLayout and throws ClassCastException for any other view type.
      return new ViewFuturesTradingRulesBinding((LinearLayout) rootView, ivIcon, tvCurrencyName,
          tvFuturesType, tvLimitOrderQty, tvLimitOrderQtyValue, tvMarketOrderQty,
          tvMarketOrderQtyValue, tvMaximumOpenOrders, tvMaximumOpenOrdersValue, tvMiniOrderAmt,
          tvMiniOrderAmtValue, tvMultiplier, tvMultiplierValue, tvPriceCap, tvPriceCapValue,
          tvThreshold, tvThresholdValue, tvTickSize, tvTickSizeValue);
    }
    // getResourceName turns the saved numeric id into a full package:id/name string. For example,
    // if only tv_price_cap_value is absent, every earlier lookup passes and the message ends with
    // id/tv_price_cap_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
