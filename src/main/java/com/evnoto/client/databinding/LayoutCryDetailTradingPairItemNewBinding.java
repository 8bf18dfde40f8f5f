/*
 * Binds a trading pair row whose ConstraintLayout root holds a name text view and two
 * NumericalTextView values. inflate creates the layout and routes it into bind, which fetches
 * balance_tv, name_tv and rate_tv in that order. The holder exposes the root twice: as rootView
 * for getRoot and as root for callers. A missing child makes bind throw with that child's resource
 * name instead of returning a holder.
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

public final class LayoutCryDetailTradingPairItemNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NumericalTextView balanceTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final NumericalTextView rateTv;

  /**
   * This is the same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout root;

  public LayoutCryDetailTradingPairItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumericalTextView balanceTv, @NonNull TextView nameTv,
      @NonNull NumericalTextView rateTv, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.nameTv = nameTv;
    this.rateTv = rateTv;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCryDetailTradingPairItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCryDetailTradingPairItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cry_detail_trading_pair_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCryDetailTradingPairItemNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.balance_tv;
      // The result is assigned to a NumericalTextView, so a view of another class under balance_tv
      // throws ClassCastException here rather than the missing-view error.
      NumericalTextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      NumericalTextView rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      // The cast is done only after all three children are found, so a wrong root type shows up
      // only once the children check out.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LayoutCryDetailTradingPairItemNewBinding((ConstraintLayout) rootView, balanceTv,
          nameTv, rateTv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
