/*
 * Wraps the list_future_active_trigger_entrust layout in an object that holds one final, typed
 * reference for each view callers need, so those views are looked up once rather than on every
 * use. Both inflate methods build the view tree from that layout and pass it to bind. Bind looks
 * up fourteen descendant views by ID in a fixed order and hands them, with the root, to the
 * constructor. The first lookup that finds nothing ends the search and throws a
 * NullPointerException naming that ID, so bind never returns a partly filled binding.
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

public final class ListFutureActiveTriggerEntrustBinding implements ViewBinding {
  /**
   * The very view passed to bind, cast to ConstraintLayout; getRoot returns this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnRevoke;

  @NonNull
  public final FutureOrderInfoItemView itemAmount;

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
  public final FutureOrderInfoItemView itemTriggerPrice;

  /**
   * A ConstraintLayout Group, whose visibility setting is applied to the views it references
   * rather than drawn as a view of its own.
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

  public ListFutureActiveTriggerEntrustBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRevoke, @NonNull FutureOrderInfoItemView itemAmount,
      @NonNull FutureOrderInfoItemView itemOrderPrice,
      @NonNull FutureOrderInfoItemView itemReduceOnly,
      @NonNull FutureOrderInfoItemView itemStopLossPrice,
      @NonNull FutureOrderInfoItemView itemTakeProfitPrice,
      @NonNull FutureOrderInfoItemView itemTime,
      @NonNull FutureOrderInfoItemView itemTriggerPrice, @NonNull Group symbolLine,
      @NonNull FontTextView tvContractName, @NonNull FontTextView tvContractType,
      @NonNull FontTextView tvLeverage, @NonNull FontTextView tvOrderState,
      @NonNull FontTextView tvSide) {
    this.rootView = rootView;
    this.btnRevoke = btnRevoke;
    this.itemAmount = itemAmount;
    this.itemOrderPrice = itemOrderPrice;
    this.itemReduceOnly = itemReduceOnly;
    this.itemStopLossPrice = itemStopLossPrice;
    this.itemTakeProfitPrice = itemTakeProfitPrice;
    this.itemTime = itemTime;
    this.itemTriggerPrice = itemTriggerPrice;
    this.symbolLine = symbolLine;
    this.tvContractName = tvContractName;
    this.tvContractType = tvContractType;
    this.tvLeverage = tvLeverage;
    this.tvOrderState = tvOrderState;
    this.tvSide = tvSide;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFutureActiveTriggerEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root produce no layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFutureActiveTriggerEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent still supplies layout params for the root,
    // while attaching is left to addView below, so root stays the inflated view and not the parent
    // that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.list_future_active_trigger_entrust, parent, false);
    if (attachToParent) {
      // attachToParent true assumes a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFutureActiveTriggerEntrustBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Any break jumps past the return to the throw after this block; getting through all fourteen
    // checks returns from inside it.
    missingId: {
      id = R.id.btnRevoke;
      // findChildViewById searches below rootView, not rootView itself. Since the checks run top
      // to bottom, when several views are missing only the first, btnRevoke here, is reported.
      Button btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.itemAmount;
      FutureOrderInfoItemView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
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

      id = R.id.itemTriggerPrice;
      FutureOrderInfoItemView itemTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTriggerPrice == null) {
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

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout,
      // even when every child was found.
      return new ListFutureActiveTriggerEntrustBinding((ConstraintLayout) rootView, btnRevoke,
          itemAmount, itemOrderPrice, itemReduceOnly, itemStopLossPrice, itemTakeProfitPrice,
          itemTime, itemTriggerPrice, symbolLine, tvContractName, tvContractType, tvLeverage,
          tvOrderState, tvSide);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvSide is reported as a
    // name ending in id/tvSide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
