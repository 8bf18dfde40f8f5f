/*
 * Binds the dialog_entrust_method layout to typed fields. inflate loads the layout, optionally
 * adds it to a parent, and hands the root to bind. bind looks up four required TextView children
 * by id and stores them with the LinearLayout root in final fields. Callers then read those fields
 * directly instead of searching the view tree, and getRoot returns the root for use as the
 * dialog's content.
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

public final class DialogEntrustMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final TextView limitCommissionTxt;

  @NonNull
  public final TextView marketPriceCommissionTxt;

  @NonNull
  public final TextView planCommissionTxt;

  public DialogEntrustMethodBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTxt,
      @NonNull TextView limitCommissionTxt, @NonNull TextView marketPriceCommissionTxt,
      @NonNull TextView planCommissionTxt) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.limitCommissionTxt = limitCommissionTxt;
    this.marketPriceCommissionTxt = marketPriceCommissionTxt;
    this.planCommissionTxt = planCommissionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEntrustMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEntrustMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens separately below, so bind always receives the layout's own root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_entrust_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEntrustMethodBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id.
    // For example, if cancel_txt and limit_commission are found but market_price_commission_txt is
    // not, the exception names market_price_commission_txt and plan_commission_txt is never
    // checked.
    missingId: {
      id = R.id.cancel_txt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.limit_commission;
      TextView limitCommissionTxt = ViewBindings.findChildViewById(rootView, id);
      if (limitCommissionTxt == null) {
        break missingId;
      }

      id = R.id.market_price_commission_txt;
      TextView marketPriceCommissionTxt = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceCommissionTxt == null) {
        break missingId;
      }

      id = R.id.plan_commission_txt;
      TextView planCommissionTxt = ViewBindings.findChildViewById(rootView, id);
      if (planCommissionTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogEntrustMethodBinding((LinearLayout) rootView, cancelTxt, limitCommissionTxt,
          marketPriceCommissionTxt, planCommissionTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
