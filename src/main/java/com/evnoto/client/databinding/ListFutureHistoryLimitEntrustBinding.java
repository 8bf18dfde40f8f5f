/*
 * Wraps the list_future_history_limit_entrust layout and holds its fourteen needed views in final
 * typed fields; these include an ImageView and a ConstraintLayout Group. Either inflate method
 * builds the tree from that layout and forwards it to bind. Bind resolves the views by ID one
 * after another and constructs the binding only when none is missing. A missing view stops the
 * search at once and raises a NullPointerException naming its resource, so no half-bound object
 * leaves bind.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.view.FutureOrderInfoItemView;
import com.evnoto.uicomponents.text.FontTextView;

public final class ListFutureHistoryLimitEntrustBinding implements ViewBinding {
  /**
   * The root handed to bind, held as ConstraintLayout and returned from getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final FutureOrderInfoItemView itemAmount;

  @NonNull
  public final FutureOrderInfoItemView itemFee;

  @NonNull
  public final FutureOrderInfoItemView itemFilledPrice;

  @NonNull
  public final FutureOrderInfoItemView itemOrderPrice;

  @NonNull
  public final FutureOrderInfoItemView itemPnlClosing;

  @NonNull
  public final FutureOrderInfoItemView itemReduceOnly;

  @NonNull
  public final FutureOrderInfoItemView itemTime;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references.
   */
  @NonNull
  public final Group symbolLine;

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
   * Keeps the given references as they are; nothing here rejects null, so only bind guarantees
   * every field is set.
   */
  public ListFutureHistoryLimitEntrustBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconShare, @NonNull FutureOrderInfoItemView itemAmount,
      @NonNull FutureOrderInfoItemView itemFee, @NonNull FutureOrderInfoItemView itemFilledPrice,
      @NonNull FutureOrderInfoItemView itemOrderPrice,
      @NonNull FutureOrderInfoItemView itemPnlClosing,
      @NonNull FutureOrderInfoItemView itemReduceOnly,
      @NonNull FutureOrderInfoItemView itemTime, @NonNull Group symbolLine,
      @NonNull FontTextView tvContractName, @NonNull FontTextView tvContractType,
      @NonNull FontTextView tvLeverage, @NonNull FontTextView tvOrderState,
      @NonNull FontTextView tvSide) {
    this.rootView = rootView;
    this.iconShare = iconShare;
    this.itemAmount = itemAmount;
    this.itemFee = itemFee;
    this.itemFilledPrice = itemFilledPrice;
    this.itemOrderPrice = itemOrderPrice;
    this.itemPnlClosing = itemPnlClosing;
    this.itemReduceOnly = itemReduceOnly;
    this.itemTime = itemTime;
    this.symbolLine = symbolLine;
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
  public static ListFutureHistoryLimitEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFutureHistoryLimitEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so it returns the inflated row itself; a
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.list_future_history_limit_entrust, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which then needs a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFutureHistoryLimitEntrustBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup so the code after the block can report it.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw; completing every check returns the binding from inside.
    missingId: {
      id = R.id.iconShare;
      // The search covers the views under rootView, not rootView itself. iconShare is checked
      // first, so it is the one reported when it and later views are all absent.
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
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

      id = R.id.itemFilledPrice;
      FutureOrderInfoItemView itemFilledPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemFilledPrice == null) {
        break missingId;
      }

      id = R.id.itemOrderPrice;
      FutureOrderInfoItemView itemOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPrice == null) {
        break missingId;
      }

      // This ID is spelled itemPNLClosing while the variable and field are itemPnlClosing; the
      // error message uses the ID's spelling, and renaming either side must keep the R.id
      // reference matching the layout.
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

      id = R.id.itemTime;
      FutureOrderInfoItemView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.symbolLine;
      Group symbolLine = ViewBindings.findChildViewById(rootView, id);
      if (symbolLine == null) {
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

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, after all
      // fourteen lookups have already passed.
      return new ListFutureHistoryLimitEntrustBinding((ConstraintLayout) rootView, iconShare,
          itemAmount, itemFee, itemFilledPrice, itemOrderPrice, itemPnlClosing, itemReduceOnly,
          itemTime, symbolLine, tvContractName, tvContractType, tvLeverage, tvOrderState, tvSide);
    }
    // getResourceName expands the int ID to package:id/entry form, for example a name ending in
    // id/itemFilledPrice when that view is not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
