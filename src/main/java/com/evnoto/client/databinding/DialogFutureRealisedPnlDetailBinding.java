/*
 * Inflates the dialog_future_realised_pnl_detail layout and exposes its nested ConstraintLayout
 * and eleven FontTextView children as final fields. Every path to an instance passes through bind:
 * the inflate overloads inflate the layout, may add it to a parent, and then hand the root to
 * bind. bind checks the twelve ids in order and throws, naming the first one it cannot find.
 * getRoot returns the outer ConstraintLayout.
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
import com.evnoto.uicomponents.text.FontTextView;

/**
 * Each field refers to a view inside rootView's tree. The binding never re-reads the layout, so
 * views added or replaced later are not reflected here.
 */
public final class DialogFutureRealisedPnlDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found beneath the root. It is always a different view from rootView,
   * because the lookup does not match the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutRealisedPnlDetail;

  @NonNull
  public final FontTextView tvClosePositionPnl;

  @NonNull
  public final FontTextView tvClosePositionPnlLabel;

  @NonNull
  public final FontTextView tvFee;

  @NonNull
  public final FontTextView tvFeeLabel;

  @NonNull
  public final FontTextView tvFundingRate;

  @NonNull
  public final FontTextView tvFundingRateLabel;

  @NonNull
  public final FontTextView tvPositionInfo;

  @NonNull
  public final FontTextView tvPositionType;

  @NonNull
  public final FontTextView tvRealizedPnl;

  @NonNull
  public final FontTextView tvRealizedPnlLabel;

  @NonNull
  public final FontTextView tvTips;

  /**
   * Assigns the views directly with no validation. bind is the method that guarantees that none of
   * them is null.
   */
  public DialogFutureRealisedPnlDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRealisedPnlDetail,
      @NonNull FontTextView tvClosePositionPnl,
      @NonNull FontTextView tvClosePositionPnlLabel, @NonNull FontTextView tvFee,
      @NonNull FontTextView tvFeeLabel, @NonNull FontTextView tvFundingRate,
      @NonNull FontTextView tvFundingRateLabel, @NonNull FontTextView tvPositionInfo,
      @NonNull FontTextView tvPositionType, @NonNull FontTextView tvRealizedPnl,
      @NonNull FontTextView tvRealizedPnlLabel, @NonNull FontTextView tvTips) {
    this.rootView = rootView;
    this.layoutRealisedPnlDetail = layoutRealisedPnlDetail;
    this.tvClosePositionPnl = tvClosePositionPnl;
    this.tvClosePositionPnlLabel = tvClosePositionPnlLabel;
    this.tvFee = tvFee;
    this.tvFeeLabel = tvFeeLabel;
    this.tvFundingRate = tvFundingRate;
    this.tvFundingRateLabel = tvFundingRateLabel;
    this.tvPositionInfo = tvPositionInfo;
    this.tvPositionType = tvPositionType;
    this.tvRealizedPnl = tvRealizedPnl;
    this.tvRealizedPnlLabel = tvRealizedPnlLabel;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFutureRealisedPnlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFutureRealisedPnlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used here only to derive layout params. The optional addView below
    // does the attaching, so the value passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.dialog_future_realised_pnl_detail, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null. The root is added before bind
      // validates it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFutureRealisedPnlDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed check jumps past the return to the code that builds the error. Lookups after the
    // first failure are skipped.
    missingId: {
      id = R.id.layout_realised_pnl_detail;
      ConstraintLayout layoutRealisedPnlDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealisedPnlDetail == null) {
        break missingId;
      }

      // This id is written in camelCase, while layout_realised_pnl_detail above uses underscores.
      // Each lookup uses its id exactly as declared, so a rename in the layout must be matched
      // here.
      id = R.id.tvClosePositionPnl;
      FontTextView tvClosePositionPnl = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePositionPnl == null) {
        break missingId;
      }

      id = R.id.tvClosePositionPnlLabel;
      FontTextView tvClosePositionPnlLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePositionPnlLabel == null) {
        break missingId;
      }

      id = R.id.tvFee;
      FontTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeLabel;
      FontTextView tvFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvFundingRate;
      FontTextView tvFundingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingRate == null) {
        break missingId;
      }

      id = R.id.tvFundingRateLabel;
      FontTextView tvFundingRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingRateLabel == null) {
        break missingId;
      }

      id = R.id.tvPositionInfo;
      FontTextView tvPositionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionInfo == null) {
        break missingId;
      }

      id = R.id.tvPositionType;
      FontTextView tvPositionType = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionType == null) {
        break missingId;
      }

      id = R.id.tvRealizedPnl;
      FontTextView tvRealizedPnl = ViewBindings.findChildViewById(rootView, id);
      if (tvRealizedPnl == null) {
        break missingId;
      }

      id = R.id.tvRealizedPnlLabel;
      FontTextView tvRealizedPnlLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRealizedPnlLabel == null) {
        break missingId;
      }

      id = R.id.tvTips;
      FontTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The cast requires the layout's top element
      // to be a ConstraintLayout.
      return new DialogFutureRealisedPnlDetailBinding((ConstraintLayout) rootView,
          layoutRealisedPnlDetail, tvClosePositionPnl, tvClosePositionPnlLabel, tvFee, tvFeeLabel,
          tvFundingRate, tvFundingRateLabel, tvPositionInfo, tvPositionType, tvRealizedPnl,
          tvRealizedPnlLabel, tvTips);
    }
    // id still holds the check that failed. For example, if every view up to tvFundingRate is
    // found but tvFundingRateLabel is not, the message names the tvFundingRateLabel resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
