/*
 * Binds the three children of the item_spot_pnl_legend layout, two FontTextViews and a
 * ColorfulCircleView, to final fields under a LinearLayout root. The inflate overloads create the
 * layout and pass its root to bind. bind looks the children up in order and throws if any is
 * absent, so a returned binding never holds a null view.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui.ColorfulCircleView;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemSpotPnlLegendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView idCurrencyTv;

  @NonNull
  public final FontTextView idPercentTv;

  @NonNull
  public final ColorfulCircleView idPointView;

  public ItemSpotPnlLegendBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView idCurrencyTv, @NonNull FontTextView idPercentTv,
      @NonNull ColorfulCircleView idPointView) {
    this.rootView = rootView;
    this.idCurrencyTv = idCurrencyTv;
    this.idPercentTv = idPercentTv;
    this.idPointView = idPointView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotPnlLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotPnlLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout params here. Attaching happens on the
    // next line and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spot_pnl_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotPnlLegendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order currency, percent, then point view. A null result breaks out with
    // id still set to that view's identifier, so the exception names the first view that is
    // missing.
    missingId: {
      id = R.id.id_currency_tv;
      FontTextView idCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (idCurrencyTv == null) {
        break missingId;
      }

      id = R.id.id_percent_tv;
      FontTextView idPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (idPercentTv == null) {
        break missingId;
      }

      id = R.id.id_point_view;
      ColorfulCircleView idPointView = ViewBindings.findChildViewById(rootView, id);
      if (idPointView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemSpotPnlLegendBinding((LinearLayout) rootView, idCurrencyTv, idPercentTv,
          idPointView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
