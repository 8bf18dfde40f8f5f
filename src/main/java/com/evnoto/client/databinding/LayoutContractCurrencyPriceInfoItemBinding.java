/*
 * Binds a price-info block whose root is a LinearLayout. inflate creates it from the layout
 * resource and calls bind. bind finds five children by id, and one of them, layout_sub, is turned
 * into its own nested binding by LayoutKlinePriceInfo24volBinding.bind instead of being stored as
 * a plain view. A missing child stops binding with a NullPointerException naming the first absent
 * id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutContractCurrencyPriceInfoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the sub-layout's children are reached through
   * this object.
   */
  @NonNull
  public final LayoutKlinePriceInfo24volBinding layoutSub;

  @NonNull
  public final AppCompatTextView tvKlineFaitPrice;

  @NonNull
  public final AppCompatTextView tvKlineFaitValue;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvPriceSwitch;

  /**
   * Stores the given references as they are; every lookup is done in bind.
   */
  public LayoutContractCurrencyPriceInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutKlinePriceInfo24volBinding layoutSub,
      @NonNull AppCompatTextView tvKlineFaitPrice, @NonNull AppCompatTextView tvKlineFaitValue,
      @NonNull AppCompatTextView tvPrice, @NonNull TextView tvPriceSwitch) {
    this.rootView = rootView;
    this.layoutSub = layoutSub;
    this.tvKlineFaitPrice = tvKlineFaitPrice;
    this.tvKlineFaitValue = tvKlineFaitValue;
    this.tvPrice = tvPrice;
    this.tvPriceSwitch = tvPriceSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractCurrencyPriceInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractCurrencyPriceInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_contract_currency_price_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractCurrencyPriceInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // layout_sub is checked first, so its absence is reported before any of the text views are
      // looked up.
      id = R.id.layout_sub;
      View layoutSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutSub == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so any exception it throws
      // propagates out of this method first.
      LayoutKlinePriceInfo24volBinding binding_layoutSub = LayoutKlinePriceInfo24volBinding.bind(layoutSub);

      id = R.id.tvKlineFaitPrice;
      AppCompatTextView tvKlineFaitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvKlineFaitPrice == null) {
        break missingId;
      }

      id = R.id.tvKlineFaitValue;
      AppCompatTextView tvKlineFaitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKlineFaitValue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_switch;
      TextView tvPriceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all five lookups have succeeded.
      return new LayoutContractCurrencyPriceInfoItemBinding((LinearLayout) rootView,
          binding_layoutSub, tvKlineFaitPrice, tvKlineFaitValue, tvPrice, tvPriceSwitch);
    }
    // For example, if tv_price is absent, id still holds R.id.tv_price, and getResourceName turns
    // it into a readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
