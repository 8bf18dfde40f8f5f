/*
 * Holds the ten child views of the item_future_asset_flow layout under its ConstraintLayout root:
 * four FutureOrderInfoItemView rows, an expand ImageView, a remark ConstraintLayout, two contract
 * labels, and a note title with an ExpandableTextView body. inflate builds the view tree and
 * passes it to bind, which looks up every child in field order. The holder is constructed only
 * when none of the children is absent. Callers then read the public final fields; the holder keeps
 * no other state.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.ExpandableTextView;
import com.evnoto.client.mvvm.view.FutureOrderInfoItemView;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemFutureAssetFlowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FutureOrderInfoItemView itemAmount;

  @NonNull
  public final FutureOrderInfoItemView itemCurrency;

  @NonNull
  public final FutureOrderInfoItemView itemTime;

  @NonNull
  public final FutureOrderInfoItemView itemType;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ConstraintLayout remarkLayout;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final FontTextView tvContractType;

  @NonNull
  public final ExpandableTextView tvNote;

  @NonNull
  public final TextView tvNoteTitle;

  /**
   * Stores the references as given, with no checks. bind is the path that guarantees each argument
   * was found, so direct callers must pass non-null views themselves.
   */
  public ItemFutureAssetFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FutureOrderInfoItemView itemAmount,
      @NonNull FutureOrderInfoItemView itemCurrency,
      @NonNull FutureOrderInfoItemView itemTime,
      @NonNull FutureOrderInfoItemView itemType, @NonNull ImageView ivExpand,
      @NonNull ConstraintLayout remarkLayout, @NonNull TextView tvContractName,
      @NonNull FontTextView tvContractType, @NonNull ExpandableTextView tvNote,
      @NonNull TextView tvNoteTitle) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemCurrency = itemCurrency;
    this.itemTime = itemTime;
    this.itemType = itemType;
    this.ivExpand = ivExpand;
    this.remarkLayout = remarkLayout;
    this.tvContractName = tvContractName;
    this.tvContractType = tvContractType;
    this.tvNote = tvNote;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFutureAssetFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFutureAssetFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can derive LayoutParams; attachment is left to addView
    // below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_future_asset_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFutureAssetFlowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Ten lookups run in field order, each setting id first. If itemTime and tv_note are both
    // absent, the break happens at itemTime, id is R.id.itemTime, and the later lookups never run,
    // so only that name appears in the message.
    missingId: {
      id = R.id.itemAmount;
      FutureOrderInfoItemView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemCurrency;
      FutureOrderInfoItemView itemCurrency = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrency == null) {
        break missingId;
      }

      id = R.id.itemTime;
      FutureOrderInfoItemView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.itemType;
      FutureOrderInfoItemView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      ConstraintLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tvContractType;
      FontTextView tvContractType = ViewBindings.findChildViewById(rootView, id);
      if (tvContractType == null) {
        break missingId;
      }

      // The result is assigned to an ExpandableTextView. A view with this id but of another class
      // surfaces as a ClassCastException from the generic lookup, not as a missing-id error.
      id = R.id.tv_note;
      ExpandableTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root cast to ConstraintLayout matches the return type of
      // getRoot.
      return new ItemFutureAssetFlowBinding((ConstraintLayout) rootView, itemAmount, itemCurrency,
          itemTime, itemType, ivExpand, remarkLayout, tvContractName, tvContractType, tvNote,
          tvNoteTitle);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
