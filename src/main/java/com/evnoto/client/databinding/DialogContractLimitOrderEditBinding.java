/*
 * Gives typed access to the root and eleven child views of the dialog_contract_limit_order_edit
 * layout. The children are a confirm button, a divider, two UnitEditTextV2 inputs for amount and
 * price, FontTextView labels for symbol, last price, amount and price, symbol and last-price
 * values, and a max-amount tip. Callers get an instance from either inflate overload or from bind
 * on an existing hierarchy. Every path ends in bind, which either fills all fields or throws.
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
import com.evnoto.uicomponents.edit.v2.UnitEditTextV2;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * 合约限价单编辑
 */
public final class DialogContractLimitOrderEditBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final View divider;

  /**
   * inputAmount and inputPrice share the UnitEditTextV2 type, so swapping their ids in the layout
   * would still compile and bind without error, but each field would be wired to the other input.
   */
  @NonNull
  public final UnitEditTextV2 inputAmount;

  @NonNull
  public final UnitEditTextV2 inputPrice;

  @NonNull
  public final FontTextView tvAmountTitle;

  @NonNull
  public final FontTextView tvLastPriceTitle;

  @NonNull
  public final FontTextView tvLastPriceValue;

  @NonNull
  public final FontTextView tvMaxAmountTip;

  @NonNull
  public final FontTextView tvPriceTitle;

  @NonNull
  public final FontTextView tvSymbolTitle;

  @NonNull
  public final FontTextView tvSymbolValue;

  public DialogContractLimitOrderEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnConfirm, @NonNull View divider,
      @NonNull UnitEditTextV2 inputAmount, @NonNull UnitEditTextV2 inputPrice,
      @NonNull FontTextView tvAmountTitle, @NonNull FontTextView tvLastPriceTitle,
      @NonNull FontTextView tvLastPriceValue, @NonNull FontTextView tvMaxAmountTip,
      @NonNull FontTextView tvPriceTitle, @NonNull FontTextView tvSymbolTitle,
      @NonNull FontTextView tvSymbolValue) {
    this.root = rootView;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.inputAmount = inputAmount;
    this.inputPrice = inputPrice;
    this.tvAmountTitle = tvAmountTitle;
    this.tvLastPriceTitle = tvLastPriceTitle;
    this.tvLastPriceValue = tvLastPriceValue;
    this.tvMaxAmountTip = tvMaxAmountTip;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSymbolTitle = tvSymbolTitle;
    this.tvSymbolValue = tvSymbolValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogContractLimitOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the returned root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractLimitOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it is used only to build layout params here. The false flag defers
    // attaching to the explicit addView below, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_contract_limit_order_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractLimitOrderEditBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      // btn_confirm and divider are ids also used by other dialog layouts; the lookup is confined
      // to rootView's descendants, so only this layout's views are matched.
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
      UnitEditTextV2 inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_price;
      UnitEditTextV2 inputPrice = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_max_amount_tip;
      FontTextView tvMaxAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmountTip == null) {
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

      // Reached only when all eleven lookups succeeded; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new DialogContractLimitOrderEditBinding((ConstraintLayout) rootView, btnConfirm,
          divider, inputAmount, inputPrice, tvAmountTitle, tvLastPriceTitle, tvLastPriceValue,
          tvMaxAmountTip, tvPriceTitle, tvSymbolTitle, tvSymbolValue);
    }
    // Example: if tv_max_amount_tip is absent, the seven lookups before it pass, id is left at
    // tv_max_amount_tip, the lookups after it are never tried, and the message ends with that id's
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
