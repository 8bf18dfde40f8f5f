/*
 * Holds direct references to the views of the view_spot_pnl_share layout, so callers can reach its
 * rate, value and timestamp text views, its two groups and its barrier without repeated lookups.
 * Either inflate overload loads the layout and passes the inflated root to bind. bind looks up
 * each child by id in a fixed order and builds the instance only if every one is found. The root
 * is stored twice, as rootView and rootLayout, and both fields hold the same ConstraintLayout.
 * Every field is final and set once in the constructor, so an instance always refers to the tree
 * it was bound to.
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

public final class ViewSpotPnlShareBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierInfo;

  @NonNull
  public final Group groupPnlRate;

  @NonNull
  public final Group groupPnlValue;

  /**
   * Not found by id: bind casts the root itself and stores it here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FontTextView tvPnlRate;

  @NonNull
  public final FontTextView tvPnlRateLabel;

  @NonNull
  public final FontTextView tvPnlValue;

  @NonNull
  public final TextView tvShareTimestamp;

  @NonNull
  public final FontTextView tvShareTimestampLabel;

  public ViewSpotPnlShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierInfo, @NonNull Group groupPnlRate, @NonNull Group groupPnlValue,
      @NonNull ConstraintLayout rootLayout, @NonNull FontTextView tvPnlRate,
      @NonNull FontTextView tvPnlRateLabel, @NonNull FontTextView tvPnlValue,
      @NonNull TextView tvShareTimestamp, @NonNull FontTextView tvShareTimestampLabel) {
    this.rootView = rootView;
    this.barrierInfo = barrierInfo;
    this.groupPnlRate = groupPnlRate;
    this.groupPnlValue = groupPnlValue;
    this.rootLayout = rootLayout;
    this.tvPnlRate = tvPnlRate;
    this.tvPnlRateLabel = tvPnlRateLabel;
    this.tvPnlValue = tvPnlValue;
    this.tvShareTimestamp = tvShareTimestamp;
    this.tvShareTimestampLabel = tvShareTimestampLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpotPnlShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and nothing is
    // attached; the caller adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpotPnlShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the inflated root rather than the
    // parent. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.view_spot_pnl_share, parent, false);
    if (attachToParent) {
      // Adding the view after inflation has the same effect as attaching during inflate, and root
      // stays the view that bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpotPnlShareBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The first missing child ends the chain, so the error names only that child. For example, if
    // barrier_info is present and group_pnl_rate is absent, id holds R.id.group_pnl_rate when the
    // block is left, and the later lookups never run.
    missingId: {
      id = R.id.barrier_info;
      // findChildViewById searches below rootView and returns null when no view has the id. Each
      // null check reacts to that result.
      Barrier barrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfo == null) {
        break missingId;
      }

      id = R.id.group_pnl_rate;
      Group groupPnlRate = ViewBindings.findChildViewById(rootView, id);
      if (groupPnlRate == null) {
        break missingId;
      }

      id = R.id.group_pnl_value;
      Group groupPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (groupPnlValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before the text views are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_pnl_rate;
      FontTextView tvPnlRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlRate == null) {
        break missingId;
      }

      id = R.id.tv_pnl_rate_label;
      FontTextView tvPnlRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlRateLabel == null) {
        break missingId;
      }

      id = R.id.tv_pnl_value;
      FontTextView tvPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlValue == null) {
        break missingId;
      }

      id = R.id.tv_share_timestamp;
      TextView tvShareTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_share_timestamp_label;
      FontTextView tvShareTimestampLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTimestampLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ViewSpotPnlShareBinding((ConstraintLayout) rootView, barrierInfo, groupPnlRate,
          groupPnlValue, rootLayout, tvPnlRate, tvPnlRateLabel, tvPnlValue, tvShareTimestamp,
          tvShareTimestampLabel);
    }
    // getResourceName turns the int id into a readable name such as "com.evnoto:id/tv_pnl_rate" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of these ids fails when bind is called, not later when the missing
    // field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
