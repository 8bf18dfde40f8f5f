/*
 * Gives typed, final references to the views of the home page recommend item layout, so callers
 * can set prices and rates without repeated id lookups. Both inflate overloads end in bind, and
 * bind also accepts a root that was inflated elsewhere. It resolves each child by id and throws,
 * naming the first id it cannot find. getRoot returns the top ConstraintLayout so the item can be
 * placed in a parent.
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
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutHomePageRecommendItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up as a child: bind gets it by casting the root, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final NumericalTextView tvCurrencyPrice;

  @NonNull
  public final FontTextView tvIncreaseRate;

  @NonNull
  public final BoldNumericalTextView tvPrice;

  @NonNull
  public final FontTextView tvSymbol;

  public LayoutHomePageRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull NumericalTextView tvCurrencyPrice,
      @NonNull FontTextView tvIncreaseRate, @NonNull BoldNumericalTextView tvPrice,
      @NonNull FontTextView tvSymbol) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvCurrencyPrice = tvCurrencyPrice;
    this.tvIncreaseRate = tvIncreaseRate;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePageRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent, and the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePageRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching layout params and never attaches the view.
    // Attaching is a separate step, so bind always receives the inflated root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_home_page_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePageRecommendItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id whose lookup returned
    // null. Lookups run in this order, so if tv_price and tv_symbol are both absent, tv_price is
    // the one reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_currency_price;
      NumericalTextView tvCurrencyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyPrice == null) {
        break missingId;
      }

      id = R.id.tv_increase_rate;
      FontTextView tvIncreaseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseRate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      BoldNumericalTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      FontTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new LayoutHomePageRecommendItemBinding((ConstraintLayout) rootView, layout,
          tvCurrencyPrice, tvIncreaseRate, tvPrice, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
