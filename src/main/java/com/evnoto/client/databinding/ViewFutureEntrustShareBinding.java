/*
 * Wraps the view_future_entrust_share layout and keeps typed references to its root and to the
 * child views a caller fills in, so nothing needs to be looked up again later. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id
 * and either returns a filled binding or throws, naming the first id it could not find. All fields
 * are final and are set once in the constructor, so a binding stays tied to the one tree it was
 * bound to.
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

public final class ViewFutureEntrustShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierInfo;

  @NonNull
  public final Group groupPrice;

  /**
   * Refers to the same object as rootView, because bind casts the root into this field instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout llView;

  @NonNull
  public final FontTextView tvClosePrice;

  @NonNull
  public final FontTextView tvContractTransactionPair;

  @NonNull
  public final FontTextView tvEntryPrice;

  @NonNull
  public final FontTextView tvEntryPriceLabel;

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

  @NonNull
  public final FontTextView tvShareTimestampLabel;

  public ViewFutureEntrustShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierInfo, @NonNull Group groupPrice, @NonNull ConstraintLayout llView,
      @NonNull FontTextView tvClosePrice, @NonNull FontTextView tvContractTransactionPair,
      @NonNull FontTextView tvEntryPrice, @NonNull FontTextView tvEntryPriceLabel,
      @NonNull FontTextView tvPriceLabel, @NonNull FontTextView tvReturnRate,
      @NonNull FontTextView tvReturnValue, @NonNull TextView tvShareContractDirection,
      @NonNull FontTextView tvShareTimestamp, @NonNull FontTextView tvShareTimestampLabel) {
    this.rootView = rootView;
    this.barrierInfo = barrierInfo;
    this.groupPrice = groupPrice;
    this.llView = llView;
    this.tvClosePrice = tvClosePrice;
    this.tvContractTransactionPair = tvContractTransactionPair;
    this.tvEntryPrice = tvEntryPrice;
    this.tvEntryPriceLabel = tvEntryPriceLabel;
    this.tvPriceLabel = tvPriceLabel;
    this.tvReturnRate = tvReturnRate;
    this.tvReturnValue = tvReturnValue;
    this.tvShareContractDirection = tvShareContractDirection;
    this.tvShareTimestamp = tvShareTimestamp;
    this.tvShareTimestampLabel = tvShareTimestampLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFutureEntrustShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere. The caller must add getRoot() to a container before it can appear on
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFutureEntrustShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root and not the parent. The parent, when given, only supplies layout parameters, and
    // attachment is left to addView below.
    View root = inflater.inflate(R.layout.view_future_entrust_share, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFutureEntrustShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id holding the id of the first missing view. For example, if barrierInfo is found but
    // groupPrice is not, id equals R.id.groupPrice and the exception names it. The lookups after
    // the first miss never run, so at most one missing id is reported.
    missingId: {
      id = R.id.barrierInfo;
      Barrier barrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfo == null) {
        break missingId;
      }

      id = R.id.groupPrice;
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ConstraintLayout therefore fails
      // here with a ClassCastException rather than with the missing-view message.
      ConstraintLayout llView = (ConstraintLayout) rootView;

      id = R.id.tv_close_price;
      FontTextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tvContractTransactionPair;
      FontTextView tvContractTransactionPair = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTransactionPair == null) {
        break missingId;
      }

      id = R.id.tvEntryPrice;
      FontTextView tvEntryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryPrice == null) {
        break missingId;
      }

      id = R.id.tvEntryPriceLabel;
      FontTextView tvEntryPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      FontTextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvReturnRate;
      FontTextView tvReturnRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRate == null) {
        break missingId;
      }

      id = R.id.tvReturnValue;
      FontTextView tvReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnValue == null) {
        break missingId;
      }

      id = R.id.tvShareContractDirection;
      TextView tvShareContractDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContractDirection == null) {
        break missingId;
      }

      id = R.id.tvShareTimestamp;
      FontTextView tvShareTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTimestamp == null) {
        break missingId;
      }

      id = R.id.tvShareTimestampLabel;
      FontTextView tvShareTimestampLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTimestampLabel == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets the
      // constructor's parameters be marked non-null.
      return new ViewFutureEntrustShareBinding((ConstraintLayout) rootView, barrierInfo, groupPrice,
          llView, tvClosePrice, tvContractTransactionPair, tvEntryPrice, tvEntryPriceLabel,
          tvPriceLabel, tvReturnRate, tvReturnValue, tvShareContractDirection, tvShareTimestamp,
          tvShareTimestampLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. The exception thrown is a NullPointerException even though nothing null was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
