/*
 * Builds and holds the views of one plan-order list row. Both inflate overloads create the row
 * from its layout resource and hand the root to bind. bind looks up each of sixteen required child
 * views by id, then passes them, with the root cast to ConstraintLayout, to the constructor.
 * Callers then read the views through final fields instead of searching the hierarchy again. If a
 * child is absent, bind stops at the first one in its checking order and throws a
 * NullPointerException that names that id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.view.FutureOrderInfoItemView;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * Every field is final and set once by the constructor. When the object comes from bind, all
 * sixteen child references are non-null, because bind only constructs after every lookup has
 * succeeded.
 */
public final class LayoutContractCurPlanEntrustListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier draws nothing itself, but bind still requires it, so a layout without barrier_row_1
   * makes bind throw.
   */
  @NonNull
  public final Barrier barrierRow1;

  @NonNull
  public final FontButton btnEdit;

  @NonNull
  public final View gap;

  @NonNull
  public final FutureOrderInfoItemView itemAmount;

  @NonNull
  public final FutureOrderInfoItemView itemOrderPrice;

  @NonNull
  public final FutureOrderInfoItemView itemReduceOnly;

  @NonNull
  public final FutureOrderInfoItemView itemTime;

  @NonNull
  public final FutureOrderInfoItemView itemTpSl;

  @NonNull
  public final FutureOrderInfoItemView itemTriggerPrice;

  @NonNull
  public final ImageView ivDealtDetailArrow;

  @NonNull
  public final AppCompatImageView ivLeverageOver;

  @NonNull
  public final ImageView ivTpslEdit;

  @NonNull
  public final FontTextView tvContractName;

  @NonNull
  public final TextView tvMarginMode;

  @NonNull
  public final FontButton tvRevoke;

  @NonNull
  public final TextView tvSide;

  /**
   * Only stores references and checks nothing, so the non-null guarantee comes from bind; code
   * calling this constructor directly must supply real views itself.
   */
  public LayoutContractCurPlanEntrustListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRow1, @NonNull FontButton btnEdit, @NonNull View gap,
      @NonNull FutureOrderInfoItemView itemAmount, @NonNull FutureOrderInfoItemView itemOrderPrice,
      @NonNull FutureOrderInfoItemView itemReduceOnly, @NonNull FutureOrderInfoItemView itemTime,
      @NonNull FutureOrderInfoItemView itemTpSl, @NonNull FutureOrderInfoItemView itemTriggerPrice,
      @NonNull ImageView ivDealtDetailArrow, @NonNull AppCompatImageView ivLeverageOver,
      @NonNull ImageView ivTpslEdit, @NonNull FontTextView tvContractName,
      @NonNull TextView tvMarginMode, @NonNull FontButton tvRevoke, @NonNull TextView tvSide) {
    this.rootView = rootView;
    this.barrierRow1 = barrierRow1;
    this.btnEdit = btnEdit;
    this.gap = gap;
    this.itemAmount = itemAmount;
    this.itemOrderPrice = itemOrderPrice;
    this.itemReduceOnly = itemReduceOnly;
    this.itemTime = itemTime;
    this.itemTpSl = itemTpSl;
    this.itemTriggerPrice = itemTriggerPrice;
    this.ivDealtDetailArrow = ivDealtDetailArrow;
    this.ivLeverageOver = ivLeverageOver;
    this.ivTpslEdit = ivTpslEdit;
    this.tvContractName = tvContractName;
    this.tvMarginMode = tvMarginMode;
    this.tvRevoke = tvRevoke;
    this.tvSide = tvSide;
  }

  /**
   * Returns the inflated top-level view, which is what gets attached to a container or list.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout_ attributes have no container type to be
   * turned into layout params, and the row stays detached.
   */
  @NonNull
  public static LayoutContractCurPlanEntrustListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractCurPlanEntrustListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build the root's layout params for that container, while
    // false keeps the view detached so attaching happens only in the step below.
    View root = inflater.inflate(R.layout.layout_contract_cur_plan_entrust_list_item, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root that was inflated earlier, for example a recycled row; the root must be a
   * ConstraintLayout, since the cast happens only after every lookup succeeds.
   */
  @NonNull
  public static LayoutContractCurPlanEntrustListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // For example, if btn_edit is absent, barrier_row_1 has already been found, id holds
    // R.id.btn_edit when the break fires, and that name is reported below.
    missingId: {
      id = R.id.barrier_row_1;
      Barrier barrierRow1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierRow1 == null) {
        break missingId;
      }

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

      id = R.id.item_amount;
      FutureOrderInfoItemView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_order_price;
      FutureOrderInfoItemView itemOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPrice == null) {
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

      id = R.id.item_tp_sl;
      FutureOrderInfoItemView itemTpSl = ViewBindings.findChildViewById(rootView, id);
      if (itemTpSl == null) {
        break missingId;
      }

      id = R.id.item_trigger_price;
      FutureOrderInfoItemView itemTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTriggerPrice == null) {
        break missingId;
      }

      id = R.id.iv_dealt_detail_arrow;
      ImageView ivDealtDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDealtDetailArrow == null) {
        break missingId;
      }

      id = R.id.iv_leverage_over;
      AppCompatImageView ivLeverageOver = ViewBindings.findChildViewById(rootView, id);
      if (ivLeverageOver == null) {
        break missingId;
      }

      id = R.id.iv_tpsl_edit;
      ImageView ivTpslEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivTpslEdit == null) {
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

      // Reached only when all sixteen lookups returned non-null; a root of the wrong type fails
      // here with ClassCastException, not with the missing-view message.
      return new LayoutContractCurPlanEntrustListItemBinding((ConstraintLayout) rootView,
          barrierRow1, btnEdit, gap, itemAmount, itemOrderPrice, itemReduceOnly, itemTime, itemTpSl,
          itemTriggerPrice, ivDealtDetailArrow, ivLeverageOver, ivTpslEdit, tvContractName,
          tvMarginMode, tvRevoke, tvSide);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; ids later in the order are never checked once one
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
