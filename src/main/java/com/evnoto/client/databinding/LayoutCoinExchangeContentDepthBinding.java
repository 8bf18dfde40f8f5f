/*
 * Keeps typed references to the views of the depth layout so callers reach them without repeated
 * lookups. Either inflate overload builds the view tree from the layout resource and hands it to
 * bind. bind looks up each required child by ID in a fixed order and creates the holder only when
 * every lookup succeeds. The first absent child ends the search and raises a NullPointerException
 * naming that ID, so removing an ID from the layout fails at bind time rather than when a field is
 * first used.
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
import com.evnoto.client.mvp.ui.widget.item.CoinExchangePriceView;
import com.evnoto.client.mvp.ui.widget.item.DepthView;

@SuppressWarnings("warnings")
public final class LayoutCoinExchangeContentDepthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DepthView depthViewAsk;

  @NonNull
  public final DepthView depthViewBid;

  @NonNull
  public final CoinExchangePriceView priceView;

  @NonNull
  public final TextView tvDepthPriceTitle;

  @NonNull
  public final TextView tvDepthPriceValue;

  @NonNull
  public final TextView tvDepthQtyTitle;

  @NonNull
  public final TextView tvDepthQtyValue;

  /**
   * Stores the views without checking them; only bind verifies that each one exists, so a direct
   * caller carries the non-null contract.
   */
  public LayoutCoinExchangeContentDepthBinding(@NonNull LinearLayout rootView,
      @NonNull DepthView depthViewAsk, @NonNull DepthView depthViewBid,
      @NonNull CoinExchangePriceView priceView, @NonNull TextView tvDepthPriceTitle,
      @NonNull TextView tvDepthPriceValue, @NonNull TextView tvDepthQtyTitle,
      @NonNull TextView tvDepthQtyValue) {
    this.rootView = rootView;
    this.depthViewAsk = depthViewAsk;
    this.depthViewBid = depthViewBid;
    this.priceView = priceView;
    this.tvDepthPriceTitle = tvDepthPriceTitle;
    this.tvDepthPriceValue = tvDepthPriceValue;
    this.tvDepthQtyTitle = tvDepthQtyTitle;
    this.tvDepthQtyValue = tvDepthQtyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinExchangeContentDepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinExchangeContentDepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root rather than the
    // parent; the parent, when given, only supplies layout params, and attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.layout_coin_exchange_content_depth, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinExchangeContentDepthBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block at once, leaving id at the ID just tried; for
    // example, if depth_view_bid is absent the lookups for price_view and later are skipped and
    // the ask view already found is discarded.
    missingId: {
      id = R.id.depth_view_ask;
      DepthView depthViewAsk = ViewBindings.findChildViewById(rootView, id);
      if (depthViewAsk == null) {
        break missingId;
      }

      id = R.id.depth_view_bid;
      DepthView depthViewBid = ViewBindings.findChildViewById(rootView, id);
      if (depthViewBid == null) {
        break missingId;
      }

      id = R.id.price_view;
      CoinExchangePriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_depth_price_title;
      TextView tvDepthPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_depth_price_value;
      TextView tvDepthPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_depth_qty_title;
      TextView tvDepthQtyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthQtyTitle == null) {
        break missingId;
      }

      id = R.id.tv_depth_qty_value;
      TextView tvDepthQtyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthQtyValue == null) {
        break missingId;
      }

      return new LayoutCoinExchangeContentDepthBinding((LinearLayout) rootView, depthViewAsk,
          depthViewBid, priceView, tvDepthPriceTitle, tvDepthPriceValue, tvDepthQtyTitle,
          tvDepthQtyValue);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
