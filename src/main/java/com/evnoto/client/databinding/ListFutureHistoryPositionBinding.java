/*
 * Wraps the list_future_history_position layout and keeps eleven of its views in final typed
 * fields: an ImageView and ten others of FutureOrderInfoItemView or FontTextView type. The inflate
 * methods create the tree from that layout and give it to bind. Bind checks for each view by ID in
 * turn and builds the binding only once all eleven are present. A lookup that returns null ends
 * the search and throws a NullPointerException naming the resource that was not found.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.view.FutureOrderInfoItemView;
import com.evnoto.uicomponents.text.FontTextView;

public final class ListFutureHistoryPositionBinding implements ViewBinding {
  /**
   * Same instance as bind's argument, typed as ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final FutureOrderInfoItemView itemAmount;

  @NonNull
  public final FutureOrderInfoItemView itemClosePrice;

  @NonNull
  public final FutureOrderInfoItemView itemEntryPrice;

  @NonNull
  public final FutureOrderInfoItemView itemOpenTime;

  @NonNull
  public final FutureOrderInfoItemView itemRealizedPnl;

  @NonNull
  public final FutureOrderInfoItemView itemTime;

  @NonNull
  public final FontTextView tvContractName;

  @NonNull
  public final FontTextView tvContractType;

  @NonNull
  public final FontTextView tvLeverage;

  @NonNull
  public final FontTextView tvSide;

  /**
   * Copies each reference into its final field with no null checks; bind is where an absent view
   * is caught.
   */
  public ListFutureHistoryPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconShare, @NonNull FutureOrderInfoItemView itemAmount,
      @NonNull FutureOrderInfoItemView itemClosePrice,
      @NonNull FutureOrderInfoItemView itemEntryPrice,
      @NonNull FutureOrderInfoItemView itemOpenTime,
      @NonNull FutureOrderInfoItemView itemRealizedPnl, @NonNull FutureOrderInfoItemView itemTime,
      @NonNull FontTextView tvContractName, @NonNull FontTextView tvContractType,
      @NonNull FontTextView tvLeverage, @NonNull FontTextView tvSide) {
    this.rootView = rootView;
    this.iconShare = iconShare;
    this.itemAmount = itemAmount;
    this.itemClosePrice = itemClosePrice;
    this.itemEntryPrice = itemEntryPrice;
    this.itemOpenTime = itemOpenTime;
    this.itemRealizedPnl = itemRealizedPnl;
    this.itemTime = itemTime;
    this.tvContractName = tvContractName;
    this.tvContractType = tvContractType;
    this.tvLeverage = tvLeverage;
    this.tvSide = tvSide;
  }

  /**
   * Returns rootView as ConstraintLayout, a narrower type than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFutureHistoryPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root keeps none of its XML layout_
    // attributes as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFutureHistoryPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps root equal to the inflated row; when a parent
    // is passed, it only supplies the root's layout params.
    View root = inflater.inflate(R.layout.list_future_history_position, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null, because addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFutureHistoryPositionBinding bind(@NonNull View rootView) {
    // Holds the ID being tried so that, after a break, it identifies the view that was not found.
    int id;
    // A break from any check exits the block past the return and leads to the throw; if all eleven
    // checks pass, the binding is returned from within.
    missingId: {
      id = R.id.iconShare;
      // Only the views beneath rootView are searched. The checks run in this order, so when
      // several views are absent the first one here, iconShare, is named.
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.itemAmount;
      FutureOrderInfoItemView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemClosePrice;
      FutureOrderInfoItemView itemClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemClosePrice == null) {
        break missingId;
      }

      id = R.id.itemEntryPrice;
      FutureOrderInfoItemView itemEntryPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemEntryPrice == null) {
        break missingId;
      }

      id = R.id.itemOpenTime;
      FutureOrderInfoItemView itemOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (itemOpenTime == null) {
        break missingId;
      }

      id = R.id.itemRealizedPnl;
      FutureOrderInfoItemView itemRealizedPnl = ViewBindings.findChildViewById(rootView, id);
      if (itemRealizedPnl == null) {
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

      id = R.id.tvSide;
      FontTextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a layout whose root is another type throws
      // ClassCastException even though all views were found.
      return new ListFutureHistoryPositionBinding((ConstraintLayout) rootView, iconShare,
          itemAmount, itemClosePrice, itemEntryPrice, itemOpenTime, itemRealizedPnl, itemTime,
          tvContractName, tvContractType, tvLeverage, tvSide);
    }
    // getResourceName turns the ID into package:id/entry form, for example a name ending in
    // id/itemOpenTime if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
