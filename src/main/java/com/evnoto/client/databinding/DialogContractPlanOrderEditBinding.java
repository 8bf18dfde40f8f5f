/*
 * Gives typed access to the root and eighteen child views of the dialog_contract_plan_order_edit
 * layout. The children are a Barrier, a confirm button, the CheckBoxView cbMarketPrice, three
 * UnitEditTextV2 inputs for amount, price and trigger price, the inputTriggerPriceLayout
 * LinearLayout, a SpinnerView, a divider, and FontTextView titles and values. Both inflate
 * overloads inflate the layout and pass the root to bind, which looks each child up by id in a
 * fixed order. A binding is returned only when all eighteen are found; otherwise bind throws,
 * naming the first id that failed.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.v2.UnitEditTextV2;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.evnoto.uicomponents.widget.SpinnerView;

public final class DialogContractPlanOrderEditBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout helper that positions other views and draws nothing itself, yet bind still
   * requires it to be present like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FontButton btnConfirm;

  /**
   * The project's CheckBoxView, not a platform CheckBox; if a different class carries
   * cb_market_price, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBoxView cbMarketPrice;

  @NonNull
  public final View divider;

  @NonNull
  public final UnitEditTextV2 inputAmount;

  @NonNull
  public final UnitEditTextV2 inputPrice;

  @NonNull
  public final UnitEditTextV2 inputTriggerPrice;

  /**
   * Looked up separately from inputTriggerPrice. The lookups search every descendant of the root,
   * so nesting one of these views inside the other affects neither lookup.
   */
  @NonNull
  public final LinearLayout inputTriggerPriceLayout;

  @NonNull
  public final SpinnerView triggerPriceSpinnerView;

  @NonNull
  public final FontTextView tvAmountTitle;

  @NonNull
  public final FontTextView tvLastPriceTitle;

  @NonNull
  public final FontTextView tvLastPriceValue;

  @NonNull
  public final FontTextView tvMarketPrice;

  @NonNull
  public final FontTextView tvPriceTitle;

  @NonNull
  public final FontTextView tvSymbolTitle;

  @NonNull
  public final FontTextView tvSymbolValue;

  @NonNull
  public final FontTextView tvTriggerPriceTitle;

  /**
   * bind requires this view as well as inputPrice. Visibility plays no part in the id lookup, so a
   * view set to GONE still satisfies it.
   */
  @NonNull
  public final FontTextView uneditableOrderPrice;

  public DialogContractPlanOrderEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull FontButton btnConfirm,
      @NonNull CheckBoxView cbMarketPrice, @NonNull View divider,
      @NonNull UnitEditTextV2 inputAmount, @NonNull UnitEditTextV2 inputPrice,
      @NonNull UnitEditTextV2 inputTriggerPrice,
      @NonNull LinearLayout inputTriggerPriceLayout, @NonNull SpinnerView triggerPriceSpinnerView,
      @NonNull FontTextView tvAmountTitle, @NonNull FontTextView tvLastPriceTitle,
      @NonNull FontTextView tvLastPriceValue, @NonNull FontTextView tvMarketPrice,
      @NonNull FontTextView tvPriceTitle, @NonNull FontTextView tvSymbolTitle,
      @NonNull FontTextView tvSymbolValue, @NonNull FontTextView tvTriggerPriceTitle,
      @NonNull FontTextView uneditableOrderPrice) {
    this.root = rootView;
    this.barrier = barrier;
    this.btnConfirm = btnConfirm;
    this.cbMarketPrice = cbMarketPrice;
    this.divider = divider;
    this.inputAmount = inputAmount;
    this.inputPrice = inputPrice;
    this.inputTriggerPrice = inputTriggerPrice;
    this.inputTriggerPriceLayout = inputTriggerPriceLayout;
    this.triggerPriceSpinnerView = triggerPriceSpinnerView;
    this.tvAmountTitle = tvAmountTitle;
    this.tvLastPriceTitle = tvLastPriceTitle;
    this.tvLastPriceValue = tvLastPriceValue;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSymbolTitle = tvSymbolTitle;
    this.tvSymbolValue = tvSymbolValue;
    this.tvTriggerPriceTitle = tvTriggerPriceTitle;
    this.uneditableOrderPrice = uneditableOrderPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogContractPlanOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractPlanOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here false means parent only contributes layout params; the attach is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_contract_plan_order_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractPlanOrderEditBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; because it is set before each lookup, a break leaves the
    // failing id behind for the message below.
    int id;
    missingId: {
      // The field is barrier but the layout id is barrier_1; renaming either side must keep this
      // lookup in step, or bind throws for barrier_1.
      id = R.id.barrier_1;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_market_price;
      CheckBoxView cbMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (cbMarketPrice == null) {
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

      // input_trigger_price and input_trigger_price_layout are distinct ids; mixing them up in the
      // layout would fail the cast to UnitEditTextV2 or LinearLayout rather than return null.
      id = R.id.input_trigger_price;
      UnitEditTextV2 inputTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputTriggerPrice == null) {
        break missingId;
      }

      id = R.id.input_trigger_price_layout;
      LinearLayout inputTriggerPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputTriggerPriceLayout == null) {
        break missingId;
      }

      id = R.id.trigger_price_spinner_view;
      SpinnerView triggerPriceSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (triggerPriceSpinnerView == null) {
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

      id = R.id.tv_market_price;
      FontTextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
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

      id = R.id.tv_trigger_price_title;
      FontTextView tvTriggerPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerPriceTitle == null) {
        break missingId;
      }

      id = R.id.uneditable_order_price;
      FontTextView uneditableOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (uneditableOrderPrice == null) {
        break missingId;
      }

      // All eighteen lookups succeeded; the cast throws ClassCastException if the layout's root
      // element is anything other than a ConstraintLayout.
      return new DialogContractPlanOrderEditBinding((ConstraintLayout) rootView, barrier,
          btnConfirm, cbMarketPrice, divider, inputAmount, inputPrice, inputTriggerPrice,
          inputTriggerPriceLayout, triggerPriceSpinnerView, tvAmountTitle, tvLastPriceTitle,
          tvLastPriceValue, tvMarketPrice, tvPriceTitle, tvSymbolTitle, tvSymbolValue,
          tvTriggerPriceTitle, uneditableOrderPrice);
    }
    // Example: with barrier_1 missing, the very first lookup breaks, no other child is checked,
    // and the message names barrier_1 even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
