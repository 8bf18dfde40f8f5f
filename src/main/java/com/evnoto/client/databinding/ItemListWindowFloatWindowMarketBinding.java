/*
 * Binds the item_list_window_float_window_market layout's views to typed fields: the root, an
 * alias of it, and four FontTextViews. Callers inflate the layout through inflate, which hands the
 * root to bind, or call bind directly on a view inflated from that layout. bind checks the four
 * children in a fixed order and throws on the first one that is absent, so a returned binding has
 * every field non-null.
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

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemListWindowFloatWindowMarketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FontTextView tvUpDownRate;

  @NonNull
  public final FontTextView txtPerpetual;

  @NonNull
  public final FontTextView txtPrice;

  @NonNull
  public final FontTextView txtSymbol;

  public ItemListWindowFloatWindowMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull FontTextView tvUpDownRate,
      @NonNull FontTextView txtPerpetual, @NonNull FontTextView txtPrice,
      @NonNull FontTextView txtSymbol) {
    this.rootView = rootView;
    this.root = root;
    this.tvUpDownRate = tvUpDownRate;
    this.txtPerpetual = txtPerpetual;
    this.txtPrice = txtPrice;
    this.txtSymbol = txtSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListWindowFloatWindowMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListWindowFloatWindowMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, then added by hand only when asked.
    // Passing true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_list_window_float_window_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListWindowFloatWindowMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_up_down_rate;
      FontTextView tvUpDownRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownRate == null) {
        break missingId;
      }

      id = R.id.txt_perpetual;
      FontTextView txtPerpetual = ViewBindings.findChildViewById(rootView, id);
      if (txtPerpetual == null) {
        break missingId;
      }

      // The lookup order decides the error. If both txt_price and txt_symbol are absent, the break
      // happens here and the message names txt_price. A view with this id but of a class other
      // than FontTextView throws ClassCastException at the assignment.
      id = R.id.txt_price;
      FontTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_symbol;
      FontTextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      // rootView is passed twice, once as rootView and once as root, so both fields end up holding
      // the same view.
      return new ItemListWindowFloatWindowMarketBinding((ConstraintLayout) rootView, root,
          tvUpDownRate, txtPerpetual, txtPrice, txtSymbol);
    }
    // Only the id held at the break reaches here, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
