/*
 * Binds the item_list_window_float_add_market layout's views to typed fields. The inflate methods
 * inflate the layout and pass its root to bind; callers can also call bind on a view already
 * inflated from that layout. bind either returns a binding holding the root and two children or
 * throws, naming the first id it could not find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemListWindowFloatAddMarketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAddNew;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView txtAddNew;

  public ItemListWindowFloatAddMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAddNew, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView txtAddNew) {
    this.rootView = rootView;
    this.imgAddNew = imgAddNew;
    this.root = root;
    this.txtAddNew = txtAddNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListWindowFloatAddMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListWindowFloatAddMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent, so it gets the parent's layout params, but it is not
    // attached here. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_list_window_float_add_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListWindowFloatAddMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.img_add_new;
      AppCompatImageView imgAddNew = ViewBindings.findChildViewById(rootView, id);
      if (imgAddNew == null) {
        break missingId;
      }

      // This cast runs only after img_add_new is found. A root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_add_new;
      AppCompatTextView txtAddNew = ViewBindings.findChildViewById(rootView, id);
      if (txtAddNew == null) {
        break missingId;
      }

      return new ItemListWindowFloatAddMarketBinding((ConstraintLayout) rootView, imgAddNew, root,
          txtAddNew);
    }
    // getResourceName gives the package:type/entry form, so a missing txt_add_new yields a message
    // ending in id/txt_add_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
