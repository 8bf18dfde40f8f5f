/*
 * Holds typed references to the views of the contract transfer dialog: direction labels, an amount
 * input, a balance text, a container and a submit button. Callers inflate through either overload,
 * or bind an existing view. bind finds all ten required children under the root in a fixed order,
 * then builds the holder. The first absent child stops the lookups and turns into a
 * NullPointerException that carries that child's resource name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.v2.ErrEditTextV2;

/**
 * Instances keep references only; they hold no listeners or state of their own beyond these final
 * fields.
 */
public final class DialogBottomContractTransferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTitleTv;

  @NonNull
  public final FontButton btnSubmit;

  @NonNull
  public final TextView depositTv;

  /**
   * Typed as ErrEditTextV2, so if the layout declares a different class at qty_et, assigning the
   * lookup result fails with ClassCastException.
   */
  @NonNull
  public final ErrEditTextV2 qtyEt;

  @NonNull
  public final TextView transferContractTv;

  @NonNull
  public final TextView transferFromTv;

  @NonNull
  public final TextView transferSpotTv;

  @NonNull
  public final TextView transferToTv;

  /**
   * A ConstraintLayout child found under the root, distinct from rootView itself, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout transferView;

  @NonNull
  public final TextView tvAvlBalance;

  /**
   * Takes already resolved views and checks nothing; bind is the path that guarantees each
   * argument is present.
   */
  public DialogBottomContractTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTitleTv, @NonNull FontButton btnSubmit, @NonNull TextView depositTv,
      @NonNull ErrEditTextV2 qtyEt, @NonNull TextView transferContractTv,
      @NonNull TextView transferFromTv, @NonNull TextView transferSpotTv,
      @NonNull TextView transferToTv, @NonNull ConstraintLayout transferView,
      @NonNull TextView tvAvlBalance) {
    this.rootView = rootView;
    this.amountTitleTv = amountTitleTv;
    this.btnSubmit = btnSubmit;
    this.depositTv = depositTv;
    this.qtyEt = qtyEt;
    this.transferContractTv = transferContractTv;
    this.transferFromTv = transferFromTv;
    this.transferSpotTv = transferSpotTv;
    this.transferToTv = transferToTv;
    this.transferView = transferView;
    this.tvAvlBalance = tvAvlBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomContractTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomContractTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Inflation never attaches, and attaching is done separately
    // below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_bottom_contract_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomContractTransferBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this order, so if several children are absent, only the first one here is
      // reported.
      id = R.id.amount_title_tv;
      TextView amountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTitleTv == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      FontButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.deposit_tv;
      TextView depositTv = ViewBindings.findChildViewById(rootView, id);
      if (depositTv == null) {
        break missingId;
      }

      // The amount input is checked after the first three views; if it is absent, the message
      // names qty_et, provided those earlier views were found.
      id = R.id.qty_et;
      ErrEditTextV2 qtyEt = ViewBindings.findChildViewById(rootView, id);
      if (qtyEt == null) {
        break missingId;
      }

      id = R.id.transfer_contract_tv;
      TextView transferContractTv = ViewBindings.findChildViewById(rootView, id);
      if (transferContractTv == null) {
        break missingId;
      }

      id = R.id.transfer_from_tv;
      TextView transferFromTv = ViewBindings.findChildViewById(rootView, id);
      if (transferFromTv == null) {
        break missingId;
      }

      id = R.id.transfer_spot_tv;
      TextView transferSpotTv = ViewBindings.findChildViewById(rootView, id);
      if (transferSpotTv == null) {
        break missingId;
      }

      id = R.id.transfer_to_tv;
      TextView transferToTv = ViewBindings.findChildViewById(rootView, id);
      if (transferToTv == null) {
        break missingId;
      }

      id = R.id.transfer_view;
      ConstraintLayout transferView = ViewBindings.findChildViewById(rootView, id);
      if (transferView == null) {
        break missingId;
      }

      id = R.id.tv_avl_balance;
      TextView tvAvlBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvlBalance == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout at the top of the layout; any other type
      // raises ClassCastException.
      return new DialogBottomContractTransferBinding((ConstraintLayout) rootView, amountTitleTv,
          btnSubmit, depositTv, qtyEt, transferContractTv, transferFromTv, transferSpotTv,
          transferToTv, transferView, tvAvlBalance);
    }
    // Only a break reaches this line, so id is always the id of a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
