/*
 * Binds the marker_view_future_pnl_rate layout: two BoldNumericalTextView values and a TextView
 * date inside a LinearLayout root. inflate creates the tree and delegates to bind. bind returns an
 * instance only when all three ids resolve below the root, and otherwise throws naming the first
 * one absent.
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

public final class MarkerViewFuturePnlRateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BoldNumericalTextView tvBtcPnlRateValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final BoldNumericalTextView tvPnlRateValue;

  public MarkerViewFuturePnlRateBinding(@NonNull LinearLayout rootView,
      @NonNull BoldNumericalTextView tvBtcPnlRateValue, @NonNull TextView tvDate,
      @NonNull BoldNumericalTextView tvPnlRateValue) {
    this.rootView = rootView;
    this.tvBtcPnlRateValue = tvBtcPnlRateValue;
    this.tvDate = tvDate;
    this.tvPnlRateValue = tvPnlRateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerViewFuturePnlRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerViewFuturePnlRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root proper layout parameters
    // while still returning this layout's root for bind.
    View root = inflater.inflate(R.layout.marker_view_future_pnl_rate, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerViewFuturePnlRateBinding bind(@NonNull View rootView) {
    // id keeps the last requested id. The lookup order is tv_btc_pnl_rate_value, tv_date,
    // tv_pnl_rate_value, so if only tv_date is missing, the first lookup passes and the exception
    // names tv_date.
    int id;
    missingId: {
      id = R.id.tv_btc_pnl_rate_value;
      BoldNumericalTextView tvBtcPnlRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcPnlRateValue == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout for this cast to succeed.
      return new MarkerViewFuturePnlRateBinding((LinearLayout) rootView, tvBtcPnlRateValue, tvDate,
          tvPnlRateValue);
    }
    // Resolves the int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
