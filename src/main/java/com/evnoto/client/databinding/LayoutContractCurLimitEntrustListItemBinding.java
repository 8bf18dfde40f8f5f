/*
 * Binds one item view of layout_contract_cur_limit_entrust_list_item: a ConstraintLayout with
 * fourteen required children, including five FutureOrderInfoItemView rows, two FontButton controls
 * and a Barrier. inflate creates the tree and passes it to bind. bind checks the ids in a fixed
 * order and builds the binding only after all of them resolve; the first missing id ends binding
 * with a NullPointerException naming it. All fields are final, so each binding stays tied to the
 * one item tree it was created from.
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

public final class LayoutContractCurLimitEntrustListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier positions other ConstraintLayout children rather than showing content, yet bind
   * still requires it like every other child.
   */
  @NonNull
  public final Barrier barrierRow1;

  @NonNull
  public final FontButton btnEdit;

  /**
   * Typed as plain View, so any view class under the gap id is accepted.
   */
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
  public final AppCompatImageView ivLeverageOver;

  @NonNull
  public final ImageView ivTpslEdit;

  @NonNull
  public final FontTextView tvContractName;

  @NonNull
  public final TextView tvLeverage;

  /**
   * Declared as FontButton, so the view under tv_revoke in the layout must be a FontButton or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final FontButton tvRevoke;

  @NonNull
  public final TextView tvSide;

  /**
   * Field assignment only. bind is the path that guarantees all fourteen children exist and that
   * the root is a ConstraintLayout.
   */
  public LayoutContractCurLimitEntrustListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRow1, @NonNull FontButton btnEdit, @NonNull View gap,
      @NonNull FutureOrderInfoItemView itemAmount,
      @NonNull FutureOrderInfoItemView itemOrderPrice,
      @NonNull FutureOrderInfoItemView itemReduceOnly, @NonNull FutureOrderInfoItemView itemTime,
      @NonNull FutureOrderInfoItemView itemTpSl, @NonNull AppCompatImageView ivLeverageOver,
      @NonNull ImageView ivTpslEdit, @NonNull FontTextView tvContractName,
      @NonNull TextView tvLeverage, @NonNull FontButton tvRevoke, @NonNull TextView tvSide) {
    this.rootView = rootView;
    this.barrierRow1 = barrierRow1;
    this.btnEdit = btnEdit;
    this.gap = gap;
    this.itemAmount = itemAmount;
    this.itemOrderPrice = itemOrderPrice;
    this.itemReduceOnly = itemReduceOnly;
    this.itemTime = itemTime;
    this.itemTpSl = itemTpSl;
    this.ivLeverageOver = ivLeverageOver;
    this.ivTpslEdit = ivTpslEdit;
    this.tvContractName = tvContractName;
    this.tvLeverage = tvLeverage;
    this.tvRevoke = tvRevoke;
    this.tvSide = tvSide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the item root is not attached and its layout attributes have no
   * parent to build layout params from.
   */
  @NonNull
  public static LayoutContractCurLimitEntrustListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutContractCurLimitEntrustListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does so only on request, so bind always
    // works on the bare item root.
    View root = inflater.inflate(R.layout.layout_contract_cur_limit_entrust_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractCurLimitEntrustListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed check breaks to the code after this block, where id still holds the id being
    // searched when the lookup failed.
    missingId: {
      id = R.id.barrier_row_1;
      // The Barrier lookup comes first, so a layout missing barrier_row_1 is reported under that
      // id even if later ids are missing too.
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
      // The five FutureOrderInfoItemView rows share one type and are matched only by id. An id
      // swapped between two rows in the layout binds the wrong row without any error.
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

      id = R.id.tv_leverage;
      TextView tvLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage == null) {
        break missingId;
      }

      id = R.id.tv_revoke;
      // Assigned to FontButton; a different view class under tv_revoke throws ClassCastException
      // here rather than taking the missing-id path.
      FontButton tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The ConstraintLayout cast of the root is
      // the last check made.
      return new LayoutContractCurLimitEntrustListItemBinding((ConstraintLayout) rootView,
          barrierRow1, btnEdit, gap, itemAmount, itemOrderPrice, itemReduceOnly, itemTime, itemTpSl,
          ivLeverageOver, ivTpslEdit, tvContractName, tvLeverage, tvRevoke, tvSide);
    }
    // If barrier_row_1 through item_tp_sl all resolve but iv_leverage_over does not, id holds
    // R.id.iv_leverage_over here, and its resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
