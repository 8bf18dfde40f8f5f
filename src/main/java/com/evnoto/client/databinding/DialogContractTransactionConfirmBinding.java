/*
 * Binds the dialog_contract_transaction_confirm layout to typed fields under a ConstraintLayout
 * root: a checkbox, a divider, a ViewStub, a FontButton and sixteen text views, mostly in title
 * and value pairs. inflate builds the tree from that layout and passes its root to bind. bind
 * looks up twenty child IDs one after another and passes them in declaration order to the
 * constructor. If any ID is absent, bind throws a NullPointerException naming it, so a returned
 * binding never holds a null view.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class DialogContractTransactionConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxView cbNotShowTip;

  @NonNull
  public final View divider;

  /**
   * This holds the stub object itself, not the layout it inflates. Inflating a ViewStub replaces
   * it in its parent, so after that this field refers to a view that is no longer in the tree, and
   * a second inflate on it throws IllegalStateException.
   */
  @NonNull
  public final ViewStub noteViewStub;

  @NonNull
  public final FontButton tvConfirm;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositTitle;

  @NonNull
  public final TextView tvEstPnlInfo;

  @NonNull
  public final TextView tvEstPnlTitle;

  @NonNull
  public final TextView tvEstimateForceClosePrice;

  @NonNull
  public final TextView tvEstimateForceClosePriceHint;

  @NonNull
  public final TextView tvLeverage;

  @NonNull
  public final TextView tvLeverageTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityTitle;

  @NonNull
  public final TextView tvStopPrice;

  @NonNull
  public final TextView tvStopPriceTitle;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvTransactionTypeTitle;

  /**
   * Twenty of the parameters are views and sixteen share the type TextView, so swapping two
   * arguments still compiles and silently binds the wrong view. Keep calls in the same order as
   * the fields are declared, as bind does.
   */
  public DialogContractTransactionConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxView cbNotShowTip, @NonNull View divider, @NonNull ViewStub noteViewStub,
      @NonNull FontButton tvConfirm, @NonNull TextView tvDeposit, @NonNull TextView tvDepositTitle,
      @NonNull TextView tvEstPnlInfo, @NonNull TextView tvEstPnlTitle,
      @NonNull TextView tvEstimateForceClosePrice,
      @NonNull TextView tvEstimateForceClosePriceHint, @NonNull TextView tvLeverage,
      @NonNull TextView tvLeverageTitle, @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvQuantity, @NonNull TextView tvQuantityTitle,
      @NonNull TextView tvStopPrice, @NonNull TextView tvStopPriceTitle,
      @NonNull TextView tvTransactionType, @NonNull TextView tvTransactionTypeTitle) {
    this.rootView = rootView;
    this.cbNotShowTip = cbNotShowTip;
    this.divider = divider;
    this.noteViewStub = noteViewStub;
    this.tvConfirm = tvConfirm;
    this.tvDeposit = tvDeposit;
    this.tvDepositTitle = tvDepositTitle;
    this.tvEstPnlInfo = tvEstPnlInfo;
    this.tvEstPnlTitle = tvEstPnlTitle;
    this.tvEstimateForceClosePrice = tvEstimateForceClosePrice;
    this.tvEstimateForceClosePriceHint = tvEstimateForceClosePriceHint;
    this.tvLeverage = tvLeverage;
    this.tvLeverageTitle = tvLeverageTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvQuantity = tvQuantity;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvStopPrice = tvStopPrice;
    this.tvStopPriceTitle = tvStopPriceTitle;
    this.tvTransactionType = tvTransactionType;
    this.tvTransactionTypeTitle = tvTransactionTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractTransactionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractTransactionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true the root is added by
    // hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contract_transaction_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractTransactionConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if the first fifteen
    // IDs resolve and tv_stop_price does not, id holds tv_stop_price's ID, the message names it,
    // and the four later views are never searched.
    missingId: {
      id = R.id.cb_not_show_tip;
      CheckBoxView cbNotShowTip = ViewBindings.findChildViewById(rootView, id);
      if (cbNotShowTip == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // bind must run before the stub is inflated. Inflating removes the stub from the tree, so
      // this lookup would then find nothing and throw, or, if the inflated layout reuses the ID,
      // fail the cast to ViewStub.
      id = R.id.note_view_stub;
      ViewStub noteViewStub = ViewBindings.findChildViewById(rootView, id);
      if (noteViewStub == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // tvConfirm is typed as FontButton here and in its field, so the view with tv_confirm must
      // be a FontButton or the cast on this line throws ClassCastException.
      FontButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_deposit_title;
      TextView tvDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTitle == null) {
        break missingId;
      }

      id = R.id.tv_est_pnl_info;
      TextView tvEstPnlInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEstPnlInfo == null) {
        break missingId;
      }

      id = R.id.tv_est_pnl_title;
      TextView tvEstPnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstPnlTitle == null) {
        break missingId;
      }

      id = R.id.tv_estimate_force_close_price;
      TextView tvEstimateForceClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateForceClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_estimate_force_close_price_hint;
      TextView tvEstimateForceClosePriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateForceClosePriceHint == null) {
        break missingId;
      }

      id = R.id.tv_leverage;
      TextView tvLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage == null) {
        break missingId;
      }

      id = R.id.tv_leverage_title;
      TextView tvLeverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverageTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity_title;
      TextView tvQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tv_stop_price;
      TextView tvStopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStopPrice == null) {
        break missingId;
      }

      id = R.id.tv_stop_price_title;
      TextView tvStopPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_type;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.tv_transaction_type_title;
      TextView tvTransactionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTypeTitle == null) {
        break missingId;
      }

      // Only reached when all twenty lookups found a view. The root cast requires the layout's
      // root to be a ConstraintLayout.
      return new DialogContractTransactionConfirmBinding((ConstraintLayout) rootView, cbNotShowTip,
          divider, noteViewStub, tvConfirm, tvDeposit, tvDepositTitle, tvEstPnlInfo, tvEstPnlTitle,
          tvEstimateForceClosePrice, tvEstimateForceClosePriceHint, tvLeverage, tvLeverageTitle,
          tvPrice, tvPriceTitle, tvQuantity, tvQuantityTitle, tvStopPrice, tvStopPriceTitle,
          tvTransactionType, tvTransactionTypeTitle);
    }
    // id still holds the ID of the lookup that broke out of the block, so the exception names the
    // missing view rather than the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
