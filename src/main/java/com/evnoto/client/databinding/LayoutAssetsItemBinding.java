/*
 * Binds the layout_assets_item layout, a ConstraintLayout root with an icon, three currency
 * labels, two NumericalTextView amounts, a plain line view and a suspended label. Both inflate
 * overloads build the tree and then call bind, which can also take an existing tree. bind looks
 * each required child up in a fixed order and throws a NullPointerException naming the first one
 * that is absent. The root is stored both as rootView and as contentLayout.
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
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutAssetsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView assetsIconIv;

  @NonNull
  public final FontTextView currencyLongTv;

  @NonNull
  public final FontTextView currencyOfflineTv;

  @NonNull
  public final TextView currencyShortTv;

  @NonNull
  public final NumericalTextView legalCoinTv;

  /**
   * Declared as plain View, so whatever view has the ID line satisfies the lookup with no narrower
   * cast.
   */
  @NonNull
  public final View line;

  /**
   * bind sets this to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NumericalTextView totalAmountTv;

  @NonNull
  public final FontTextView tvSuspended;

  /**
   * Stores every argument with no null checks. Several parameters share the type FontTextView or
   * NumericalTextView, so a caller that swaps two of them still compiles but binds the wrong view.
   */
  public LayoutAssetsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView assetsIconIv, @NonNull FontTextView currencyLongTv,
      @NonNull FontTextView currencyOfflineTv, @NonNull TextView currencyShortTv,
      @NonNull NumericalTextView legalCoinTv, @NonNull View line,
      @NonNull ConstraintLayout contentLayout, @NonNull NumericalTextView totalAmountTv,
      @NonNull FontTextView tvSuspended) {
    this.rootView = rootView;
    this.assetsIconIv = assetsIconIv;
    this.currencyLongTv = currencyLongTv;
    this.currencyOfflineTv = currencyOfflineTv;
    this.currencyShortTv = currencyShortTv;
    this.legalCoinTv = legalCoinTv;
    this.line = line;
    this.contentLayout = contentLayout;
    this.totalAmountTv = totalAmountTv;
    this.tvSuspended = tvSuspended;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only for layout params and then added if attachToParent
    // is true. That step throws a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.layout_assets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the missing view. The order
    // matters: if both currency_long_tv and tv_suspended are absent, only currency_long_tv is
    // reported.
    missingId: {
      id = R.id.assets_icon_iv;
      ImageView assetsIconIv = ViewBindings.findChildViewById(rootView, id);
      if (assetsIconIv == null) {
        break missingId;
      }

      id = R.id.currency_long_tv;
      FontTextView currencyLongTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyLongTv == null) {
        break missingId;
      }

      id = R.id.currency_offline_tv;
      FontTextView currencyOfflineTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyOfflineTv == null) {
        break missingId;
      }

      id = R.id.currency_short_tv;
      TextView currencyShortTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyShortTv == null) {
        break missingId;
      }

      id = R.id.legal_coin_tv;
      // The generic lookup casts to NumericalTextView, so a view of another type at legal_coin_tv
      // fails with ClassCastException rather than with the missing-view error.
      NumericalTextView legalCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (legalCoinTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This cast runs after the six lookups above. A root that is not a ConstraintLayout throws
      // ClassCastException only once those views have all been found, and the two lookups after it
      // are never reached.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.total_amount_tv;
      NumericalTextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.tv_suspended;
      FontTextView tvSuspended = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspended == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which must match the field each value
      // is meant for. totalAmountTv and legalCoinTv are both NumericalTextView, so swapping them
      // would go unnoticed by the compiler.
      return new LayoutAssetsItemBinding((ConstraintLayout) rootView, assetsIconIv, currencyLongTv,
          currencyOfflineTv, currencyShortTv, legalCoinTv, line, contentLayout, totalAmountTv,
          tvSuspended);
    }
    // The failing ID is turned into its full resource name. For example, a layout without
    // tv_suspended produces "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
