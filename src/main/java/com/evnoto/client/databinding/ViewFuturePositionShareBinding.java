/*
 * Wraps the view_future_position_share layout and holds typed references to its root, its two
 * groups and its text views, including three timestamp and label pairs. The inflate overloads
 * build the tree and pass its root to bind. bind looks up every required child by id, in
 * declaration order, and either returns a filled binding or throws naming the first id it could
 * not find. The fields are final and are assigned once by the constructor.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ViewFuturePositionShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierInfo;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references all at once. Which
   * views belong to groupNormalShare or groupPrice is decided by the layout, not here.
   */
  @NonNull
  public final Group groupNormalShare;

  @NonNull
  public final Group groupPrice;

  /**
   * Holds the same object as rootView, since bind assigns the cast root here instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout llView;

  @NonNull
  public final FontTextView tvContractTransactionPair;

  @NonNull
  public final FontTextView tvEntryPrice;

  @NonNull
  public final FontTextView tvEntryPriceLabel;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceLabel;

  @NonNull
  public final FontTextView tvReturnRate;

  @NonNull
  public final FontTextView tvReturnValue;

  @NonNull
  public final TextView tvShareContractDirection;

  @NonNull
  public final FontTextView tvShareTimestamp;

  /**
   * The numbered timestamp views and their labels are separate views. bind requires all three
   * pairs to exist, whether or not a caller shows them all.
   */
  @NonNull
  public final FontTextView tvShareTimestamp2;

  @NonNull
  public final FontTextView tvShareTimestamp3;

  @NonNull
  public final FontTextView tvShareTimestampLabel;

  @NonNull
  public final FontTextView tvShareTimestampLabel2;

  @NonNull
  public final FontTextView tvShareTimestampLabel3;

  public ViewFuturePositionShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierInfo, @NonNull Group groupNormalShare, @NonNull Group groupPrice,
      @NonNull ConstraintLayout llView, @NonNull FontTextView tvContractTransactionPair,
      @NonNull FontTextView tvEntryPrice, @NonNull FontTextView tvEntryPriceLabel,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvPriceLabel,
      @NonNull FontTextView tvReturnRate, @NonNull FontTextView tvReturnValue,
      @NonNull TextView tvShareContractDirection, @NonNull FontTextView tvShareTimestamp,
      @NonNull FontTextView tvShareTimestamp2, @NonNull FontTextView tvShareTimestamp3,
      @NonNull FontTextView tvShareTimestampLabel, @NonNull FontTextView tvShareTimestampLabel2,
      @NonNull FontTextView tvShareTimestampLabel3) {
    this.rootView = rootView;
    this.barrierInfo = barrierInfo;
    this.groupNormalShare = groupNormalShare;
    this.groupPrice = groupPrice;
    this.llView = llView;
    this.tvContractTransactionPair = tvContractTransactionPair;
    this.tvEntryPrice = tvEntryPrice;
    this.tvEntryPriceLabel = tvEntryPriceLabel;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvReturnRate = tvReturnRate;
    this.tvReturnValue = tvReturnValue;
    this.tvShareContractDirection = tvShareContractDirection;
    this.tvShareTimestamp = tvShareTimestamp;
    this.tvShareTimestamp2 = tvShareTimestamp2;
    this.tvShareTimestamp3 = tvShareTimestamp3;
    this.tvShareTimestampLabel = tvShareTimestampLabel;
    this.tvShareTimestampLabel2 = tvShareTimestampLabel2;
    this.tvShareTimestampLabel3 = tvShareTimestampLabel3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFuturePositionShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container. The caller has to place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFuturePositionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back. The parent, if any, only
    // shapes its layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.view_future_position_share, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFuturePositionShareBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so a break leaves it holding the first missing view's
    // id. For example, if every view up to tv_entry_price_label is found but tv_price is missing,
    // id equals R.id.tv_price, the message names it, and the timestamp lookups never run. The ids
    // here are snake_case, while the field names are camelCase.
    missingId: {
      id = R.id.barrier_info;
      Barrier barrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfo == null) {
        break missingId;
      }

      id = R.id.group_normal_share;
      Group groupNormalShare = ViewBindings.findChildViewById(rootView, id);
      if (groupNormalShare == null) {
        break missingId;
      }

      id = R.id.group_price;
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of any other type throws a ClassCastException here
      // before the text-view checks run.
      ConstraintLayout llView = (ConstraintLayout) rootView;

      id = R.id.tv_contract_transaction_pair;
      FontTextView tvContractTransactionPair = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTransactionPair == null) {
        break missingId;
      }

      id = R.id.tv_entry_price;
      FontTextView tvEntryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryPrice == null) {
        break missingId;
      }

      id = R.id.tv_entry_price_label;
      FontTextView tvEntryPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      FontTextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_return_rate;
      FontTextView tvReturnRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRate == null) {
        break missingId;
      }

      id = R.id.tv_return_value;
      FontTextView tvReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnValue == null) {
        break missingId;
      }

      id = R.id.tv_share_contract_direction;
      TextView tvShareContractDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContractDirection == null) {
        break missingId;
      }

      id = R.id.tv_share_timestamp;
      FontTextView tvShareTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_share_timestamp2;
      FontTextView tvShareTimestamp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTimestamp2 == null) {
        break missingId;
      }

      id = R.id.tv_share_timestamp3;
      FontTextView tvShareTimestamp3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTimestamp3 == null) {
        break missingId;
      }

      id = R.id.tv_share_timestamp_label;
      FontTextView tvShareTimestampLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTimestampLabel == null) {
        break missingId;
      }

      id = R.id.tv_share_timestamp_label2;
      FontTextView tvShareTimestampLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTimestampLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_share_timestamp_label3;
      FontTextView tvShareTimestampLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTimestampLabel3 == null) {
        break missingId;
      }

      // Reached only when all the lookups succeeded. rootView and llView are passed the same
      // object, so both fields point to the root.
      return new ViewFuturePositionShareBinding((ConstraintLayout) rootView, barrierInfo,
          groupNormalShare, groupPrice, llView, tvContractTransactionPair, tvEntryPrice,
          tvEntryPriceLabel, tvPrice, tvPriceLabel, tvReturnRate, tvReturnValue,
          tvShareContractDirection, tvShareTimestamp, tvShareTimestamp2, tvShareTimestamp3,
          tvShareTimestampLabel, tvShareTimestampLabel2, tvShareTimestampLabel3);
    }
    // Converts the saved id into its resource name for the error text. The exception type is
    // NullPointerException even though the failure is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
