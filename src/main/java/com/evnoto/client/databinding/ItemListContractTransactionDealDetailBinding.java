/*
 * Binds the item_list_contract_transaction_deal_detail layout, a LinearLayout holding a divider
 * and six FutureOrderInfoItemView rows for fee, fill time, filled price, filled quantity, closing
 * PNL and role. A caller inflates through inflate or wraps an existing root with bind. bind looks
 * up each row by id in a fixed order and creates the instance only when all seven children are
 * present. The resulting fields are final, so one instance always refers to the views of the tree
 * it was bound from.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.view.FutureOrderInfoItemView;

public final class ItemListContractTransactionDealDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FutureOrderInfoItemView itemFee;

  @NonNull
  public final FutureOrderInfoItemView itemFillTime;

  @NonNull
  public final FutureOrderInfoItemView itemFilledPrice;

  @NonNull
  public final FutureOrderInfoItemView itemFilledQty;

  @NonNull
  public final FutureOrderInfoItemView itemPNLClosing;

  @NonNull
  public final FutureOrderInfoItemView itemRole;

  /**
   * Keeps the references exactly as passed. Only bind checks them for null, so code calling the
   * constructor directly has to supply non-null views from the same tree.
   */
  public ItemListContractTransactionDealDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull FutureOrderInfoItemView itemFee,
      @NonNull FutureOrderInfoItemView itemFillTime,
      @NonNull FutureOrderInfoItemView itemFilledPrice,
      @NonNull FutureOrderInfoItemView itemFilledQty,
      @NonNull FutureOrderInfoItemView itemPNLClosing, @NonNull FutureOrderInfoItemView itemRole) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemFee = itemFee;
    this.itemFillTime = itemFillTime;
    this.itemFilledPrice = itemFilledPrice;
    this.itemFilledQty = itemFilledQty;
    this.itemPNLClosing = itemPNLClosing;
    this.itemRole = itemRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root has default layout params and is not added to any
   * container.
   */
  @NonNull
  public static ItemListContractTransactionDealDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListContractTransactionDealDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. The root is attached separately below, so
    // bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.item_list_contract_transaction_deal_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListContractTransactionDealDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the first view that was not found.
    int id;
    // Any break leaves the block and goes to the throw. Falling through to the return means every
    // required row exists.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemFee;
      // A view with this id that is not a FutureOrderInfoItemView makes this assignment throw a
      // ClassCastException instead of taking the missing-id path.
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

      // For example, if divider and the first four rows are found but itemPNLClosing is absent, id
      // is left at itemPNLClosing and itemRole is never looked up.
      id = R.id.itemPNLClosing;
      FutureOrderInfoItemView itemPNLClosing = ViewBindings.findChildViewById(rootView, id);
      if (itemPNLClosing == null) {
        break missingId;
      }

      id = R.id.itemRole;
      FutureOrderInfoItemView itemRole = ViewBindings.findChildViewById(rootView, id);
      if (itemRole == null) {
        break missingId;
      }

      return new ItemListContractTransactionDealDetailBinding((LinearLayout) rootView, divider,
          itemFee, itemFillTime, itemFilledPrice, itemFilledQty, itemPNLClosing, itemRole);
    }
    // getResourceName converts the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
