/*
 * Binds the marker_view_total_pnl layout: seven FontTextView children, for a date and for label
 * and value pairs of contract, spot and total, plus a Barrier, all inside a ConstraintLayout root.
 * inflate turns the layout into a view tree and hands the root to bind. bind resolves all eight
 * ids below the root, builds an instance only if every one is found, and otherwise throws naming
 * the first that is missing.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class MarkerViewTotalPnlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvContractPnlLabel;

  @NonNull
  public final FontTextView tvContractPnlValue;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvSpotPnlLabel;

  @NonNull
  public final FontTextView tvSpotPnlValue;

  @NonNull
  public final FontTextView tvTotalPnlLabel;

  @NonNull
  public final FontTextView tvTotalPnlValue;

  /**
   * A Barrier is a ConstraintLayout helper that is itself a view in the tree, so bind looks it up
   * like the text views and requires it even though it shows no content.
   */
  @NonNull
  public final Barrier verticalBarrier;

  public MarkerViewTotalPnlBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvContractPnlLabel, @NonNull FontTextView tvContractPnlValue,
      @NonNull FontTextView tvDate, @NonNull FontTextView tvSpotPnlLabel,
      @NonNull FontTextView tvSpotPnlValue, @NonNull FontTextView tvTotalPnlLabel,
      @NonNull FontTextView tvTotalPnlValue, @NonNull Barrier verticalBarrier) {
    this.rootView = rootView;
    this.tvContractPnlLabel = tvContractPnlLabel;
    this.tvContractPnlValue = tvContractPnlValue;
    this.tvDate = tvDate;
    this.tvSpotPnlLabel = tvSpotPnlLabel;
    this.tvSpotPnlValue = tvSpotPnlValue;
    this.tvTotalPnlLabel = tvTotalPnlLabel;
    this.tvTotalPnlValue = tvTotalPnlValue;
    this.verticalBarrier = verticalBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerViewTotalPnlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerViewTotalPnlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root rather than the parent. A
    // supplied parent still gives it fitting layout parameters.
    View root = inflater.inflate(R.layout.marker_view_total_pnl, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this addView call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerViewTotalPnlBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so when a lookup breaks out of the block it still holds
    // the id that failed. For example, if all seven text views resolve but verticalBarrier does
    // not, the exception names verticalBarrier.
    missingId: {
      id = R.id.tvContractPnlLabel;
      // findChildViewById looks only below the root and returns null when no descendant carries
      // this id.
      FontTextView tvContractPnlLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContractPnlLabel == null) {
        break missingId;
      }

      id = R.id.tvContractPnlValue;
      FontTextView tvContractPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContractPnlValue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSpotPnlLabel;
      FontTextView tvSpotPnlLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotPnlLabel == null) {
        break missingId;
      }

      id = R.id.tvSpotPnlValue;
      FontTextView tvSpotPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotPnlValue == null) {
        break missingId;
      }

      id = R.id.tvTotalPnlLabel;
      FontTextView tvTotalPnlLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPnlLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPnlValue;
      FontTextView tvTotalPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPnlValue == null) {
        break missingId;
      }

      id = R.id.verticalBarrier;
      Barrier verticalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarrier == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new MarkerViewTotalPnlBinding((ConstraintLayout) rootView, tvContractPnlLabel,
          tvContractPnlValue, tvDate, tvSpotPnlLabel, tvSpotPnlValue, tvTotalPnlLabel,
          tvTotalPnlValue, verticalBarrier);
    }
    // Maps the failing int id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
