/*
 * Binds the marker_view_future_pnl layout to typed fields. inflate creates the tree and hands its
 * LinearLayout root to bind, which requires a TextView at tv_date and a BoldNumericalTextView at
 * tv_pnl_value and throws naming the first id it cannot find.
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

public final class MarkerViewFuturePnlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final BoldNumericalTextView tvPnlValue;

  public MarkerViewFuturePnlBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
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
  public static MarkerViewFuturePnlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerViewFuturePnlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's root rather than the parent; the parent
    // only supplies layout parameters. Attaching happens below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.marker_view_future_pnl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerViewFuturePnlBinding bind(@NonNull View rootView) {
    int id;
    // tv_date is checked before tv_pnl_value, so if both are absent the message names tv_date.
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

      // The cast requires the inflated root to be a LinearLayout.
      return new MarkerViewFuturePnlBinding((LinearLayout) rootView, tvDate, tvPnlValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
