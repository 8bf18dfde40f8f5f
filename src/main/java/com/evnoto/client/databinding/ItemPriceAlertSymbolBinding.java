/*
 * Wraps the views of the price-alert symbol row layout in one object, so callers reach them as
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required child by id in a fixed order and throws on the first
 * one that is absent. The object adds no state beyond these references, each set once in the
 * constructor.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemPriceAlertSymbolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivViewMore;

  /**
   * Same object as rootView, because bind passes the cast root view for both, so either field
   * gives the layout's top ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpDownRate;

  /**
   * Stores the views exactly as given and checks nothing; bind is the path that verifies every
   * view exists before calling this.
   */
  public ItemPriceAlertSymbolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivViewMore, @NonNull ConstraintLayout root, @NonNull View spacerView,
      @NonNull TextView tvPrice, @NonNull TextView tvSymbol, @NonNull TextView tvType,
      @NonNull TextView tvUpDownRate) {
    this.rootView = rootView;
    this.ivViewMore = ivViewMore;
    this.root = root;
    this.spacerView = spacerView;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvType = tvType;
    this.tvUpDownRate = tvUpDownRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceAlertSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes from the XML into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceAlertSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the row's own root, not the
    // parent. A given parent only supplies layout params here. Attaching is done by hand
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_price_alert_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceAlertSymbolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_view_more;
      ImageView ivViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMore == null) {
        break missingId;
      }

      // The cast runs only after the first lookup succeeds. A top view that is not a
      // ConstraintLayout ends in ClassCastException instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.spacer_view;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_up_down_rate;
      TextView tvUpDownRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownRate == null) {
        break missingId;
      }

      return new ItemPriceAlertSymbolBinding((ConstraintLayout) rootView, ivViewMore, root,
          spacerView, tvPrice, tvSymbol, tvType, tvUpDownRate);
    }
    // Example: if tv_price is absent, id still holds R.id.tv_price here, so the message ends with
    // that view's full resource name. A later missing view, such as tv_type, is never reached and
    // is not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
