/*
 * Binds the marker_view_spot_portfolio layout, which needs the same two ids as
 * MarkerViewFuturePnlBinding, tv_date and tv_pnl_value, under a LinearLayout root. inflate builds
 * the tree and passes the root to bind, which throws naming the first absent id.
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
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView;

public final class MarkerViewSpotPortfolioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final BoldNumericalTextView tvPnlValue;

  public MarkerViewSpotPortfolioBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull BoldNumericalTextView tvPnlValue) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvPnlValue = tvPnlValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerViewSpotPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerViewSpotPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; the parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.marker_view_spot_portfolio, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerViewSpotPortfolioBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so a break leaves the missing one in it; with
    // tv_pnl_value absent, the message names tv_pnl_value.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pnl_value;
      BoldNumericalTextView tvPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlValue == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new MarkerViewSpotPortfolioBinding((LinearLayout) rootView, tvDate, tvPnlValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
