/*
 * Gives typed access to one row of the contract history deal list: six FutureOrderInfoItemView
 * fields, three FontTextView labels and the ConstraintLayout root. inflate creates the view tree
 * from list_contract_history_deal_order and then calls bind. bind finds the nine children in a
 * fixed order and returns a binding only when all of them are present. If a child is missing, it
 * throws a NullPointerException naming the first id it could not find.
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

public final class ListContractHistoryDealOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FutureOrderInfoItemView itemFee;

  @NonNull
  public final FutureOrderInfoItemView itemFilledPrice;

  @NonNull
  public final FutureOrderInfoItemView itemFilledQty;

  @NonNull
  public final FutureOrderInfoItemView itemPnl;

  @NonNull
  public final FutureOrderInfoItemView itemRole;

  @NonNull
  public final FutureOrderInfoItemView itemTime;

  @NonNull
  public final FontTextView contractName;

  @NonNull
  public final FontTextView contractType;

  @NonNull
  public final FontTextView side;

  /**
   * Keeps the views exactly as passed and does no lookups. bind is the path that checks every view
   * is there.
   */
  public ListContractHistoryDealOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FutureOrderInfoItemView itemFee, @NonNull FutureOrderInfoItemView itemFilledPrice,
      @NonNull FutureOrderInfoItemView itemFilledQty,
      @NonNull FutureOrderInfoItemView itemPnl, @NonNull FutureOrderInfoItemView itemRole,
      @NonNull FutureOrderInfoItemView itemTime, @NonNull FontTextView contractName,
      @NonNull FontTextView contractType, @NonNull FontTextView side) {
    this.rootView = rootView;
    this.itemFee = itemFee;
    this.itemFilledPrice = itemFilledPrice;
    this.itemFilledQty = itemFilledQty;
    this.itemPnl = itemPnl;
    this.itemRole = itemRole;
    this.itemTime = itemTime;
    this.contractName = contractName;
    this.contractType = contractType;
    this.side = side;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListContractHistoryDealOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the row is not placed in any container and does not
    // pick up layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListContractHistoryDealOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the row itself, while the parent still supplies layout
    // params. Attaching, when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_contract_history_deal_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListContractHistoryDealOrderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break out of the labeled block it is the id
    // of the first missing view.
    int id;
    missingId: {
      // Each lookup that returns null jumps past the constructor call, so no binding is built
      // unless all nine views were found.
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

      id = R.id.itemFilledQty;
      FutureOrderInfoItemView itemFilledQty = ViewBindings.findChildViewById(rootView, id);
      if (itemFilledQty == null) {
        break missingId;
      }

      // The field itemPnl is bound from the id itemPNLClosing, not from an id named itemPnl.
      // Searching the layout for the field name will not find this view.
      id = R.id.itemPNLClosing;
      FutureOrderInfoItemView itemPnl = ViewBindings.findChildViewById(rootView, id);
      if (itemPnl == null) {
        break missingId;
      }

      id = R.id.itemRole;
      FutureOrderInfoItemView itemRole = ViewBindings.findChildViewById(rootView, id);
      if (itemRole == null) {
        break missingId;
      }

      id = R.id.itemTime;
      FutureOrderInfoItemView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      FontTextView contractName = ViewBindings.findChildViewById(rootView, id);
      if (contractName == null) {
        break missingId;
      }

      id = R.id.tvContractType;
      FontTextView contractType = ViewBindings.findChildViewById(rootView, id);
      if (contractType == null) {
        break missingId;
      }

      id = R.id.tvSide;
      FontTextView side = ViewBindings.findChildViewById(rootView, id);
      if (side == null) {
        break missingId;
      }

      // The cast needs the row's root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this point.
      return new ListContractHistoryDealOrderBinding((ConstraintLayout) rootView, itemFee,
          itemFilledPrice, itemFilledQty, itemPnl, itemRole, itemTime, contractName,
          contractType, side);
    }
    // Reached only by a break. For example, if itemFee and itemFilledPrice are found but
    // itemFilledQty is not, id still equals R.id.itemFilledQty and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
