/*
 * Wraps the layout_coin_exchange_coin_risk_warning layout, whose root is itself a FontTextView, in
 * a binding that needs no child lookups. bind checks the view for null and casts it, filling both
 * rootView and text with that same object.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutCoinExchangeCoinRiskWarningBinding implements ViewBinding {
  @NonNull
  public final FontTextView rootView;

  /**
   * The same object as rootView, since the layout has no children to look up.
   */
  @NonNull
  public final FontTextView text;

  public LayoutCoinExchangeCoinRiskWarningBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinExchangeCoinRiskWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinExchangeCoinRiskWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_coin_exchange_coin_risk_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinExchangeCoinRiskWarningBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException whose message is rootView. A non-null view
    // of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FontTextView text = (FontTextView) rootView;

    return new LayoutCoinExchangeCoinRiskWarningBinding((FontTextView) rootView, text);
  }
}
