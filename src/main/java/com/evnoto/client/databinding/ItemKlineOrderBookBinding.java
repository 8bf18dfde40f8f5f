/*
 * Binds the item_kline_order_book layout, made of two DepthProgressBar views and four text views
 * for buy and sell prices and quantities. Unlike the other bindings, its only inflate variant
 * always inflates straight into a required parent and then binds that parent. As a result, getRoot
 * returns the caller's container rather than a view produced by the inflation. Field names reorder
 * the id words; for example, buyProgress comes from progress_buy.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.view.DepthProgressBar;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemKlineOrderBookBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the layout was inflated into or passed
   * to bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final DepthProgressBar buyProgress;

  @NonNull
  public final DepthProgressBar sellProgress;

  @NonNull
  public final FontTextView buyPriceText;

  @NonNull
  public final FontTextView buyQtyText;

  @NonNull
  public final FontTextView sellPriceText;

  @NonNull
  public final FontTextView sellQtyText;

  public ItemKlineOrderBookBinding(@NonNull View rootView,
      @NonNull DepthProgressBar progressBuy, @NonNull DepthProgressBar progressSell,
      @NonNull FontTextView tvBuyPrice, @NonNull FontTextView tvBuyQty,
      @NonNull FontTextView tvSellPrice, @NonNull FontTextView tvSellQty) {
    this.rootView = rootView;
    this.buyProgress = progressBuy;
    this.sellProgress = progressSell;
    this.buyPriceText = tvBuyPrice;
    this.buyQtyText = tvBuyQty;
    this.sellPriceText = tvSellPrice;
    this.sellQtyText = tvSellQty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlineOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the layout has to be added to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated content to parent.
    inflater.inflate(R.layout.item_kline_order_book, parent);
    // Binds parent itself, so all six ids are resolved under that container.
    return bind(parent);
  }

  @NonNull
  public static ItemKlineOrderBookBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in a fixed order. id keeps the last attempted identifier, so the message
    // names the first one missing.
    missingId: {
      id = R.id.progress_buy;
      DepthProgressBar progressBuy = ViewBindings.findChildViewById(rootView, id);
      if (progressBuy == null) {
        break missingId;
      }

      id = R.id.progress_sell;
      DepthProgressBar progressSell = ViewBindings.findChildViewById(rootView, id);
      if (progressSell == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      FontTextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_qty;
      FontTextView tvBuyQty = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyQty == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      FontTextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_qty;
      FontTextView tvSellQty = ViewBindings.findChildViewById(rootView, id);
      if (tvSellQty == null) {
        break missingId;
      }

      // No cast is needed because rootView stays a plain View.
      return new ItemKlineOrderBookBinding(rootView, progressBuy, progressSell, tvBuyPrice, tvBuyQty,
          tvSellPrice, tvSellQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
