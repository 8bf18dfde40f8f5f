/*
 * Binds the item_skeleton_home_recommends layout, exposing three ShapeableImageViews for close
 * price, currency price and symbol under a ConstraintLayout root. Callers go through inflate,
 * which creates and optionally attaches the view tree before delegating, or call bind directly on
 * an existing view. bind resolves the three children and never builds a partial binding.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnoto.R;

public final class ItemSkeletonHomeRecommendsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView shapeClosePrice;

  @NonNull
  public final ShapeableImageView shapeCurrencyPrice;

  @NonNull
  public final ShapeableImageView shapeSymbol;

  public ItemSkeletonHomeRecommendsBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView shapeClosePrice, @NonNull ShapeableImageView shapeCurrencyPrice,
      @NonNull ShapeableImageView shapeSymbol) {
    this.root = root;
    this.shapeClosePrice = shapeClosePrice;
    this.shapeCurrencyPrice = shapeCurrencyPrice;
    this.shapeSymbol = shapeSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSkeletonHomeRecommendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonHomeRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item root; adding it to parent is
    // done only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_skeleton_home_recommends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonHomeRecommendsBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a break leaves id at the child that failed.
    // With shape_close_price present but shape_currency_price absent, the error names
    // shape_currency_price and shape_symbol is skipped.
    missingId: {
      id = R.id.shape_close_price;
      ShapeableImageView shapeClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (shapeClosePrice == null) {
        break missingId;
      }

      id = R.id.shape_currency_price;
      ShapeableImageView shapeCurrencyPrice = ViewBindings.findChildViewById(rootView, id);
      if (shapeCurrencyPrice == null) {
        break missingId;
      }

      id = R.id.shape_symbol;
      ShapeableImageView shapeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (shapeSymbol == null) {
        break missingId;
      }

      return new ItemSkeletonHomeRecommendsBinding((ConstraintLayout) rootView, shapeClosePrice,
          shapeCurrencyPrice, shapeSymbol);
    }
    // The integer ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
