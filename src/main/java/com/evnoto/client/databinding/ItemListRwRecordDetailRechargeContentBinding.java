/*
 * Binds the recharge content list item to typed fields. Its ConstraintLayout root holds hint and
 * value labels for creation time, network, blockchain query, txid and type, plus an arrow icon and
 * a txid Group. inflate loads the layout unattached, adds it to the parent only on request, then
 * hands it to bind. bind looks up all twelve children in declaration order and returns a binding
 * only when every one is present. The first absent id stops the search and is reported in a
 * NullPointerException.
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

public final class ItemListRwRecordDetailRechargeContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView createTimeHintTxt;

  @NonNull
  public final AppCompatTextView createTimeTxt;

  @NonNull
  public final ImageView iconArrow1Address;

  @NonNull
  public final AppCompatTextView networkHintTxt;

  @NonNull
  public final AppCompatTextView networkTxt;

  @NonNull
  public final AppCompatTextView queryBlockChainHintTxt;

  @NonNull
  public final AppCompatTextView queryBlockChainTxt;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references in
   * the layout rather than to one label.
   */
  @NonNull
  public final Group txidGroup;

  @NonNull
  public final AppCompatTextView txidHintTxt;

  @NonNull
  public final AppCompatTextView txidTxt;

  @NonNull
  public final AppCompatTextView typeHintTxt;

  /**
   * Declared as NumericalTextView, so bind's assignment from the generic lookup casts to this
   * class and throws ClassCastException if the view under type_txt is some other type.
   */
  @NonNull
  public final NumericalTextView typeTxt;

  public ItemListRwRecordDetailRechargeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView createTimeHintTxt, @NonNull AppCompatTextView createTimeTxt,
      @NonNull ImageView iconArrow1Address, @NonNull AppCompatTextView networkHintTxt,
      @NonNull AppCompatTextView networkTxt, @NonNull AppCompatTextView queryBlockChainHintTxt,
      @NonNull AppCompatTextView queryBlockChainTxt, @NonNull Group txidGroup,
      @NonNull AppCompatTextView txidHintTxt, @NonNull AppCompatTextView txidTxt,
      @NonNull AppCompatTextView typeHintTxt, @NonNull NumericalTextView typeTxt) {
    this.rootView = rootView;
    this.createTimeHintTxt = createTimeHintTxt;
    this.createTimeTxt = createTimeTxt;
    this.iconArrow1Address = iconArrow1Address;
    this.networkHintTxt = networkHintTxt;
    this.networkTxt = networkTxt;
    this.queryBlockChainHintTxt = queryBlockChainHintTxt;
    this.queryBlockChainTxt = queryBlockChainTxt;
    this.txidGroup = txidGroup;
    this.txidHintTxt = txidHintTxt;
    this.txidTxt = txidTxt;
    this.typeHintTxt = typeHintTxt;
    this.typeTxt = typeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRwRecordDetailRechargeContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRwRecordDetailRechargeContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root, not the parent,
    // while still using parent for LayoutParams when it is non-null.
    View root = inflater.inflate(R.layout.item_list_rw_record_detail_recharge_content, parent, false);
    // Passing true with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRwRecordDetailRechargeContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error path below, with id set to the lookup that
    // just failed, so one error path serves all twelve lookups.
    missingId: {
      id = R.id.create_time_hint_txt;
      AppCompatTextView createTimeHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (createTimeHintTxt == null) {
        break missingId;
      }

      id = R.id.create_time_txt;
      AppCompatTextView createTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTxt == null) {
        break missingId;
      }

      id = R.id.icon_arrow1_address;
      ImageView iconArrow1Address = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow1Address == null) {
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

      id = R.id.query_block_chain_hint_txt;
      AppCompatTextView queryBlockChainHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (queryBlockChainHintTxt == null) {
        break missingId;
      }

      id = R.id.query_block_chain_txt;
      AppCompatTextView queryBlockChainTxt = ViewBindings.findChildViewById(rootView, id);
      if (queryBlockChainTxt == null) {
        break missingId;
      }

      // The Group is looked up as a child of the root like the labels, so a layout without
      // txid_group fails bind just as a missing label would.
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

      id = R.id.type_hint_txt;
      AppCompatTextView typeHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeHintTxt == null) {
        break missingId;
      }

      id = R.id.type_txt;
      NumericalTextView typeTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeTxt == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemListRwRecordDetailRechargeContentBinding((ConstraintLayout) rootView,
          createTimeHintTxt, createTimeTxt, iconArrow1Address, networkHintTxt, networkTxt,
          queryBlockChainHintTxt, queryBlockChainTxt, txidGroup, txidHintTxt, txidTxt, typeHintTxt,
          typeTxt);
    }
    // For example, if the first six lookups succeed and query_block_chain_txt is absent, id is
    // R.id.query_block_chain_txt; the later five ids are never tried, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
