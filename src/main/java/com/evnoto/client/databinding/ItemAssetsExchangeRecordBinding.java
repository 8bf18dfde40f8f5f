/*
 * Binds the item_assets_exchange_record layout to its five child views: four TextViews and a
 * FontTextView. inflate produces the root and forwards it to bind, which requires every child to
 * be present. bind throws a NullPointerException naming the first child that is missing, and
 * otherwise builds the binding around the root cast to ConstraintLayout.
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
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemAssetsExchangeRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExchangeFee;

  @NonNull
  public final TextView tvExchangeFeeTitle;

  @NonNull
  public final FontTextView tvExchangeKcexNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Takes the views already resolved by bind, in lookup order; it only stores the references and
   * checks nothing.
   */
  public ItemAssetsExchangeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExchangeFee, @NonNull TextView tvExchangeFeeTitle,
      @NonNull FontTextView tvExchangeKcexNum, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.tvExchangeFee = tvExchangeFee;
    this.tvExchangeFeeTitle = tvExchangeFeeTitle;
    this.tvExchangeKcexNum = tvExchangeKcexNum;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent; the attach below is done separately so
    // bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.item_assets_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsExchangeRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if only tv_time is absent, tv_exchange_fee, tv_exchange_fee_title and
    // tv_exchange_kcex_num are found, the fourth lookup returns null, and the thrown message names
    // tv_time; tv_time_title is never looked up.
    missingId: {
      id = R.id.tv_exchange_fee;
      TextView tvExchangeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeFee == null) {
        break missingId;
      }

      id = R.id.tv_exchange_fee_title;
      TextView tvExchangeFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange_kcex_num;
      FontTextView tvExchangeKcexNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeKcexNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      return new ItemAssetsExchangeRecordBinding((ConstraintLayout) rootView, tvExchangeFee,
          tvExchangeFeeTitle, tvExchangeKcexNum, tvTime, tvTimeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
