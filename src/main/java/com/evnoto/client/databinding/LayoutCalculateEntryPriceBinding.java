/*
 * Binds the entry price calculator layout to eleven child views: a recycler view, two linear
 * layouts, an add-position icon and seven text views for prices, quantity and the calculated
 * result. Only a parent-taking inflate exists: the layout's views are inflated straight into the
 * parent, and the parent itself becomes the binding's root. bind then looks up each child by id in
 * order and throws a NullPointerException naming the first absent id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutCalculateEntryPriceBinding implements ViewBinding {
  /**
   * Typed as plain View, since the root is whatever parent was given to inflate or whatever view
   * bind received; no cast is made.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView addPositionIcon;

  @NonNull
  public final LinearLayout addPositionLayout;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView addPositionTv;

  @NonNull
  public final TextView avgPriceTv;

  @NonNull
  public final TextView avgPriceValueTv;

  @NonNull
  public final FontTextView calculatorResultTv;

  @NonNull
  public final TextView calculatorResultTipsTv;

  @NonNull
  public final TextView openPriceTv;

  @NonNull
  public final TextView quantityTv;

  public LayoutCalculateEntryPriceBinding(@NonNull View rootView,
      @NonNull AppCompatImageView addPositionIcon, @NonNull LinearLayout addPositionLayout,
      @NonNull LinearLayout quantityLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView addPositionTv, @NonNull TextView avgPriceTv,
      @NonNull TextView avgPriceValueTv, @NonNull FontTextView calculatorResultTv,
      @NonNull TextView calculatorResultTipsTv, @NonNull TextView openPriceTv,
      @NonNull TextView quantityTv) {
    this.rootView = rootView;
    this.addPositionIcon = addPositionIcon;
    this.addPositionLayout = addPositionLayout;
    this.quantityLayout = quantityLayout;
    this.recyclerView = recyclerView;
    this.addPositionTv = addPositionTv;
    this.avgPriceTv = avgPriceTv;
    this.avgPriceValueTv = avgPriceValueTv;
    this.calculatorResultTv = calculatorResultTv;
    this.calculatorResultTipsTv = calculatorResultTipsTv;
    this.openPriceTv = openPriceTv;
    this.quantityTv = quantityTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the inflated views are added into it and it serves as the root;
   * there is no attach flag.
   */
  @NonNull
  public static LayoutCalculateEntryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, so a null parent fails at once with the message parent before inflation
    // starts. The @NonNull mark alone does not stop null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views end up as children of
    // parent.
    inflater.inflate(R.layout.layout_calculate_entry_price, parent);
    // parent, not the value inflate returns, is bound. Lookups therefore search everything under
    // parent, including views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static LayoutCalculateEntryPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Field names here do not follow the id names: addPositionIcon comes from iv_add_position
      // and addPositionLayout from layout_add_position. The error message reports the id name, not
      // the field name.
      id = R.id.iv_add_position;
      AppCompatImageView addPositionIcon = ViewBindings.findChildViewById(rootView, id);
      if (addPositionIcon == null) {
        break missingId;
      }

      id = R.id.layout_add_position;
      LinearLayout addPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPositionLayout == null) {
        break missingId;
      }

      id = R.id.layout_quantity;
      LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_position;
      TextView addPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (addPositionTv == null) {
        break missingId;
      }

      id = R.id.tv_avg_price;
      TextView avgPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (avgPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_avg_price_value;
      TextView avgPriceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (avgPriceValueTv == null) {
        break missingId;
      }

      id = R.id.tv_calculator_result;
      FontTextView calculatorResultTv = ViewBindings.findChildViewById(rootView, id);
      if (calculatorResultTv == null) {
        break missingId;
      }

      id = R.id.tv_calculator_result_tips;
      TextView calculatorResultTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (calculatorResultTipsTv == null) {
        break missingId;
      }

      id = R.id.tv_open_price;
      TextView openPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (openPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      // rootView is passed as is, so bind accepts any View type as root. It still must contain all
      // eleven children, or the block is left earlier.
      return new LayoutCalculateEntryPriceBinding(rootView, addPositionIcon, addPositionLayout,
          quantityLayout, recyclerView, addPositionTv, avgPriceTv, avgPriceValueTv,
          calculatorResultTv, calculatorResultTipsTv, openPriceTv, quantityTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
