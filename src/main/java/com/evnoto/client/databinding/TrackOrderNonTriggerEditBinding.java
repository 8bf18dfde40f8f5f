/*
 * Binds the track_order_non_trigger_edit layout, which is inflated directly into a caller-supplied
 * parent, so the binding's root is that parent rather than a view of its own. inflate rejects a
 * null parent, inflates into it and then calls bind on the parent. bind resolves thirteen children
 * in a fixed order: two ConstraintLayout groups, a confirm button, an amount input, a tip image
 * and eight text views. It throws on the first one missing, so every field of a returned binding
 * is set.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.v2.UnitEditTextV2;
import com.evnoto.uicomponents.text.FontTextView;

import java.util.Objects;

public final class TrackOrderNonTriggerEditBinding implements ViewBinding {
  /**
   * Set to the view handed to bind, which after inflate is the parent the layout was inflated
   * into.
   */
  @NonNull
  public final View rootView;

  /**
   * activityPriceLayout and numberUneditableCallbackLayout are the two ConstraintLayout groups,
   * and both are required just like the leaf views.
   */
  @NonNull
  public final ConstraintLayout activityPriceLayout;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final UnitEditTextV2 inputAmount;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ConstraintLayout numberUneditableCallbackLayout;

  @NonNull
  public final FontTextView tvActivityPrice;

  @NonNull
  public final FontTextView tvActivityPriceTip;

  @NonNull
  public final FontTextView tvAmountTitle;

  @NonNull
  public final FontTextView tvCallbackRateTitle;

  @NonNull
  public final FontTextView tvCallbackType;

  @NonNull
  public final FontTextView tvCallbackValue;

  @NonNull
  public final FontTextView tvTriggerPriceTitle;

  @NonNull
  public final FontTextView tvTriggerPriceTypeValue;

  public TrackOrderNonTriggerEditBinding(@NonNull View rootView,
      @NonNull ConstraintLayout activityPriceLayout, @NonNull FontButton btnConfirm,
      @NonNull UnitEditTextV2 inputAmount, @NonNull ImageView ivTip,
      @NonNull ConstraintLayout numberUneditableCallbackLayout,
      @NonNull FontTextView tvActivityPrice, @NonNull FontTextView tvActivityPriceTip,
      @NonNull FontTextView tvAmountTitle, @NonNull FontTextView tvCallbackRateTitle,
      @NonNull FontTextView tvCallbackType, @NonNull FontTextView tvCallbackValue,
      @NonNull FontTextView tvTriggerPriceTitle,
      @NonNull FontTextView tvTriggerPriceTypeValue) {
    this.rootView = rootView;
    this.activityPriceLayout = activityPriceLayout;
    this.btnConfirm = btnConfirm;
    this.inputAmount = inputAmount;
    this.ivTip = ivTip;
    this.numberUneditableCallbackLayout = numberUneditableCallbackLayout;
    this.tvActivityPrice = tvActivityPrice;
    this.tvActivityPriceTip = tvActivityPriceTip;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCallbackRateTitle = tvCallbackRateTitle;
    this.tvCallbackType = tvCallbackType;
    this.tvCallbackValue = tvCallbackValue;
    this.tvTriggerPriceTitle = tvTriggerPriceTitle;
    this.tvTriggerPriceTypeValue = tvTriggerPriceTypeValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackOrderNonTriggerEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflation with a NullPointerException carrying the message parent, since
    // without a parent the inflated views would have nothing to belong to and the binding would
    // have no root.
    Objects.requireNonNull(parent, "parent");
    // The overload without an attach flag attaches to parent because parent is non-null, which
    // lets bind find the children under parent.
    inflater.inflate(R.layout.track_order_non_trigger_edit, parent);
    // Inflation must come before this call, because bind on an empty parent would break out at the
    // first lookup, activity_price_layout.
    return bind(parent);
  }

  @NonNull
  public static TrackOrderNonTriggerEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, so when a layout lacks both iv_tip and tv_callback_value, id
    // holds R.id.iv_tip at the break and the message names only iv_tip.
    missingId: {
      id = R.id.activity_price_layout;
      ConstraintLayout activityPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPriceLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_amount;
      UnitEditTextV2 inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.number_uneditable_callback_layout;
      ConstraintLayout numberUneditableCallbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberUneditableCallbackLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity_price;
      FontTextView tvActivityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrice == null) {
        break missingId;
      }

      id = R.id.tv_activity_price_tip;
      FontTextView tvActivityPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      FontTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_callback_rate_title;
      FontTextView tvCallbackRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallbackRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_callback_type;
      FontTextView tvCallbackType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallbackType == null) {
        break missingId;
      }

      id = R.id.tv_callback_value;
      FontTextView tvCallbackValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCallbackValue == null) {
        break missingId;
      }

      id = R.id.tv_trigger_price_title;
      FontTextView tvTriggerPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_trigger_price_type_value;
      FontTextView tvTriggerPriceTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerPriceTypeValue == null) {
        break missingId;
      }

      // All thirteen references are non-null at this point, matching the @NonNull constructor
      // parameters, and the root is passed uncast as a View.
      return new TrackOrderNonTriggerEditBinding(rootView, activityPriceLayout, btnConfirm,
          inputAmount, ivTip, numberUneditableCallbackLayout, tvActivityPrice, tvActivityPriceTip,
          tvAmountTitle, tvCallbackRateTitle, tvCallbackType, tvCallbackValue, tvTriggerPriceTitle,
          tvTriggerPriceTypeValue);
    }
    // Only breaks from the block reach here; getResourceName turns the numeric id into the
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
