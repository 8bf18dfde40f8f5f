/*
 * Binds the dialog_trade_assets layout to a holder of its LinearLayout root and six TextViews:
 * three labels, each paired with a value view, for available, frozen and total. inflate builds the
 * view tree and passes it to bind. bind resolves the six ids in a fixed order and stops at the
 * first one that is absent. Callers then write text through the public fields.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class DialogTradeAssetsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableValue;

  @NonNull
  public final TextView tvFrozen;

  @NonNull
  public final TextView tvFrozenValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  public DialogTradeAssetsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAvailable,
      @NonNull TextView tvAvailableValue, @NonNull TextView tvFrozen,
      @NonNull TextView tvFrozenValue, @NonNull TextView tvTotal, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.tvAvailable = tvAvailable;
    this.tvAvailableValue = tvAvailableValue;
    this.tvFrozen = tvFrozen;
    this.tvFrozenValue = tvFrozenValue;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTradeAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to build LayoutParams from, so the layout_
    // attributes on the root are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTradeAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_trade_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTradeAssetsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the view that failed.
    // With tv_frozen missing, tv_available and tv_available_value pass, id holds tv_frozen, and
    // the later three are never searched.
    missingId: {
      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_available_value;
      TextView tvAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableValue == null) {
        break missingId;
      }

      id = R.id.tv_frozen;
      TextView tvFrozen = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozen == null) {
        break missingId;
      }

      id = R.id.tv_frozen_value;
      TextView tvFrozenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenValue == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new DialogTradeAssetsBinding((LinearLayout) rootView, tvAvailable, tvAvailableValue,
          tvFrozen, tvFrozenValue, tvTotal, tvTotalValue);
    }
    // getResourceName turns the numeric id into its package:type/name form, giving a message such
    // as one ending in id/tv_frozen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
