/*
 * Holds typed references to the ConstraintLayout root of layout_k_line_selector_popup_window and
 * its fourteen children: a Flow and thirteen TextViews. inflate builds the tree from the resource,
 * optionally adds it to a parent, and passes it to bind. bind looks up each child by ID in a fixed
 * order. It either builds the holder or throws, naming the first ID it could not find. The
 * instance only keeps references, so the views belong to whatever hierarchy contains the root.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutKLineSelectorPopupWindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLiqOrder;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOrder1;

  @NonNull
  public final TextView tvOrder2;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVol;

  /**
   * Stores the given views without checking them; bind is the path that ensures each argument was
   * found, so direct callers must supply non-null views themselves.
   */
  public LayoutKLineSelectorPopupWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flow, @NonNull TextView tvAmount, @NonNull TextView tvChange,
      @NonNull TextView tvChangeRate, @NonNull TextView tvClose, @NonNull TextView tvHigh,
      @NonNull TextView tvLiqOrder, @NonNull TextView tvLow, @NonNull TextView tvOpen,
      @NonNull TextView tvOrder1, @NonNull TextView tvOrder2, @NonNull TextView tvRange,
      @NonNull TextView tvTime, @NonNull TextView tvVol) {
    this.rootView = rootView;
    this.flow = flow;
    this.tvAmount = tvAmount;
    this.tvChange = tvChange;
    this.tvChangeRate = tvChangeRate;
    this.tvClose = tvClose;
    this.tvHigh = tvHigh;
    this.tvLiqOrder = tvLiqOrder;
    this.tvLow = tvLow;
    this.tvOpen = tvOpen;
    this.tvOrder1 = tvOrder1;
    this.tvOrder2 = tvOrder2;
    this.tvRange = tvRange;
    this.tvTime = tvTime;
    this.tvVol = tvVol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKLineSelectorPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKLineSelectorPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the parent only supplies layout
    // params during inflation, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_k_line_selector_popup_window, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // without a check; a null parent then raises NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKLineSelectorPopupWindowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so the statements after the block can report it; a full pass returns from inside the
    // block and never reaches the throw.
    missingId: {
      // Lookup order decides which name is reported when several are missing: with both tv_amount
      // and tv_vol absent, the method stops at tv_amount, the second check.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_rate;
      TextView tvChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRate == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_liq_order;
      TextView tvLiqOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLiqOrder == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_order_1;
      TextView tvOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder1 == null) {
        break missingId;
      }

      id = R.id.tv_order_2;
      TextView tvOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder2 == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException even after every child was found.
      return new LayoutKLineSelectorPopupWindowBinding((ConstraintLayout) rootView, flow, tvAmount,
          tvChange, tvChangeRate, tvClose, tvHigh, tvLiqOrder, tvLow, tvOpen, tvOrder1, tvOrder2,
          tvRange, tvTime, tvVol);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // shows a readable ID name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
