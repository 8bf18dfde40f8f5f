/*
 * Binds the contract transaction entrust item layout to final typed fields. The layout has a
 * divider, nine FutureOrderInfoItemView rows and six FontTextView labels. Each inflate overload
 * inflates the layout resource and passes the root to bind. bind looks up all sixteen children by
 * id in a fixed order and calls the constructor with the root cast to ConstraintLayout. A missing
 * child stops bind at the first absent id with a NullPointerException naming it, so callers get
 * either a full binding or an exception.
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
import com.evnoto.client.mvvm.view.FutureOrderInfoItemView;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutContractTransactionEntrustItemBinding implements ViewBinding {
  /**
   * Top-level view of the item, returned by getRoot; bind takes it from its argument and never
   * looks it up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FutureOrderInfoItemView itemAmount;

  @NonNull
  public final FutureOrderInfoItemView itemFee;

  @NonNull
  public final FutureOrderInfoItemView itemFillTime;

  @NonNull
  public final FutureOrderInfoItemView itemFilledPrice;

  @NonNull
  public final FutureOrderInfoItemView itemFilledQty;

  @NonNull
  public final FutureOrderInfoItemView itemMarginUsed;

  @NonNull
  public final FutureOrderInfoItemView itemOrderPrice;

  @NonNull
  public final FutureOrderInfoItemView itemPnlClosing;

  @NonNull
  public final FutureOrderInfoItemView itemReduceOnly;

  @NonNull
  public final FontTextView tvContractName;

  @NonNull
  public final FontTextView tvContractType;

  @NonNull
  public final FontTextView tvLeverage;

  @NonNull
  public final FontTextView tvOrderDetails;

  @NonNull
  public final FontTextView tvOrderState;

  @NonNull
  public final FontTextView tvSide;

  /**
   * Stores each view as passed with no validation; bind is what guarantees all sixteen children
   * are non-null and from one tree.
   */
  public LayoutContractTransactionEntrustItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull FutureOrderInfoItemView itemAmount,
      @NonNull FutureOrderInfoItemView itemFee, @NonNull FutureOrderInfoItemView itemFillTime,
      @NonNull FutureOrderInfoItemView itemFilledPrice,
      @NonNull FutureOrderInfoItemView itemFilledQty,
      @NonNull FutureOrderInfoItemView itemMarginUsed,
      @NonNull FutureOrderInfoItemView itemOrderPrice,
      @NonNull FutureOrderInfoItemView itemPnlClosing,
      @NonNull FutureOrderInfoItemView itemReduceOnly, @NonNull FontTextView tvContractName,
      @NonNull FontTextView tvContractType, @NonNull FontTextView tvLeverage,
      @NonNull FontTextView tvOrderDetails, @NonNull FontTextView tvOrderState,
      @NonNull FontTextView tvSide) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemAmount = itemAmount;
    this.itemFee = itemFee;
    this.itemFillTime = itemFillTime;
    this.itemFilledPrice = itemFilledPrice;
    this.itemFilledQty = itemFilledQty;
    this.itemMarginUsed = itemMarginUsed;
    this.itemOrderPrice = itemOrderPrice;
    this.itemPnlClosing = itemPnlClosing;
    this.itemReduceOnly = itemReduceOnly;
    this.tvContractName = tvContractName;
    this.tvContractType = tvContractType;
    this.tvLeverage = tvLeverage;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderState = tvOrderState;
    this.tvSide = tvSide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view tree detached and without parent layout params, leaving the caller to place
   * the root.
   */
  @NonNull
  public static LayoutContractTransactionEntrustItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractTransactionEntrustItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only contributes layout params; a true
    // attachToParent then adds the root explicitly and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.layout_contract_transaction_entrust_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutContractTransactionEntrustItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the view that was not found.
    int id;
    // Every failed lookup breaks to the error path after this block; the return inside is reached
    // only when all sixteen views exist.
    missingId: {
      id = R.id.divider;
      // Finds views below the root only and returns null when none has the id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemAmount;
      FutureOrderInfoItemView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemFee;
      FutureOrderInfoItemView itemFee = ViewBindings.findChildViewById(rootView, id);
      if (itemFee == null) {
        break missingId;
      }

      id = R.id.itemFillTime;
      FutureOrderInfoItemView itemFillTime = ViewBindings.findChildViewById(rootView, id);
      if (itemFillTime == null) {
        break missingId;
      }

      id = R.id.itemFilledPrice;
      FutureOrderInfoItemView itemFilledPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemFilledPrice == null) {
        break missingId;
      }

      id = R.id.itemFilledQty;
      FutureOrderInfoItemView itemFilledQty = ViewBindings.findChildViewById(rootView, id);
      if (itemFilledQty == null) {
        break missingId;
      }

      id = R.id.itemMarginUsed;
      FutureOrderInfoItemView itemMarginUsed = ViewBindings.findChildViewById(rootView, id);
      if (itemMarginUsed == null) {
        break missingId;
      }

      id = R.id.itemOrderPrice;
      FutureOrderInfoItemView itemOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPrice == null) {
        break missingId;
      }

      // The resource id is itemPNLClosing while the field is itemPnlClosing; renaming the id in
      // the layout means changing this constant, as the field name does not follow it.
      id = R.id.itemPNLClosing;
      FutureOrderInfoItemView itemPnlClosing = ViewBindings.findChildViewById(rootView, id);
      if (itemPnlClosing == null) {
        break missingId;
      }

      id = R.id.itemReduceOnly;
      FutureOrderInfoItemView itemReduceOnly = ViewBindings.findChildViewById(rootView, id);
      if (itemReduceOnly == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      FontTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tvContractType;
      FontTextView tvContractType = ViewBindings.findChildViewById(rootView, id);
      if (tvContractType == null) {
        break missingId;
      }

      id = R.id.tvLeverage;
      FontTextView tvLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage == null) {
        break missingId;
      }

      id = R.id.tvOrderDetails;
      FontTextView tvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      FontTextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      // Last of the sixteen lookups; if it fails, every earlier view was found and tvSide is the
      // name reported.
      id = R.id.tvSide;
      FontTextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout, since
      // the cast is not guarded.
      return new LayoutContractTransactionEntrustItemBinding((ConstraintLayout) rootView, divider,
          itemAmount, itemFee, itemFillTime, itemFilledPrice, itemFilledQty, itemMarginUsed,
          itemOrderPrice, itemPnlClosing, itemReduceOnly, tvContractName, tvContractType,
          tvLeverage, tvOrderDetails, tvOrderState, tvSide);
    }
    // Converts the last id set into its resource name. For example, if itemFee and tvSide were
    // both missing, the break at itemFee leaves id there, and the message names only itemFee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
