/*
 * Binds one row of the active limit entrust list: a revoke Button, nine FutureOrderInfoItemView
 * detail rows, five FontTextView labels, and the ConstraintLayout root. A caller gets an instance
 * from inflate, which builds the tree from list_future_active_limit_entrust and calls bind, or by
 * passing an existing root to bind. bind checks all fifteen children in order and throws as soon
 * as one is missing. The returned binding then exposes each view as a final field, so the fields
 * do not change after construction.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.view.FutureOrderInfoItemView;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * All sixteen fields are final and set once in the constructor. A binding therefore always points
 * at the views of the one root it was made from.
 */
public final class ListFutureActiveLimitEntrustBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from R.id.btnRevoke. This binding only holds the button; it sets no click handler
   * itself.
   */
  @NonNull
  public final Button btnRevoke;

  @NonNull
  public final FutureOrderInfoItemView itemAmount;

  @NonNull
  public final FutureOrderInfoItemView itemFee;

  @NonNull
  public final FutureOrderInfoItemView itemFilledPrice;

  @NonNull
  public final FutureOrderInfoItemView itemMarginUsed;

  @NonNull
  public final FutureOrderInfoItemView itemOrderPrice;

  @NonNull
  public final FutureOrderInfoItemView itemReduceOnly;

  @NonNull
  public final FutureOrderInfoItemView itemStopLossPrice;

  @NonNull
  public final FutureOrderInfoItemView itemTakeProfitPrice;

  @NonNull
  public final FutureOrderInfoItemView itemTime;

  @NonNull
  public final FontTextView tvContractName;

  @NonNull
  public final FontTextView tvContractType;

  @NonNull
  public final FontTextView tvLeverage;

  @NonNull
  public final FontTextView tvOrderState;

  @NonNull
  public final FontTextView tvSide;

  /**
   * Assigns the fifteen children and the root without checking them. bind is the only method here
   * that proves each view exists before calling this.
   */
  public ListFutureActiveLimitEntrustBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRevoke, @NonNull FutureOrderInfoItemView itemAmount,
      @NonNull FutureOrderInfoItemView itemFee, @NonNull FutureOrderInfoItemView itemFilledPrice,
      @NonNull FutureOrderInfoItemView itemMarginUsed,
      @NonNull FutureOrderInfoItemView itemOrderPrice,
      @NonNull FutureOrderInfoItemView itemReduceOnly,
      @NonNull FutureOrderInfoItemView itemStopLossPrice,
      @NonNull FutureOrderInfoItemView itemTakeProfitPrice,
      @NonNull FutureOrderInfoItemView itemTime, @NonNull FontTextView tvContractName,
      @NonNull FontTextView tvContractType, @NonNull FontTextView tvLeverage,
      @NonNull FontTextView tvOrderState, @NonNull FontTextView tvSide) {
    this.rootView = rootView;
    this.btnRevoke = btnRevoke;
    this.itemAmount = itemAmount;
    this.itemFee = itemFee;
    this.itemFilledPrice = itemFilledPrice;
    this.itemMarginUsed = itemMarginUsed;
    this.itemOrderPrice = itemOrderPrice;
    this.itemReduceOnly = itemReduceOnly;
    this.itemStopLossPrice = itemStopLossPrice;
    this.itemTakeProfitPrice = itemTakeProfitPrice;
    this.itemTime = itemTime;
    this.tvContractName = tvContractName;
    this.tvContractType = tvContractType;
    this.tvLeverage = tvLeverage;
    this.tvOrderState = tvOrderState;
    this.tvSide = tvSide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFutureActiveLimitEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached row whose
    // root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFutureActiveLimitEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. The parent is passed only so the root gets layout params
    // suited to it, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.list_future_active_limit_entrust, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and dereferences parent, so a null parent with true
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFutureActiveLimitEntrustBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so whichever lookup fails leaves its own id here for the
    // error message after the block.
    int id;
    missingId: {
      // The lookups go from btnRevoke to tvSide. The first null breaks out, so later ids are never
      // searched and only one missing view is reported per call.
      id = R.id.btnRevoke;
      Button btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.itemAmount;
      FutureOrderInfoItemView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      // For example, if btnRevoke and itemAmount are found but itemFee is missing, id is
      // R.id.itemFee at the break and the exception names itemFee, even if later views are missing
      // too.
      id = R.id.itemFee;
      FutureOrderInfoItemView itemFee = ViewBindings.findChildViewById(rootView, id);
      if (itemFee == null) {
        break missingId;
      }

      id = R.id.itemFilledPrice;
      FutureOrderInfoItemView itemFilledPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemFilledPrice == null) {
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

      id = R.id.itemReduceOnly;
      FutureOrderInfoItemView itemReduceOnly = ViewBindings.findChildViewById(rootView, id);
      if (itemReduceOnly == null) {
        break missingId;
      }

      id = R.id.itemStopLossPrice;
      FutureOrderInfoItemView itemStopLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemStopLossPrice == null) {
        break missingId;
      }

      id = R.id.itemTakeProfitPrice;
      FutureOrderInfoItemView itemTakeProfitPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTakeProfitPrice == null) {
        break missingId;
      }

      id = R.id.itemTime;
      FutureOrderInfoItemView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      // Field names here match the ids one to one, so a renamed id in the layout must be renamed
      // both here and in the field to keep them aligned.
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

      id = R.id.tvOrderState;
      FontTextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvSide;
      FontTextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root changes type fails here with
      // ClassCastException instead of the missing-view error.
      return new ListFutureActiveLimitEntrustBinding((ConstraintLayout) rootView, btnRevoke,
          itemAmount, itemFee, itemFilledPrice, itemMarginUsed, itemOrderPrice, itemReduceOnly,
          itemStopLossPrice, itemTakeProfitPrice, itemTime, tvContractName, tvContractType,
          tvLeverage, tvOrderState, tvSide);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the exception text
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
