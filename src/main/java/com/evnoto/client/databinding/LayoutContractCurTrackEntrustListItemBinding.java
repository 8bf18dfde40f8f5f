/*
 * Creates and binds the views of one trailing-order list row. inflate builds the row from its
 * layout resource and delegates to bind. bind finds fourteen required children by id, in a fixed
 * order, and builds the binding around the root cast to ConstraintLayout. The first child it
 * cannot find ends the lookups with a NullPointerException carrying that view's resource name.
 * Callers reach the row's views through the final fields afterwards.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.view.FutureOrderInfoItemView;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * Each field refers to a view inside rootView; none is created here, so the binding lives only as
 * long as callers keep that hierarchy.
 */
public final class LayoutContractCurTrackEntrustListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnEdit;

  @NonNull
  public final View gap;

  @NonNull
  public final FutureOrderInfoItemView itemActivation;

  @NonNull
  public final FutureOrderInfoItemView itemAmount;

  @NonNull
  public final FutureOrderInfoItemView itemCallback;

  @NonNull
  public final FutureOrderInfoItemView itemReduceOnly;

  @NonNull
  public final FutureOrderInfoItemView itemTime;

  @NonNull
  public final FutureOrderInfoItemView itemTrigger;

  @NonNull
  public final AppCompatImageView ivLeverageOver;

  @NonNull
  public final FontTextView tvContractName;

  @NonNull
  public final TextView tvMarginMode;

  @NonNull
  public final FontButton tvRevoke;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final TextView tvStatus;

  /**
   * Assigns fields without validation; bind is the path that ensures every argument is a found
   * view.
   */
  public LayoutContractCurTrackEntrustListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnEdit, @NonNull View gap,
      @NonNull FutureOrderInfoItemView itemActivation, @NonNull FutureOrderInfoItemView itemAmount,
      @NonNull FutureOrderInfoItemView itemCallback,
      @NonNull FutureOrderInfoItemView itemReduceOnly, @NonNull FutureOrderInfoItemView itemTime,
      @NonNull FutureOrderInfoItemView itemTrigger, @NonNull AppCompatImageView ivLeverageOver,
      @NonNull FontTextView tvContractName, @NonNull TextView tvMarginMode,
      @NonNull FontButton tvRevoke, @NonNull TextView tvSide, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.gap = gap;
    this.itemActivation = itemActivation;
    this.itemAmount = itemAmount;
    this.itemCallback = itemCallback;
    this.itemReduceOnly = itemReduceOnly;
    this.itemTime = itemTime;
    this.itemTrigger = itemTrigger;
    this.ivLeverageOver = ivLeverageOver;
    this.tvContractName = tvContractName;
    this.tvMarginMode = tvMarginMode;
    this.tvRevoke = tvRevoke;
    this.tvSide = tvSide;
    this.tvStatus = tvStatus;
  }

  /**
   * The returned root is the same object bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static LayoutContractCurTrackEntrustListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractCurTrackEntrustListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params for the root; false stops the inflater from
    // adding the view itself.
    View root = inflater.inflate(R.layout.layout_contract_cur_track_entrust_list_item, parent, false);
    // Attaching here instead of inside inflate keeps the return value the inflated row rather than
    // the parent; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written below, so when several views are missing, only the earliest
   * one in that order is reported.
   */
  @NonNull
  public static LayoutContractCurTrackEntrustListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If item_callback is missing, for instance, btn_edit through item_amount have passed, id is
    // R.id.item_callback at the break, and control jumps to the error lines after the block.
    missingId: {
      id = R.id.btn_edit;
      FontButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.gap;
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.item_activation;
      FutureOrderInfoItemView itemActivation = ViewBindings.findChildViewById(rootView, id);
      if (itemActivation == null) {
        break missingId;
      }

      id = R.id.item_amount;
      FutureOrderInfoItemView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_callback;
      FutureOrderInfoItemView itemCallback = ViewBindings.findChildViewById(rootView, id);
      if (itemCallback == null) {
        break missingId;
      }

      id = R.id.item_reduce_only;
      FutureOrderInfoItemView itemReduceOnly = ViewBindings.findChildViewById(rootView, id);
      if (itemReduceOnly == null) {
        break missingId;
      }

      id = R.id.item_time;
      FutureOrderInfoItemView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_trigger;
      FutureOrderInfoItemView itemTrigger = ViewBindings.findChildViewById(rootView, id);
      if (itemTrigger == null) {
        break missingId;
      }

      id = R.id.iv_leverage_over;
      AppCompatImageView ivLeverageOver = ViewBindings.findChildViewById(rootView, id);
      if (ivLeverageOver == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      FontTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_margin_mode;
      TextView tvMarginMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginMode == null) {
        break missingId;
      }

      id = R.id.tv_revoke;
      FontButton tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the root cast can still throw
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new LayoutContractCurTrackEntrustListItemBinding((ConstraintLayout) rootView, btnEdit,
          gap, itemActivation, itemAmount, itemCallback, itemReduceOnly, itemTime, itemTrigger,
          ivLeverageOver, tvContractName, tvMarginMode, tvRevoke, tvSide, tvStatus);
    }
    // Converts the numeric id kept from the failed step into a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view; later ids were never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
