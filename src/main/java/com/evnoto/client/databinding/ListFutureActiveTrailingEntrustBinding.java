/*
 * Binds one row of the active trailing entrust list: a revoke Button, six FutureOrderInfoItemView
 * detail rows, a ConstraintLayout Group, five FontTextView labels, and the ConstraintLayout root.
 * inflate builds the tree from list_future_active_trailing_entrust and passes it to bind. bind
 * checks all thirteen children in a fixed order and either returns a fully filled binding or
 * throws for the first missing id. The Group is resolved like any other child, even though it is a
 * helper rather than a drawn view.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.view.FutureOrderInfoItemView;
import com.evnoto.uicomponents.text.FontTextView;

public final class ListFutureActiveTrailingEntrustBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnRevoke;

  @NonNull
  public final FutureOrderInfoItemView itemActivationPrice;

  @NonNull
  public final FutureOrderInfoItemView itemAmount;

  @NonNull
  public final FutureOrderInfoItemView itemCallbackRate;

  @NonNull
  public final FutureOrderInfoItemView itemReduceOnly;

  @NonNull
  public final FutureOrderInfoItemView itemTime;

  @NonNull
  public final FutureOrderInfoItemView itemTriggerPrice;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references. Changing
   * its visibility affects those views together, not just one widget.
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
   * Stores the thirteen children and the root as given. It does not check them, unlike bind, which
   * only calls this after every lookup succeeded.
   */
  public ListFutureActiveTrailingEntrustBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRevoke, @NonNull FutureOrderInfoItemView itemActivationPrice,
      @NonNull FutureOrderInfoItemView itemAmount,
      @NonNull FutureOrderInfoItemView itemCallbackRate,
      @NonNull FutureOrderInfoItemView itemReduceOnly,
      @NonNull FutureOrderInfoItemView itemTime,
      @NonNull FutureOrderInfoItemView itemTriggerPrice, @NonNull Group symbolLine,
      @NonNull FontTextView tvContractName,
      @NonNull FontTextView tvContractType, @NonNull FontTextView tvLeverage,
      @NonNull FontTextView tvOrderState, @NonNull FontTextView tvSide) {
    this.rootView = rootView;
    this.btnRevoke = btnRevoke;
    this.itemActivationPrice = itemActivationPrice;
    this.itemAmount = itemAmount;
    this.itemCallbackRate = itemCallbackRate;
    this.itemReduceOnly = itemReduceOnly;
    this.itemTime = itemTime;
    this.itemTriggerPrice = itemTriggerPrice;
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
  public static ListFutureActiveTrailingEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the row comes back on its own, without layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFutureActiveTrailingEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so adding the row happens only through addView below.
    // The parent still supplies matching layout params for the root.
    View root = inflater.inflate(R.layout.list_future_active_trailing_entrust, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFutureActiveTrailingEntrustBinding bind(@NonNull View rootView) {
    // After a break this holds the id of the first view that could not be found, which is the
    // value reported below.
    int id;
    missingId: {
      id = R.id.btnRevoke;
      Button btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.itemActivationPrice;
      FutureOrderInfoItemView itemActivationPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemActivationPrice == null) {
        break missingId;
      }

      id = R.id.itemAmount;
      FutureOrderInfoItemView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemCallbackRate;
      FutureOrderInfoItemView itemCallbackRate = ViewBindings.findChildViewById(rootView, id);
      if (itemCallbackRate == null) {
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

      id = R.id.itemTriggerPrice;
      FutureOrderInfoItemView itemTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTriggerPrice == null) {
        break missingId;
      }

      // The Group must be present in the layout like every other child. If it is missing, the
      // binding fails here, even if the views it groups are all there.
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

      // The cast requires the inflated root to be a ConstraintLayout; otherwise this throws
      // ClassCastException after all lookups have passed.
      return new ListFutureActiveTrailingEntrustBinding((ConstraintLayout) rootView, btnRevoke,
          itemActivationPrice, itemAmount, itemCallbackRate, itemReduceOnly, itemTime,
          itemTriggerPrice, symbolLine, tvContractName, tvContractType, tvLeverage, tvOrderState,
          tvSide);
    }
    // For example, if every view up to itemTriggerPrice is found but symbolLine is not, id equals
    // R.id.symbolLine and the exception text carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
