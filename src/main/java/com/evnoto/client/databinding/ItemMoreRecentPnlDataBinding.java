/*
 * Binds the item_more_recent_pnl_data layout, pairing its ConstraintLayout root with six required
 * child views: a border view, a frame container, the amount, rate and unit texts, and a title
 * text. inflate creates the view tree and delegates to bind. bind resolves each id in a fixed
 * order and throws a NullPointerException naming the first id that cannot be found.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemMoreRecentPnlDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View borderView;

  @NonNull
  public final FrameLayout pnlAmountContainer;

  @NonNull
  public final BoldNumericalTextView amountText;

  @NonNull
  public final NumericalTextView amountRateText;

  @NonNull
  public final FontTextView amountUnitText;

  @NonNull
  public final FontTextView pnlTitleText;

  public ItemMoreRecentPnlDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderView, @NonNull FrameLayout pnlAmountContainer,
      @NonNull BoldNumericalTextView amountText, @NonNull NumericalTextView amountRateText,
      @NonNull FontTextView amountUnitText, @NonNull FontTextView pnlTitleText) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.pnlAmountContainer = pnlAmountContainer;
    this.amountText = amountText;
    this.amountRateText = amountRateText;
    this.amountUnitText = amountUnitText;
    this.pnlTitleText = pnlTitleText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreRecentPnlDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreRecentPnlDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only shapes the layout params of the inflated
    // root. Adding the root is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_recent_pnl_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreRecentPnlDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so when a break leaves this block, id is the id that
    // was missing.
    missingId: {
      id = R.id.border_view;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.pnl_amount_container;
      FrameLayout pnlAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (pnlAmountContainer == null) {
        break missingId;
      }

      // findChildViewById returns its result through a generic type that is cast at this
      // assignment. A view of another type under tv_amount therefore fails with
      // ClassCastException, not the missing-id error.
      id = R.id.tv_amount;
      BoldNumericalTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_amount_rate;
      NumericalTextView amountRateText = ViewBindings.findChildViewById(rootView, id);
      if (amountRateText == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      FontTextView amountUnitText = ViewBindings.findChildViewById(rootView, id);
      if (amountUnitText == null) {
        break missingId;
      }

      id = R.id.tv_pnl_title;
      FontTextView pnlTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pnlTitleText == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. If the layout root is not a
      // ConstraintLayout, this throws ClassCastException rather than the missing-id error.
      return new ItemMoreRecentPnlDataBinding((ConstraintLayout) rootView, borderView,
          pnlAmountContainer, amountText, amountRateText, amountUnitText, pnlTitleText);
    }
    // Example: with border_view and pnl_amount_container present but tv_amount absent, lookups
    // stop at the third step. The message then carries the tv_amount resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
