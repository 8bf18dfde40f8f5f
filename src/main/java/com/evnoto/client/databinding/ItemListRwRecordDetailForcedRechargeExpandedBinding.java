/*
 * Binds the expanded detail section shown for a forced recharge record. It gives typed access to a
 * divider, two ImageViews and eight text views covering amount, address, txid and time title/value
 * pairs. The inflate overloads hand the new tree to bind. bind resolves all eleven child ids in a
 * fixed order and throws a NullPointerException naming the first one missing. Every lookup is also
 * type-checked by its assignment, so a view of the wrong class fails with a ClassCastException
 * instead.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * All fields are final and set once; an instance reflects one inflated tree and is never rebound.
 */
public final class ItemListRwRecordDetailForcedRechargeExpandedBinding implements ViewBinding {
  /**
   * getRoot returns this; bind gets it by casting the passed view to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /** The view with the identifier {@code divider_view}. */
  @NonNull
  public final View dividerView;

  /** The view with the identifier {@code icon_return_copy_address}. */
  @NonNull
  public final ImageView iconReturnCopyAddress;

  /** The view with the identifier {@code icon_return_copy_txid}. */
  @NonNull
  public final ImageView iconReturnCopyTxid;

  /** The view with the identifier {@code tv_return_address_title}. */
  @NonNull
  public final FontTextView tvReturnAddressTitle;

  /** The view with the identifier {@code tv_return_address_value}. */
  @NonNull
  public final FontTextView tvReturnAddressValue;

  /** The view with the identifier {@code tv_return_time_title}. */
  @NonNull
  public final FontTextView tvReturnTimeTitle;

  /** The view with the identifier {@code tv_return_time_value}. */
  @NonNull
  public final AppCompatTextView tvReturnTimeValue;

  /** The view with the identifier {@code tv_return_txid_title}. */
  @NonNull
  public final FontTextView tvReturnTxidTitle;

  /** The view with the identifier {@code tv_return_txid_value}. */
  @NonNull
  public final FontTextView tvReturnTxidValue;

  /** The view with the identifier {@code tv_returned_amount_title}. */
  @NonNull
  public final FontTextView tvReturnedAmountTitle;

  /** The view with the identifier {@code tv_returned_amount_value}. */
  @NonNull
  public final NumericalTextView tvReturnedAmountValue;

  /**
   * Twelve arguments, most of them FontTextView, so a swapped title and value would still compile.
   * Callers must match this order exactly.
   */
  public ItemListRwRecordDetailForcedRechargeExpandedBinding(
      @NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull ImageView iconReturnCopyAddress, @NonNull ImageView iconReturnCopyTxid,
      @NonNull FontTextView tvReturnAddressTitle, @NonNull FontTextView tvReturnAddressValue,
      @NonNull FontTextView tvReturnTimeTitle, @NonNull AppCompatTextView tvReturnTimeValue,
      @NonNull FontTextView tvReturnTxidTitle, @NonNull FontTextView tvReturnTxidValue,
      @NonNull FontTextView tvReturnedAmountTitle,
      @NonNull NumericalTextView tvReturnedAmountValue) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.iconReturnCopyAddress = iconReturnCopyAddress;
    this.iconReturnCopyTxid = iconReturnCopyTxid;
    this.tvReturnAddressTitle = tvReturnAddressTitle;
    this.tvReturnAddressValue = tvReturnAddressValue;
    this.tvReturnTimeTitle = tvReturnTimeTitle;
    this.tvReturnTimeValue = tvReturnTimeValue;
    this.tvReturnTxidTitle = tvReturnTxidTitle;
    this.tvReturnTxidValue = tvReturnTxidValue;
    this.tvReturnedAmountTitle = tvReturnedAmountTitle;
    this.tvReturnedAmountValue = tvReturnedAmountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRwRecordDetailForcedRechargeExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRwRecordDetailForcedRechargeExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, addView below runs and
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_list_rw_record_detail_forced_recharge_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRwRecordDetailForcedRechargeExpandedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the same order as the constructor arguments, and id is updated before each
    // one. For example, if tv_return_txid_title is missing, the first seven lookups pass and id
    // holds R.id.tv_return_txid_title when the break jumps to the exception.
    missingId: {
      id = R.id.divider_view;
      // The divider is a plain View, so any widget class with this id is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.icon_return_copy_address;
      // Both copy icons must be ImageView instances; a different class with the same id throws
      // ClassCastException.
      ImageView iconReturnCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconReturnCopyAddress == null) {
        break missingId;
      }

      id = R.id.icon_return_copy_txid;
      ImageView iconReturnCopyTxid = ViewBindings.findChildViewById(rootView, id);
      if (iconReturnCopyTxid == null) {
        break missingId;
      }

      id = R.id.tv_return_address_title;
      // The titles and most values are FontTextView.
      FontTextView tvReturnAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_return_address_value;
      FontTextView tvReturnAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_return_time_title;
      FontTextView tvReturnTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_return_time_value;
      // The time value is the one AppCompatTextView among the values, so a FontTextView here would
      // still fail the type check.
      AppCompatTextView tvReturnTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_return_txid_title;
      FontTextView tvReturnTxidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTxidTitle == null) {
        break missingId;
      }

      id = R.id.tv_return_txid_value;
      FontTextView tvReturnTxidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTxidValue == null) {
        break missingId;
      }

      id = R.id.tv_returned_amount_title;
      FontTextView tvReturnedAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnedAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_returned_amount_value;
      // The returned amount uses NumericalTextView, the last lookup; finding it means all eleven
      // children resolved.
      NumericalTextView tvReturnedAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnedAmountValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemListRwRecordDetailForcedRechargeExpandedBinding((ConstraintLayout) rootView,
          dividerView, iconReturnCopyAddress, iconReturnCopyTxid, tvReturnAddressTitle,
          tvReturnAddressValue, tvReturnTimeTitle, tvReturnTimeValue, tvReturnTxidTitle,
          tvReturnTxidValue, tvReturnedAmountTitle, tvReturnedAmountValue);
    }
    // Turns the failing id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
