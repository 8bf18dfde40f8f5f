/*
 * Binds the withdrawal detail list item to typed fields. Its ConstraintLayout root holds hint and
 * value labels for address, memo, network fee, network, blockchain query, time, txid and
 * withdrawal instructions. It also holds three copy icons and three Groups. inflate loads the
 * layout without attaching it, adds it to the parent when asked, and passes the root to bind. bind
 * resolves all twenty-two children in declaration order, and it builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could not
 * find; the ids after it are never tried.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;

public final class ItemListRwRecordDetailWithdrawContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressHintTxt;

  /**
   * A NumericalTextView, as is memoTxt, while the other values are AppCompatTextView; bind's
   * assignment casts to these declared classes, so a layout type change shows up as a
   * ClassCastException there.
   */
  @NonNull
  public final NumericalTextView addressTxt;

  /**
   * The three copy icons are plain ImageViews; nothing here attaches click handling, so code that
   * uses this binding must set it up.
   */
  @NonNull
  public final ImageView iconCopyAddress;

  @NonNull
  public final ImageView iconCopyMemo;

  @NonNull
  public final ImageView iconCopyTxid;

  /**
   * The first of three ConstraintLayout Groups, with txidGroup and withdrawalInstructionsGroup; a
   * visibility change on a Group applies to every view it references, so callers can toggle a
   * section through one field.
   */
  @NonNull
  public final Group memoGroup;

  @NonNull
  public final AppCompatTextView memoHintTxt;

  @NonNull
  public final NumericalTextView memoTxt;

  @NonNull
  public final AppCompatTextView networkFeeHintTxt;

  @NonNull
  public final AppCompatTextView networkFeeTxt;

  @NonNull
  public final AppCompatTextView networkHintTxt;

  @NonNull
  public final AppCompatTextView networkTxt;

  @NonNull
  public final AppCompatTextView queryBlockchainHintTxt;

  @NonNull
  public final AppCompatTextView queryBlockchainTxt;

  @NonNull
  public final AppCompatTextView timeHintTxt;

  @NonNull
  public final AppCompatTextView timeTxt;

  @NonNull
  public final Group txidGroup;

  @NonNull
  public final AppCompatTextView txidHintTxt;

  @NonNull
  public final AppCompatTextView txidTxt;

  @NonNull
  public final Group withdrawalInstructionsGroup;

  @NonNull
  public final AppCompatTextView withdrawalInstructionsHintTxt;

  @NonNull
  public final AppCompatTextView withdrawalInstructionsTxt;

  public ItemListRwRecordDetailWithdrawContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressHintTxt, @NonNull NumericalTextView addressTxt,
      @NonNull ImageView iconCopyAddress, @NonNull ImageView iconCopyMemo,
      @NonNull ImageView iconCopyTxid, @NonNull Group memoGroup,
      @NonNull AppCompatTextView memoHintTxt, @NonNull NumericalTextView memoTxt,
      @NonNull AppCompatTextView networkFeeHintTxt, @NonNull AppCompatTextView networkFeeTxt,
      @NonNull AppCompatTextView networkHintTxt, @NonNull AppCompatTextView networkTxt,
      @NonNull AppCompatTextView queryBlockchainHintTxt,
      @NonNull AppCompatTextView queryBlockchainTxt, @NonNull AppCompatTextView timeHintTxt,
      @NonNull AppCompatTextView timeTxt, @NonNull Group txidGroup,
      @NonNull AppCompatTextView txidHintTxt, @NonNull AppCompatTextView txidTxt,
      @NonNull Group withdrawalInstructionsGroup,
      @NonNull AppCompatTextView withdrawalInstructionsHintTxt,
      @NonNull AppCompatTextView withdrawalInstructionsTxt) {
    this.rootView = rootView;
    this.addressHintTxt = addressHintTxt;
    this.addressTxt = addressTxt;
    this.iconCopyAddress = iconCopyAddress;
    this.iconCopyMemo = iconCopyMemo;
    this.iconCopyTxid = iconCopyTxid;
    this.memoGroup = memoGroup;
    this.memoHintTxt = memoHintTxt;
    this.memoTxt = memoTxt;
    this.networkFeeHintTxt = networkFeeHintTxt;
    this.networkFeeTxt = networkFeeTxt;
    this.networkHintTxt = networkHintTxt;
    this.networkTxt = networkTxt;
    this.queryBlockchainHintTxt = queryBlockchainHintTxt;
    this.queryBlockchainTxt = queryBlockchainTxt;
    this.timeHintTxt = timeHintTxt;
    this.timeTxt = timeTxt;
    this.txidGroup = txidGroup;
    this.txidHintTxt = txidHintTxt;
    this.txidTxt = txidTxt;
    this.withdrawalInstructionsGroup = withdrawalInstructionsGroup;
    this.withdrawalInstructionsHintTxt = withdrawalInstructionsHintTxt;
    this.withdrawalInstructionsTxt = withdrawalInstructionsTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRwRecordDetailWithdrawContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent-generated LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRwRecordDetailWithdrawContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's own root, not the parent, which bind
    // casts, while parent still supplies LayoutParams when given.
    View root = inflater.inflate(R.layout.item_list_rw_record_detail_withdraw_content, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRwRecordDetailWithdrawContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break leaves this block for the error path below, with id naming the lookup that just
    // failed.
    missingId: {
      id = R.id.address_hint_txt;
      AppCompatTextView addressHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressHintTxt == null) {
        break missingId;
      }

      id = R.id.address_txt;
      NumericalTextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.icon_copy_address;
      ImageView iconCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconCopyAddress == null) {
        break missingId;
      }

      id = R.id.icon_copy_memo;
      ImageView iconCopyMemo = ViewBindings.findChildViewById(rootView, id);
      if (iconCopyMemo == null) {
        break missingId;
      }

      id = R.id.icon_copy_txid;
      ImageView iconCopyTxid = ViewBindings.findChildViewById(rootView, id);
      if (iconCopyTxid == null) {
        break missingId;
      }

      // The Groups are found as children of the root like the labels, so a missing Group stops
      // bind just as a missing label does.
      id = R.id.memo_group;
      Group memoGroup = ViewBindings.findChildViewById(rootView, id);
      if (memoGroup == null) {
        break missingId;
      }

      id = R.id.memo_hint_txt;
      AppCompatTextView memoHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (memoHintTxt == null) {
        break missingId;
      }

      id = R.id.memo_txt;
      NumericalTextView memoTxt = ViewBindings.findChildViewById(rootView, id);
      if (memoTxt == null) {
        break missingId;
      }

      id = R.id.network_fee_hint_txt;
      AppCompatTextView networkFeeHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkFeeHintTxt == null) {
        break missingId;
      }

      id = R.id.network_fee_txt;
      AppCompatTextView networkFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkFeeTxt == null) {
        break missingId;
      }

      id = R.id.network_hint_txt;
      AppCompatTextView networkHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkHintTxt == null) {
        break missingId;
      }

      id = R.id.network_txt;
      AppCompatTextView networkTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkTxt == null) {
        break missingId;
      }

      id = R.id.query_blockchain_hint_txt;
      AppCompatTextView queryBlockchainHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (queryBlockchainHintTxt == null) {
        break missingId;
      }

      id = R.id.query_blockchain_txt;
      AppCompatTextView queryBlockchainTxt = ViewBindings.findChildViewById(rootView, id);
      if (queryBlockchainTxt == null) {
        break missingId;
      }

      id = R.id.time_hint_txt;
      AppCompatTextView timeHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeHintTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      AppCompatTextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.txid_group;
      Group txidGroup = ViewBindings.findChildViewById(rootView, id);
      if (txidGroup == null) {
        break missingId;
      }

      id = R.id.txid_hint_txt;
      AppCompatTextView txidHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (txidHintTxt == null) {
        break missingId;
      }

      id = R.id.txid_txt;
      AppCompatTextView txidTxt = ViewBindings.findChildViewById(rootView, id);
      if (txidTxt == null) {
        break missingId;
      }

      // The last Group is looked up after txid_txt, so when a layout lacks both txid_txt and this
      // Group, the message names txid_txt.
      id = R.id.withdrawal_instructions_group;
      Group withdrawalInstructionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalInstructionsGroup == null) {
        break missingId;
      }

      id = R.id.withdrawal_instructions_hint_txt;
      AppCompatTextView withdrawalInstructionsHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalInstructionsHintTxt == null) {
        break missingId;
      }

      id = R.id.withdrawal_instructions_txt;
      AppCompatTextView withdrawalInstructionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalInstructionsTxt == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemListRwRecordDetailWithdrawContentBinding((ConstraintLayout) rootView,
          addressHintTxt, addressTxt, iconCopyAddress, iconCopyMemo, iconCopyTxid, memoGroup,
          memoHintTxt, memoTxt, networkFeeHintTxt, networkFeeTxt, networkHintTxt, networkTxt,
          queryBlockchainHintTxt, queryBlockchainTxt, timeHintTxt, timeTxt, txidGroup, txidHintTxt,
          txidTxt, withdrawalInstructionsGroup, withdrawalInstructionsHintTxt,
          withdrawalInstructionsTxt);
    }
    // For example, if address_hint_txt and address_txt resolve but icon_copy_address does not, id
    // is R.id.icon_copy_address and the message gives its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
