/*
 * Holds typed references to the views of the spot order edit layout: a ConstraintLayout root with
 * two input fields, several text labels, a divider and a confirm button. The one-argument inflate
 * delegates to the three-argument one with no parent. That method inflates the layout, adds it to
 * the parent only on request, and hands the root to bind. bind looks up all eleven children and
 * either builds the binding or throws naming the first absent id.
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
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.v2.ErrEditTextV2;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutSpotOrderEditBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so binding a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnConfirm;

  /**
   * Typed as a plain View, so the lookup accepts a view of any type with this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ErrEditTextV2 inputAmount;

  @NonNull
  public final ErrEditTextV2 inputPrice;

  @NonNull
  public final FontTextView tvAmountTitle;

  @NonNull
  public final FontTextView tvLastPriceTitle;

  @NonNull
  public final FontTextView tvLastPriceValue;

  @NonNull
  public final FontTextView tvPriceTitle;

  @NonNull
  public final FontTextView tvSymbolTitle;

  @NonNull
  public final FontTextView tvSymbolValue;

  @NonNull
  public final FontTextView tvValuation;

  public LayoutSpotOrderEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnConfirm, @NonNull View divider, @NonNull ErrEditTextV2 inputAmount,
      @NonNull ErrEditTextV2 inputPrice, @NonNull FontTextView tvAmountTitle,
      @NonNull FontTextView tvLastPriceTitle, @NonNull FontTextView tvLastPriceValue,
      @NonNull FontTextView tvPriceTitle, @NonNull FontTextView tvSymbolTitle,
      @NonNull FontTextView tvSymbolValue, @NonNull FontTextView tvValuation) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.inputAmount = inputAmount;
    this.inputPrice = inputPrice;
    this.tvAmountTitle = tvAmountTitle;
    this.tvLastPriceTitle = tvLastPriceTitle;
    this.tvLastPriceValue = tvLastPriceValue;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSymbolTitle = tvSymbolTitle;
    this.tvSymbolValue = tvSymbolValue;
    this.tvValuation = tvValuation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params, and
    // the returned root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies the root's layout params and nothing is added
    // yet. When attachToParent is true, parent must be non-null, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.layout_spot_order_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotOrderEditBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept for the error below.
    int id;
    // Ids are tried in alphabetical order of their names. The first missing one breaks out with id
    // still set to it, so if both input_price and tv_valuation are absent the message names
    // input_price and tv_valuation is never looked up.
    missingId: {
      id = R.id.btn_confirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.input_amount;
      ErrEditTextV2 inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_price;
      ErrEditTextV2 inputPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputPrice == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      FontTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_price_title;
      FontTextView tvLastPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_price_value;
      FontTextView tvLastPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      FontTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_symbol_title;
      FontTextView tvSymbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolTitle == null) {
        break missingId;
      }

      id = R.id.tv_symbol_value;
      FontTextView tvSymbolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolValue == null) {
        break missingId;
      }

      id = R.id.tv_valuation;
      FontTextView tvValuation = ViewBindings.findChildViewById(rootView, id);
      if (tvValuation == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the root cast happens here, after
      // the children are found.
      return new LayoutSpotOrderEditBinding((ConstraintLayout) rootView, btnConfirm, divider,
          inputAmount, inputPrice, tvAmountTitle, tvLastPriceTitle, tvLastPriceValue, tvPriceTitle,
          tvSymbolTitle, tvSymbolValue, tvValuation);
    }
    // The numeric id is mapped back to its resource name for the message, and the failure is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
