/*
 * Holds the views of one inflated row layout: a LinearLayout root, two NumberInputTextV2 inputs,
 * an image view and a text view. Either inflate overload builds the view tree from the layout
 * resource and passes it to bind. bind resolves every child by id and either returns a binding or
 * throws. All fields are final and are set only by the constructor.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;

public final class LayoutCalculateEntryPriceItemBinding implements ViewBinding {
  /**
   * bind gets this by casting the view it is given, so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberInputTextV2 etPrice;

  @NonNull
  public final NumberInputTextV2 etQty;

  @NonNull
  public final AppCompatImageView ivDeleteItem;

  @NonNull
  public final TextView lastPriceTv;

  public LayoutCalculateEntryPriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull NumberInputTextV2 etPrice, @NonNull NumberInputTextV2 etQty,
      @NonNull AppCompatImageView ivDeleteItem, @NonNull TextView lastPriceTv) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.etQty = etQty;
    this.ivDeleteItem = ivDeleteItem;
    this.lastPriceTv = lastPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalculateEntryPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalculateEntryPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through the addView call
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_calculate_entry_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalculateEntryPriceItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.et_price;
      // id is reassigned before each lookup, so after a break it still holds the id whose lookup
      // returned null.
      NumberInputTextV2 etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_qty;
      NumberInputTextV2 etQty = ViewBindings.findChildViewById(rootView, id);
      if (etQty == null) {
        break missingId;
      }

      id = R.id.iv_delete_item;
      AppCompatImageView ivDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = R.id.last_price_tv;
      TextView lastPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceTv == null) {
        break missingId;
      }

      return new LayoutCalculateEntryPriceItemBinding((LinearLayout) rootView, etPrice, etQty,
          ivDeleteItem, lastPriceTv);
    }
    // Reports the resource name rather than the raw integer, so the message identifies which child
    // is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
