/*
 * Binds the layout_price_rate layout, a LinearLayout root holding two FontTextView children,
 * idSymbolPriceTv and idSymbolRateTv. inflate builds the view tree and hands it to bind. bind can
 * also be called directly on a tree inflated elsewhere. In both cases it throws a
 * NullPointerException if either child is absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutPriceRateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView idSymbolPriceTv;

  @NonNull
  public final FontTextView idSymbolRateTv;

  public LayoutPriceRateBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView idSymbolPriceTv, @NonNull FontTextView idSymbolRateTv) {
    this.rootView = rootView;
    this.idSymbolPriceTv = idSymbolPriceTv;
    this.idSymbolRateTv = idSymbolRateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceRateBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the result is detached and its root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand below. That means a
    // null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_price_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceRateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The price view is looked up before the rate view. If both are missing, the error names
    // id_symbol_price_tv.
    missingId: {
      id = R.id.id_symbol_price_tv;
      FontTextView idSymbolPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (idSymbolPriceTv == null) {
        break missingId;
      }

      id = R.id.id_symbol_rate_tv;
      FontTextView idSymbolRateTv = ViewBindings.findChildViewById(rootView, id);
      if (idSymbolRateTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new LayoutPriceRateBinding((LinearLayout) rootView, idSymbolPriceTv, idSymbolRateTv);
    }
    // This is reached only by a break out of the block above, with id set to the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
