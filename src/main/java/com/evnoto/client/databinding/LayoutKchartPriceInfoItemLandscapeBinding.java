/*
 * Binds the landscape price-info item layout to typed fields for its close icon and its time,
 * price, fiat value, symbol and up/down texts. inflate expands
 * layout_kchart_price_info_item_landscape and returns bind's result. bind casts the root to
 * LinearLayout, then looks up six child views in a fixed order and builds the holder only when all
 * are found. The first missing view ends the lookups and becomes a NullPointerException naming it.
 * The root is stored in both rootView and lineLayout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutKchartPriceInfoItemLandscapeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind instead of by an id lookup.
   */
  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFiatValue;

  /**
   * Declared as FontTextView, so the view at tv_symbol must be that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView tvSymbol;

  @NonNull
  public final TextView tvUpDown;

  public LayoutKchartPriceInfoItemLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineLayout, @NonNull ImageView ivClose, @NonNull TextView tvCurTime,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceFiatValue,
      @NonNull FontTextView tvSymbol, @NonNull TextView tvUpDown) {
    this.rootView = rootView;
    this.lineLayout = lineLayout;
    this.ivClose = ivClose;
    this.tvCurTime = tvCurTime;
    this.tvPrice = tvPrice;
    this.tvPriceFiatValue = tvPriceFiatValue;
    this.tvSymbol = tvSymbol;
    this.tvUpDown = tvUpDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKchartPriceInfoItemLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKchartPriceInfoItemLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params to the inflater; attaching is the separate addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kchart_price_info_item_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKchartPriceInfoItemLandscapeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-LinearLayout root throws ClassCastException
      // instead of reaching the missing-view message.
      LinearLayout lineLayout = (LinearLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cur_time;
      TextView tvCurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_fiat_value;
      TextView tvPriceFiatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFiatValue == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and tv_symbol is absent, id is left at
      // tv_symbol and tv_up_down is never looked up.
      id = R.id.tv_symbol;
      FontTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      // rootView and lineLayout both receive the same root object here.
      return new LayoutKchartPriceInfoItemLandscapeBinding((LinearLayout) rootView, lineLayout,
          ivClose, tvCurTime, tvPrice, tvPriceFiatValue, tvSymbol, tvUpDown);
    }
    // id is the last one assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
