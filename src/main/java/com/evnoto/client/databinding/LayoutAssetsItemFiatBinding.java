/*
 * Binds the children of layout_assets_item_fiat to typed public fields, following the same
 * inflate-then-bind path. inflate creates the tree, and bind checks eight child IDs in a fixed
 * order. The binding is constructed only when all eight resolve; otherwise bind throws a
 * NullPointerException naming the missing ID. The root also serves as rootContainer, so both
 * fields share one ConstraintLayout.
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
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;

public final class LayoutAssetsItemFiatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the ID available_amount_hint_txt, which does not match the field name. Renaming
   * either side means checking the other.
   */
  @NonNull
  public final TextView availableAmountHint;

  /**
   * Bound from the ID available_amount_txt.
   */
  @NonNull
  public final NumericalTextView availableAmount;

  @NonNull
  public final NumericalTextView balanceFreezeAmount;

  @NonNull
  public final TextView balanceFreezeAmountHint;

  @NonNull
  public final NumericalTextView balanceTotalAmount;

  @NonNull
  public final NumericalTextView balanceTotalAmountCny;

  @NonNull
  public final TextView currencyShortTv;

  /**
   * Typed as a plain View, so any widget class with this ID satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout rootContainer;

  public LayoutAssetsItemFiatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableAmountHint, @NonNull NumericalTextView availableAmount,
      @NonNull NumericalTextView balanceFreezeAmount, @NonNull TextView balanceFreezeAmountHint,
      @NonNull NumericalTextView balanceTotalAmount, @NonNull NumericalTextView balanceTotalAmountCny,
      @NonNull TextView currencyShortTv, @NonNull View line,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.availableAmountHint = availableAmountHint;
    this.availableAmount = availableAmount;
    this.balanceFreezeAmount = balanceFreezeAmount;
    this.balanceFreezeAmountHint = balanceFreezeAmountHint;
    this.balanceTotalAmount = balanceTotalAmount;
    this.balanceTotalAmountCny = balanceTotalAmountCny;
    this.currencyShortTv = currencyShortTv;
    this.line = line;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsItemFiatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsItemFiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens below, so the returned binding
    // wraps the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_assets_item_fiat, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsItemFiatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first null jumps to the throw with id still set to the
    // failing lookup's ID.
    missingId: {
      id = R.id.available_amount_hint_txt;
      TextView availableAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (availableAmountHint == null) {
        break missingId;
      }

      id = R.id.available_amount_txt;
      NumericalTextView availableAmount = ViewBindings.findChildViewById(rootView, id);
      if (availableAmount == null) {
        break missingId;
      }

      id = R.id.balance_freeze_amount;
      NumericalTextView balanceFreezeAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceFreezeAmount == null) {
        break missingId;
      }

      id = R.id.balance_freeze_amount_hint;
      TextView balanceFreezeAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (balanceFreezeAmountHint == null) {
        break missingId;
      }

      id = R.id.balance_total_amount;
      NumericalTextView balanceTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceTotalAmount == null) {
        break missingId;
      }

      id = R.id.balance_total_amount_cny;
      NumericalTextView balanceTotalAmountCny = ViewBindings.findChildViewById(rootView, id);
      if (balanceTotalAmountCny == null) {
        break missingId;
      }

      id = R.id.currency_short_tv;
      TextView currencyShortTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyShortTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Taken from the root directly instead of by ID. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new LayoutAssetsItemFiatBinding((ConstraintLayout) rootView, availableAmountHint,
          availableAmount, balanceFreezeAmount, balanceFreezeAmountHint, balanceTotalAmount,
          balanceTotalAmountCny, currencyShortTv, line, rootContainer);
    }
    // getResourceName turns the integer ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
