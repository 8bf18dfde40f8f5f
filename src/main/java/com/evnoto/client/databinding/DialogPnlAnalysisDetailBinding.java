/*
 * Binds the PnL analysis detail dialog, whose ConstraintLayout root holds three label and value
 * text pairs for contract, spot and total. The inflate methods inflate the layout and pass the
 * root to bind. bind resolves the six texts by id in order and either builds the binding or
 * throws, naming the first missing view. Once built, the binding only holds the final references.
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

public final class DialogPnlAnalysisDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView contractPnlLabel;

  @NonNull
  public final FontTextView contractPnlValue;

  @NonNull
  public final FontTextView spotPnlLabel;

  @NonNull
  public final FontTextView spotPnlValue;

  @NonNull
  public final FontTextView totalPnlLabel;

  @NonNull
  public final FontTextView totalPnlValue;

  /**
   * All six view parameters share the FontTextView type and alternate label, value per row;
   * passing them out of order compiles silently and swaps the texts on screen.
   */
  public DialogPnlAnalysisDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView contractPnlLabel, @NonNull FontTextView contractPnlValue,
      @NonNull FontTextView spotPnlLabel, @NonNull FontTextView spotPnlValue,
      @NonNull FontTextView totalPnlLabel, @NonNull FontTextView totalPnlValue) {
    this.rootView = rootView;
    this.contractPnlLabel = contractPnlLabel;
    this.contractPnlValue = contractPnlValue;
    this.spotPnlLabel = spotPnlLabel;
    this.spotPnlValue = spotPnlValue;
    this.totalPnlLabel = totalPnlLabel;
    this.totalPnlValue = totalPnlValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPnlAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPnlAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; a parent, when given, only shapes the
    // layout params, and attaching requires that parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_pnl_analysis_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPnlAnalysisDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    // The checks follow the order of the constructor arguments, so which id gets reported when
    // several are missing depends on this order.
    missingId: {
      id = R.id.tvContractPnlLabel;
      FontTextView contractPnlLabel = ViewBindings.findChildViewById(rootView, id);
      if (contractPnlLabel == null) {
        break missingId;
      }

      id = R.id.tvContractPnlValue;
      FontTextView contractPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (contractPnlValue == null) {
        break missingId;
      }

      id = R.id.tvSpotPnlLabel;
      FontTextView spotPnlLabel = ViewBindings.findChildViewById(rootView, id);
      if (spotPnlLabel == null) {
        break missingId;
      }

      id = R.id.tvSpotPnlValue;
      FontTextView spotPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (spotPnlValue == null) {
        break missingId;
      }

      id = R.id.tvTotalPnlLabel;
      FontTextView totalPnlLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPnlLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPnlValue;
      FontTextView totalPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (totalPnlValue == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws even though all six
      // lookups succeeded.
      return new DialogPnlAnalysisDetailBinding((ConstraintLayout) rootView, contractPnlLabel,
          contractPnlValue, spotPnlLabel, spotPnlValue, totalPnlLabel, totalPnlValue);
    }
    // For example, if only tvTotalPnlValue is missing, the first five lookups pass, id holds
    // R.id.tvTotalPnlValue, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
