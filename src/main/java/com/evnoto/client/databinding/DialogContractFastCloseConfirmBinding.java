/*
 * Gives typed access to the root and twelve child views of the dialog_contract_fast_close_confirm
 * layout. The children are a note ViewStub, the tvConfirm button, and title/value text pairs for
 * transaction type, price, quantity, leverage and tvEstPnl. inflate builds the layout and passes
 * its root to bind. bind looks each child up by id and returns a binding only when every one is
 * present; otherwise it throws, naming the first missing id.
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

public final class DialogContractFastCloseConfirmBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound while it is still a ViewStub. Once inflate() is called on it, the stub removes itself
   * from the hierarchy, so this field then refers to a detached view and the inflated note must be
   * taken from inflate's return value. Calling bind on a hierarchy whose stub was already inflated
   * would fail on note_view_stub.
   */
  @NonNull
  public final ViewStub noteViewStub;

  /**
   * Typed as FontButton even though it shares the tv prefix of the text views; if the layout put a
   * different view class at tv_confirm, the typed lookup below would throw ClassCastException.
   */
  @NonNull
  public final FontButton tvConfirm;

  @NonNull
  public final TextView tvEstPnlInfo;

  @NonNull
  public final TextView tvEstPnlTitle;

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
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvTransactionTypeTitle;

  public DialogContractFastCloseConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub noteViewStub, @NonNull FontButton tvConfirm, @NonNull TextView tvEstPnlInfo,
      @NonNull TextView tvEstPnlTitle, @NonNull TextView tvLeverage,
      @NonNull TextView tvLeverageTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvQuantity,
      @NonNull TextView tvQuantityTitle, @NonNull TextView tvTransactionType,
      @NonNull TextView tvTransactionTypeTitle) {
    this.root = rootView;
    this.noteViewStub = noteViewStub;
    this.tvConfirm = tvConfirm;
    this.tvEstPnlInfo = tvEstPnlInfo;
    this.tvEstPnlTitle = tvEstPnlTitle;
    this.tvLeverage = tvLeverage;
    this.tvLeverageTitle = tvLeverageTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvQuantity = tvQuantity;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvTransactionType = tvTransactionType;
    this.tvTransactionTypeTitle = tvTransactionTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogContractFastCloseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, which leaves the root detached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractFastCloseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contract_fast_close_confirm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the root is added after
      // inflation because the inflater was told not to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractFastCloseConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss, so when several ids are absent only the earliest in this
      // order is reported, e.g. note_view_stub ahead of tv_confirm.
      id = R.id.note_view_stub;
      ViewStub noteViewStub = ViewBindings.findChildViewById(rootView, id);
      if (noteViewStub == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root class
      // throws ClassCastException.
      return new DialogContractFastCloseConfirmBinding((ConstraintLayout) rootView, noteViewStub,
          tvConfirm, tvEstPnlInfo, tvEstPnlTitle, tvLeverage, tvLeverageTitle, tvPrice,
          tvPriceTitle, tvQuantity, tvQuantityTitle, tvTransactionType, tvTransactionTypeTitle);
    }
    // id still holds the id that failed, because it is assigned before each lookup; the exception
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
