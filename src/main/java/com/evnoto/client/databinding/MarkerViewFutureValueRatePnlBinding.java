/*
 * Binds the marker_view_future_value_rate_pnl layout: a TextView date and two
 * BoldNumericalTextView values under a LinearLayout root. inflate produces the tree and passes its
 * root to bind. bind resolves each id in turn and either returns a fully populated instance or
 * throws naming the first id not found.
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

public final class MarkerViewFutureValueRatePnlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final BoldNumericalTextView tvPnlRateValue;

  @NonNull
  public final BoldNumericalTextView tvPnlValue;

  public MarkerViewFutureValueRatePnlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDate, @NonNull BoldNumericalTextView tvPnlRateValue,
      @NonNull BoldNumericalTextView tvPnlValue) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvPnlRateValue = tvPnlRateValue;
    this.tvPnlValue = tvPnlValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerViewFutureValueRatePnlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerViewFutureValueRatePnlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root; the parent, when given, only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.marker_view_future_value_rate_pnl, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerViewFutureValueRatePnlBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_date, tv_pnl_rate_value, tv_pnl_value, and id is updated before
    // each one. For example, with tv_pnl_value absent, the first two succeed and the exception
    // names tv_pnl_value.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pnl_rate_value;
      BoldNumericalTextView tvPnlRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlRateValue == null) {
        break missingId;
      }

      id = R.id.tv_pnl_value;
      BoldNumericalTextView tvPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlValue == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast requires a LinearLayout root.
      return new MarkerViewFutureValueRatePnlBinding((LinearLayout) rootView, tvDate, tvPnlRateValue,
          tvPnlValue);
    }
    // Turns the failing numeric id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
