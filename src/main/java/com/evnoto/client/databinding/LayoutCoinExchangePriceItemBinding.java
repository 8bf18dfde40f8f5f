/*
 * Binds the two text views of the current price item layout, tv_cur_price and tv_cur_price_cny, to
 * fields on a LinearLayout root. bind checks tv_cur_price first, then tv_cur_price_cny. It throws
 * a NullPointerException naming whichever one is missing first.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutCoinExchangePriceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView tvCurPrice;

  /**
   * Typed as AppCompatTextView, unlike the FontTextView above it, so the view with this ID must be
   * of that class.
   */
  @NonNull
  public final AppCompatTextView tvCurPriceCny;

  public LayoutCoinExchangePriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvCurPrice, @NonNull AppCompatTextView tvCurPriceCny) {
    this.rootView = rootView;
    this.tvCurPrice = tvCurPrice;
    this.tvCurPriceCny = tvCurPriceCny;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinExchangePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinExchangePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the layout params match it, while attaching stays under the caller's
    // flag.
    View root = inflater.inflate(R.layout.layout_coin_exchange_price_item, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinExchangePriceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cur_price;
      FontTextView tvCurPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPrice == null) {
        break missingId;
      }

      id = R.id.tv_cur_price_cny;
      AppCompatTextView tvCurPriceCny = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPriceCny == null) {
        break missingId;
      }

      // Casts the root, so the layout's root element must be a LinearLayout.
      return new LayoutCoinExchangePriceItemBinding((LinearLayout) rootView, tvCurPrice,
          tvCurPriceCny);
    }
    // If both views are missing, only tv_cur_price is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
