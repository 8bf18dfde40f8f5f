/*
 * Wraps the list_future_aidl_entrust layout so that its nine needed views are held in final typed
 * fields. Inflating builds the tree from that layout and passes it to bind. Bind finds each view
 * by ID in declaration order and constructs the binding only if all nine exist; otherwise it
 * throws a NullPointerException carrying the missing view's resource name.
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

public final class ListFutureAidlEntrustBinding implements ViewBinding {
  /**
   * Same object as the View given to bind; returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FutureOrderInfoItemView itemAmount;

  @NonNull
  public final FutureOrderInfoItemView itemFee;

  @NonNull
  public final FutureOrderInfoItemView itemOrderPrice;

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
   * Assigns the references without null checks; only bind ensures they are non-null.
   */
  public ListFutureAidlEntrustBinding(@NonNull ConstraintLayout rootView,
      @NonNull FutureOrderInfoItemView itemAmount, @NonNull FutureOrderInfoItemView itemFee,
      @NonNull FutureOrderInfoItemView itemOrderPrice, @NonNull FutureOrderInfoItemView itemTime,
      @NonNull FontTextView tvContractName, @NonNull FontTextView tvContractType,
      @NonNull FontTextView tvLeverage, @NonNull FontTextView tvOrderState,
      @NonNull FontTextView tvSide) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemFee = itemFee;
    this.itemOrderPrice = itemOrderPrice;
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
  public static ListFutureAidlEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's XML layout_ attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFutureAidlEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so parent only informs the layout params
    // and the returned root is the row itself, not the parent.
    View root = inflater.inflate(R.layout.list_future_aidl_entrust, parent, false);
    if (attachToParent) {
      // attachToParent true assumes a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFutureAidlEntrustBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below reports exactly the ID that came back null.
    int id;
    // A break from any check leaves this block and skips the return; only when all nine views are
    // found does the method return from inside it.
    missingId: {
      id = R.id.itemAmount;
      // Only descendants of rootView are searched; with several views missing, the first in this
      // order, itemAmount, is the one named.
      FutureOrderInfoItemView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemFee;
      FutureOrderInfoItemView itemFee = ViewBindings.findChildViewById(rootView, id);
      if (itemFee == null) {
        break missingId;
      }

      id = R.id.itemOrderPrice;
      FutureOrderInfoItemView itemOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPrice == null) {
        break missingId;
      }

      id = R.id.itemTime;
      FutureOrderInfoItemView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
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

      // Casting rootView throws ClassCastException when the layout's root is some other view type.
      return new ListFutureAidlEntrustBinding((ConstraintLayout) rootView, itemAmount, itemFee,
          itemOrderPrice, itemTime, tvContractName, tvContractType, tvLeverage, tvOrderState,
          tvSide);
    }
    // Converts the numeric ID to a readable package:id/entry name for the message, for example a
    // name ending in id/itemFee if itemFee was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
