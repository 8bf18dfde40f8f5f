/*
 * Binds the view_symbol layout to typed fields: a ConstraintLayout root holding two FontTextViews,
 * tv_currency and tv_market. The inflate overloads inflate the layout and hand the root to bind,
 * which resolves both children by id and throws if either is absent. The constructor just keeps
 * the three references, and getRoot returns the root.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.text.FontTextView;

/** A view binding implementation for the {@code view_symbol} layout file. */
public final class ViewSymbolBinding implements ViewBinding {
  /** Rootview with binding. */
  @NonNull public final ConstraintLayout rootView;

  /** Text view displaying currency. */
  @NonNull public final FontTextView tvCurrency;

  /** Text view displaying market. */
  @NonNull public final FontTextView tvMarket;

  public ViewSymbolBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvCurrency,
      @NonNull FontTextView tvMarket) {
    this.rootView = rootView;
    this.tvCurrency = tvCurrency;
    this.tvMarket = tvMarket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSymbolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root get layout params from that
    // parent; addView below attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSymbolBinding bind(@NonNull View rootView) {
    // Falls through to the exception with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first child not
    // found: tv_currency, then tv_market.
    missingId: {
      id = R.id.tv_currency;
      FontTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_market;
      FontTextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ViewSymbolBinding((ConstraintLayout) rootView, tvCurrency, tvMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
