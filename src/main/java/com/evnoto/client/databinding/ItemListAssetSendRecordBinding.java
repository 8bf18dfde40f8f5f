/*
 * Binds the item_list_asset_send_record row, a ConstraintLayout root holding six
 * FutureOrderInfoItemView children. The inflate overloads create the tree from that layout and
 * delegate to bind, and bind also accepts a root inflated elsewhere. bind looks the six ids up one
 * after another. The first lookup that finds nothing ends the search, and that id is named in a
 * NullPointerException. An instance exists only when all six children were found.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.view.FutureOrderInfoItemView;

public final class ItemListAssetSendRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and the five after it share one view class. A view of another class placed under
   * any of their ids makes the matching lookup in bind fail with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final FutureOrderInfoItemView itemAmount;

  @NonNull
  public final FutureOrderInfoItemView itemCurrency;

  @NonNull
  public final FutureOrderInfoItemView itemPayerOrReceiver;

  @NonNull
  public final FutureOrderInfoItemView itemRemark;

  @NonNull
  public final FutureOrderInfoItemView itemTime;

  @NonNull
  public final FutureOrderInfoItemView itemTransaction;

  public ItemListAssetSendRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FutureOrderInfoItemView itemAmount,
      @NonNull FutureOrderInfoItemView itemCurrency,
      @NonNull FutureOrderInfoItemView itemPayerOrReceiver,
      @NonNull FutureOrderInfoItemView itemRemark, @NonNull FutureOrderInfoItemView itemTime,
      @NonNull FutureOrderInfoItemView itemTransaction) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemCurrency = itemCurrency;
    this.itemPayerOrReceiver = itemPayerOrReceiver;
    this.itemRemark = itemRemark;
    this.itemTime = itemTime;
    this.itemTransaction = itemTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAssetSendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAssetSendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is a separate step, so a null
    // parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.item_list_asset_send_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAssetSendRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, itemAmount through itemTransaction. If itemCurrency and
      // itemRemark are both absent, itemCurrency is the id reported, because the block is left
      // before itemRemark is checked.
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

      id = R.id.itemPayerOrReceiver;
      FutureOrderInfoItemView itemPayerOrReceiver = ViewBindings.findChildViewById(rootView, id);
      if (itemPayerOrReceiver == null) {
        break missingId;
      }

      id = R.id.itemRemark;
      FutureOrderInfoItemView itemRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.itemTime;
      FutureOrderInfoItemView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.itemTransaction;
      FutureOrderInfoItemView itemTransaction = ViewBindings.findChildViewById(rootView, id);
      if (itemTransaction == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new ItemListAssetSendRecordBinding((ConstraintLayout) rootView, itemAmount,
          itemCurrency, itemPayerOrReceiver, itemRemark, itemTime, itemTransaction);
    }
    // id holds the lookup that broke out of the block. getResourceName turns it into a
    // package:type/entry name that is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
