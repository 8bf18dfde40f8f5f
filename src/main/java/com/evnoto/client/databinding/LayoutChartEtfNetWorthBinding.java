/*
 * Binds the layout_chart_etf_net_worth layout, whose root is a ConstraintLayout, to typed fields
 * for four text views and one image view. The inflate overloads build the tree and pass its root
 * to bind. bind casts the root, looks up the five children by id in order, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutChartEtfNetWorthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView etfRateHintTxt;

  @NonNull
  public final TextView etfRateTxt;

  @NonNull
  public final ImageView ivEtfRate;

  /**
   * The same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView netWorthTitleTv;

  @NonNull
  public final TextView tvNetWorth;

  /**
   * Takes layout second, unlike the field order, and bind passes its arguments in this order. The
   * four TextView parameters would accept a reordering silently.
   */
  public LayoutChartEtfNetWorthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView etfRateHintTxt,
      @NonNull TextView etfRateTxt, @NonNull ImageView ivEtfRate,
      @NonNull TextView netWorthTitleTv, @NonNull TextView tvNetWorth) {
    this.rootView = rootView;
    this.etfRateHintTxt = etfRateHintTxt;
    this.etfRateTxt = etfRateTxt;
    this.ivEtfRate = ivEtfRate;
    this.layout = layout;
    this.netWorthTitleTv = netWorthTitleTv;
    this.tvNetWorth = tvNetWorth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartEtfNetWorthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartEtfNetWorthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView does any attaching, so bind gets the layout root itself.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chart_etf_net_worth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartEtfNetWorthBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once. The root is cast rather than looked up because
      // findChildViewById only searches below it.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.etf_rate_hint_txt;
      TextView etfRateHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (etfRateHintTxt == null) {
        break missingId;
      }

      id = R.id.etf_rate_txt;
      TextView etfRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (etfRateTxt == null) {
        break missingId;
      }

      id = R.id.iv_etf_rate;
      ImageView ivEtfRate = ViewBindings.findChildViewById(rootView, id);
      if (ivEtfRate == null) {
        break missingId;
      }

      id = R.id.net_worth_title_tv;
      TextView netWorthTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (netWorthTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_net_worth;
      TextView tvNetWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWorth == null) {
        break missingId;
      }

      return new LayoutChartEtfNetWorthBinding((ConstraintLayout) rootView, layout,
          etfRateHintTxt, etfRateTxt, ivEtfRate, netWorthTitleTv, tvNetWorth);
    }
    // If, for example, only iv_etf_rate is absent, id still holds it here, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
