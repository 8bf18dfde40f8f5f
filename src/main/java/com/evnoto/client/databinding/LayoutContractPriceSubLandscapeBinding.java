/*
 * Binds a LinearLayout root inflated from layout_contract_price_sub_landscape to four TextViews:
 * amount24hTv, fairPriceTv, fundsRateTv and indexPriceTv. The inflate overloads create the root
 * and pass it to bind, which looks up the four children in that order. It either returns a binding
 * holding all of them or throws an exception naming the first id it could not find.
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

public final class LayoutContractPriceSubLandscapeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount24hTv;

  @NonNull
  public final TextView fairPriceTv;

  @NonNull
  public final TextView fundsRateTv;

  @NonNull
  public final TextView indexPriceTv;

  public LayoutContractPriceSubLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount24hTv, @NonNull TextView fairPriceTv, @NonNull TextView fundsRateTv,
      @NonNull TextView indexPriceTv) {
    this.rootView = rootView;
    this.amount24hTv = amount24hTv;
    this.fairPriceTv = fairPriceTv;
    this.fundsRateTv = fundsRateTv;
    this.indexPriceTv = indexPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractPriceSubLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractPriceSubLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes only the root's layout params; bind must receive the root rather
    // than the parent, so attaching is done by hand.
    View root = inflater.inflate(R.layout.layout_contract_price_sub_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractPriceSubLandscapeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // amount_24h_tv is the first id checked, so when several are missing it is the one reported.
      id = R.id.amount_24h_tv;
      TextView amount24hTv = ViewBindings.findChildViewById(rootView, id);
      if (amount24hTv == null) {
        break missingId;
      }

      id = R.id.fair_price_tv;
      TextView fairPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (fairPriceTv == null) {
        break missingId;
      }

      id = R.id.funds_rate_tv;
      TextView fundsRateTv = ViewBindings.findChildViewById(rootView, id);
      if (fundsRateTv == null) {
        break missingId;
      }

      id = R.id.index_price_tv;
      TextView indexPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (indexPriceTv == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type is rejected with
      // ClassCastException only after all four children have been found.
      return new LayoutContractPriceSubLandscapeBinding((LinearLayout) rootView, amount24hTv,
          fairPriceTv, fundsRateTv, indexPriceTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable without looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
