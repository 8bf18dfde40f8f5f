/*
 * Binds the fiat price layout, a ConstraintLayout root with text views for the fiat unit, fiat
 * value and quote change, to typed fields. inflate expands layout_kline_fiat and hands the root to
 * bind, which looks the three views up in that order. The holder is built only when all three are
 * found. Otherwise bind throws a NullPointerException naming the first one missing.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutKlineFiatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The views at these ids must be AppCompatTextView instances, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvPriceFiatUnit;

  @NonNull
  public final AppCompatTextView tvPriceFiatValue;

  @NonNull
  public final AppCompatTextView tvQuoteChange;

  public LayoutKlineFiatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPriceFiatUnit, @NonNull AppCompatTextView tvPriceFiatValue,
      @NonNull AppCompatTextView tvQuoteChange) {
    this.rootView = rootView;
    this.tvPriceFiatUnit = tvPriceFiatUnit;
    this.tvPriceFiatValue = tvPriceFiatValue;
    this.tvQuoteChange = tvQuoteChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKlineFiatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKlineFiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params without attaching; attachToParent true makes
    // the addView below run, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kline_fiat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKlineFiatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_price_fiat_unit;
      AppCompatTextView tvPriceFiatUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFiatUnit == null) {
        break missingId;
      }

      // If tv_price_fiat_unit is found but this view is not, id remains tv_price_fiat_value at the
      // break and tv_quote_change is skipped.
      id = R.id.tv_price_fiat_value;
      AppCompatTextView tvPriceFiatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFiatValue == null) {
        break missingId;
      }

      id = R.id.tv_quote_change;
      AppCompatTextView tvQuoteChange = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteChange == null) {
        break missingId;
      }

      // Reached only when all three views are present; the cast requires a ConstraintLayout root.
      return new LayoutKlineFiatBinding((ConstraintLayout) rootView, tvPriceFiatUnit,
          tvPriceFiatValue, tvQuoteChange);
    }
    // getResourceName gives the package-qualified name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
