/*
 * Inflates the item_contract_rates_layout layout, whose root is a LinearLayout, and binds five
 * TextViews into final fields. Callers inflate, or pass an already inflated root to bind. bind
 * then finds each TextView by id and constructs the binding. A TextView missing from the layout
 * stops bind with a NullPointerException naming that id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemContractRatesLayoutBinding implements ViewBinding {
  /**
   * The root type here is LinearLayout, unlike the ConstraintLayout roots of the other item
   * bindings. getRoot returns the same type.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView futureBalance;

  @NonNull public final TextView futureFeeDiscount;

  @NonNull public final TextView futureMakerTaker;

  @NonNull public final TextView futureOr;

  @NonNull public final TextView futureTradeVol;

  /**
   * Takes the already resolved views in field order. It performs no lookups or checks of its own.
   */
  public ItemContractRatesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView futureBalance, @NonNull TextView futureFeeDiscount,
      @NonNull TextView futureMakerTaker, @NonNull TextView futureOr,
      @NonNull TextView futureTradeVol) {
    this.rootView = rootView;
    this.futureBalance = futureBalance;
    this.futureFeeDiscount = futureFeeDiscount;
    this.futureMakerTaker = futureMakerTaker;
    this.futureOr = futureOr;
    this.futureTradeVol = futureTradeVol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractRatesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractRatesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the LinearLayout root. Attaching is done
    // separately below, and only on request.
    View root = inflater.inflate(R.layout.item_contract_rates_layout, parent, false);
    if (attachToParent) {
      // This line dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractRatesLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // The five lookups run in this order, and the first one that returns null decides the id in
      // the exception message.
      id = R.id.tv_future_balance;
      TextView futureBalance = ViewBindings.findChildViewById(rootView, id);
      if (futureBalance == null) {
        break missingId;
      }

      id = R.id.tv_future_fee_discount;
      TextView futureFeeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (futureFeeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_future_maker_taker;
      TextView futureMakerTaker = ViewBindings.findChildViewById(rootView, id);
      if (futureMakerTaker == null) {
        break missingId;
      }

      id = R.id.tv_future_or;
      TextView futureOr = ViewBindings.findChildViewById(rootView, id);
      if (futureOr == null) {
        break missingId;
      }

      id = R.id.tv_future_trade_vol;
      TextView futureTradeVol = ViewBindings.findChildViewById(rootView, id);
      if (futureTradeVol == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after every child has been found.
      return new ItemContractRatesLayoutBinding((LinearLayout) rootView, futureBalance,
          futureFeeDiscount, futureMakerTaker, futureOr, futureTradeVol);
    }
    // Turns the int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
