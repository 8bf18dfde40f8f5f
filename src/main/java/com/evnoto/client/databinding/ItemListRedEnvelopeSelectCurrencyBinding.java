/*
 * Binds the currency-selection row, giving typed fields for the available-credit, currency-name
 * and valuation TextViews, a divider View, and the root ConstraintLayout. Every inflate call goes
 * through bind, which checks four ids in order and throws a NullPointerException naming the first
 * one missing. bind exposes the root twice, as container and container1, both set to the same
 * object.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

/** ViewBinding class for {@code item_list_red_envelope_select_currency.xml}. */
public final class ItemListRedEnvelopeSelectCurrencyBinding implements ViewBinding {
  /**
   * getRoot returns this field; when built by bind it is the cast root view.
   */
  @NonNull
  public final ConstraintLayout container;

  /** The root view again. */
  @NonNull
  public final ConstraintLayout container1;

  /** The view with the identifier {@code available_credit_tv}. */
  @NonNull
  public final TextView availableCreditTv;

  /** The view with the identifier {@code currency_name_tv}. */
  @NonNull
  public final TextView currencyNameTv;

  /** The view with the identifier {@code divilder_view}. */
  @NonNull
  public final View divilderView;

  /** The view with the identifier {@code valuation_tv}. */
  @NonNull
  public final TextView valuationTv;

  /**
   * The parameter order differs from the field order: container1 is the fifth argument, after
   * divilderView. Callers must follow this signature, not the field list.
   */
  public ItemListRedEnvelopeSelectCurrencyBinding(@NonNull ConstraintLayout container,
      @NonNull TextView availableCreditTv, @NonNull TextView currencyNameTv,
      @NonNull View divilderView, @NonNull ConstraintLayout container1,
      @NonNull TextView valuationTv) {
    this.container = container;
    this.container1 = container1;
    this.availableCreditTv = availableCreditTv;
    this.currencyNameTv = currencyNameTv;
    this.divilderView = divilderView;
    this.valuationTv = valuationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return container;
  }

  @NonNull
  public static ItemListRedEnvelopeSelectCurrencyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller owns where the row is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRedEnvelopeSelectCurrencyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done below when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_red_envelope_select_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRedEnvelopeSelectCurrencyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set again before every lookup, so a break leaves the id of the missing view for the
    // message below.
    missingId: {
      id = R.id.available_credit_tv;
      TextView availableCreditTv = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditTv == null) {
        break missingId;
      }

      id = R.id.currency_name_tv;
      TextView currencyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTv == null) {
        break missingId;
      }

      id = R.id.divilder_view;
      // The divider is typed as a plain View, so any view class with this id is accepted.
      View divilderView = ViewBindings.findChildViewById(rootView, id);
      if (divilderView == null) {
        break missingId;
      }

      // The cast comes between lookups. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here, before valuation_tv is checked, instead of the
      // missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.valuation_tv;
      TextView valuationTv = ViewBindings.findChildViewById(rootView, id);
      if (valuationTv == null) {
        break missingId;
      }

      // The same container goes in twice, filling both container and container1.
      return new ItemListRedEnvelopeSelectCurrencyBinding(container, availableCreditTv,
          currencyNameTv, divilderView, container, valuationTv);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
