/*
 * Holds typed references to the views of the coin exchange position layout so callers can reach
 * them without repeated lookups. Either inflate overload loads the layout and passes the new root
 * to bind. bind looks up each required child by ID, stops at the first one it cannot find, and
 * otherwise builds the binding from the views it found. A missing child ends in a
 * NullPointerException naming that ID's resource name. A root that is not a LinearLayoutCompat
 * fails with a ClassCastException at the final cast. All fields are final, so a binding never
 * changes after construction.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.view.SpotInfoItemView;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutCoinExchangePositionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SpotInfoItemView avgPriceInfo;

  @NonNull
  public final SpotInfoItemView costInfo;

  @NonNull
  public final SpotInfoItemView estValueInfo;

  @NonNull
  public final ImageView ivViewMore;

  @NonNull
  public final LinearLayoutCompat layoutCurrency;

  @NonNull
  public final SpotInfoItemView pnlAmountInfo;

  @NonNull
  public final SpotInfoItemView pnlRateInfo;

  /**
   * A plain View, so only its ID is checked, not its class.
   */
  @NonNull
  public final View positionDivider;

  @NonNull
  public final SpotInfoItemView positionInfo;

  @NonNull
  public final FontTextView tvCurrency;

  public LayoutCoinExchangePositionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SpotInfoItemView avgPriceInfo, @NonNull SpotInfoItemView costInfo,
      @NonNull SpotInfoItemView estValueInfo, @NonNull ImageView ivViewMore,
      @NonNull LinearLayoutCompat layoutCurrency, @NonNull SpotInfoItemView pnlAmountInfo,
      @NonNull SpotInfoItemView pnlRateInfo, @NonNull View positionDivider,
      @NonNull SpotInfoItemView positionInfo, @NonNull FontTextView tvCurrency) {
    this.rootView = rootView;
    this.avgPriceInfo = avgPriceInfo;
    this.costInfo = costInfo;
    this.estValueInfo = estValueInfo;
    this.ivViewMore = ivViewMore;
    this.layoutCurrency = layoutCurrency;
    this.pnlAmountInfo = pnlAmountInfo;
    this.pnlRateInfo = pnlRateInfo;
    this.positionDivider = positionDivider;
    this.positionInfo = positionInfo;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinExchangePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinExchangePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that match that container.
    // Attach is always false here, so the view is added at most once, below, and only on request.
    View root = inflater.inflate(R.layout.layout_coin_exchange_position, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinExchangePositionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still identifies the view that
    // was not found.
    int id;
    // When every lookup succeeds, control falls through to the return. The first null lookup
    // breaks out of this block to the error path below and skips all later lookups.
    missingId: {
      id = R.id.avg_price_info;
      SpotInfoItemView avgPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (avgPriceInfo == null) {
        break missingId;
      }

      id = R.id.cost_info;
      SpotInfoItemView costInfo = ViewBindings.findChildViewById(rootView, id);
      if (costInfo == null) {
        break missingId;
      }

      id = R.id.est_value_info;
      SpotInfoItemView estValueInfo = ViewBindings.findChildViewById(rootView, id);
      if (estValueInfo == null) {
        break missingId;
      }

      id = R.id.iv_view_more;
      ImageView ivViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMore == null) {
        break missingId;
      }

      id = R.id.layout_currency;
      LinearLayoutCompat layoutCurrency = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrency == null) {
        break missingId;
      }

      id = R.id.pnl_amount_info;
      SpotInfoItemView pnlAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (pnlAmountInfo == null) {
        break missingId;
      }

      id = R.id.pnl_rate_info;
      SpotInfoItemView pnlRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (pnlRateInfo == null) {
        break missingId;
      }

      id = R.id.position_divider;
      View positionDivider = ViewBindings.findChildViewById(rootView, id);
      if (positionDivider == null) {
        break missingId;
      }

      id = R.id.position_info;
      SpotInfoItemView positionInfo = ViewBindings.findChildViewById(rootView, id);
      if (positionInfo == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      FontTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat.
      return new LayoutCoinExchangePositionBinding((LinearLayoutCompat) rootView, avgPriceInfo,
          costInfo, estValueInfo, ivViewMore, layoutCurrency, pnlAmountInfo, pnlRateInfo,
          positionDivider, positionInfo, tvCurrency);
    }
    // Turns the numeric ID into its resource name. For example, a layout lacking cost_info
    // produces a message with that view's full resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
