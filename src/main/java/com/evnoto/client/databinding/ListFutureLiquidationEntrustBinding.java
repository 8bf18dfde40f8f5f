/*
 * Holds typed references to the views of the list_future_liquidation_entrust layout. inflate
 * builds the view tree from that layout, optionally adds it to a parent, and passes the root to
 * bind. bind looks up three FutureOrderInfoItemView children and five FontTextView children by id,
 * and returns an instance only when all eight are found. So once construction through bind
 * succeeds, every field points into the one tree whose root is rootView.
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

public final class ListFutureLiquidationEntrustBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FutureOrderInfoItemView itemAmount;

  @NonNull
  public final FutureOrderInfoItemView itemFee;

  @NonNull
  public final FutureOrderInfoItemView itemTime;

  @NonNull
  public final FontTextView tvContractName;

  @NonNull
  public final FontTextView tvContractType;

  @NonNull
  public final FontTextView tvLeverage;

  @NonNull
  public final FontTextView tvLiquidationDetail;

  @NonNull
  public final FontTextView tvSide;

  /**
   * Stores the given views without checking them; only bind guarantees that they are non-null and
   * come from the same tree.
   */
  public ListFutureLiquidationEntrustBinding(@NonNull ConstraintLayout rootView,
      @NonNull FutureOrderInfoItemView itemAmount, @NonNull FutureOrderInfoItemView itemFee,
      @NonNull FutureOrderInfoItemView itemTime, @NonNull FontTextView tvContractName,
      @NonNull FontTextView tvContractType, @NonNull FontTextView tvLeverage,
      @NonNull FontTextView tvLiquidationDetail, @NonNull FontTextView tvSide) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemFee = itemFee;
    this.itemTime = itemTime;
    this.tvContractName = tvContractName;
    this.tvContractType = tvContractType;
    this.tvLeverage = tvLeverage;
    this.tvLiquidationDetail = tvLiquidationDetail;
    this.tvSide = tvSide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFutureLiquidationEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's XML layout attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFutureLiquidationEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can produce layout parameters for the root. attachToRoot
    // stays false so the call returns the layout's own root rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.list_future_liquidation_entrust, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so attachToParent true needs a non-null parent or this
      // call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFutureLiquidationEntrustBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found. For
    // example, if itemAmount and itemFee resolve but itemTime does not, the exception names
    // itemTime.
    int id;
    missingId: {
      id = R.id.itemAmount;
      // findChildViewById searches below the root, not the root itself, and yields null when no
      // descendant has this id.
      FutureOrderInfoItemView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemFee;
      FutureOrderInfoItemView itemFee = ViewBindings.findChildViewById(rootView, id);
      if (itemFee == null) {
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

      id = R.id.tvLiquidationDetail;
      FontTextView tvLiquidationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLiquidationDetail == null) {
        break missingId;
      }

      id = R.id.tvSide;
      FontTextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ListFutureLiquidationEntrustBinding((ConstraintLayout) rootView, itemAmount,
          itemFee, itemTime, tvContractName, tvContractType, tvLeverage, tvLiquidationDetail,
          tvSide);
    }
    // Converts the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
