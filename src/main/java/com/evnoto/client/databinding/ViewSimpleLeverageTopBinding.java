/*
 * Gives typed access to the view_simple_leverage_top layout, whose ConstraintLayout root holds an
 * IndicatorSeekBar, a NumberInputView5 and three TextViews. The inflate overloads produce the tree
 * and hand it to bind, which looks up the five children one by one. The first id that is not found
 * ends the search and is named in the thrown exception.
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
import com.evnoto.uicomponents.edit.NumberInputView5;
import com.warkiz.widget.IndicatorSeekBar;

public final class ViewSimpleLeverageTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IndicatorSeekBar leverSeekBar;

  @NonNull
  public final TextView marketPriceMaxOpenableTv;

  @NonNull
  public final NumberInputView5 numberLeverageInput;

  @NonNull
  public final TextView tvLeverageOverTips;

  @NonNull
  public final TextView tvMaxVol;

  /**
   * Takes the views in the order bind finds them. It does no checking itself, so code calling it
   * directly must supply non-null views for the non-null fields.
   */
  public ViewSimpleLeverageTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorSeekBar leverSeekBar, @NonNull TextView marketPriceMaxOpenableTv,
      @NonNull NumberInputView5 numberLeverageInput, @NonNull TextView tvLeverageOverTips,
      @NonNull TextView tvMaxVol) {
    this.rootView = rootView;
    this.leverSeekBar = leverSeekBar;
    this.marketPriceMaxOpenableTv = marketPriceMaxOpenableTv;
    this.numberLeverageInput = numberLeverageInput;
    this.tvLeverageOverTips = tvLeverageOverTips;
    this.tvMaxVol = tvMaxVol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleLeverageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleLeverageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be resolved; attachToRoot stays false, and
    // attaching is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_simple_leverage_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleLeverageTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order: lever_seek_bar, market_price_max_openable_tv,
    // number_leverage_input, tv_leverage_over_tips, tv_max_vol. If the first two are found and
    // number_leverage_input is absent, id holds R.id.number_leverage_input when the block breaks,
    // and the last two views are never searched for.
    missingId: {
      id = R.id.lever_seek_bar;
      IndicatorSeekBar leverSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (leverSeekBar == null) {
        break missingId;
      }

      id = R.id.market_price_max_openable_tv;
      TextView marketPriceMaxOpenableTv = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceMaxOpenableTv == null) {
        break missingId;
      }

      id = R.id.number_leverage_input;
      NumberInputView5 numberLeverageInput = ViewBindings.findChildViewById(rootView, id);
      if (numberLeverageInput == null) {
        break missingId;
      }

      id = R.id.tv_leverage_over_tips;
      TextView tvLeverageOverTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverageOverTips == null) {
        break missingId;
      }

      id = R.id.tv_max_vol;
      TextView tvMaxVol = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxVol == null) {
        break missingId;
      }

      return new ViewSimpleLeverageTopBinding((ConstraintLayout) rootView, leverSeekBar,
          marketPriceMaxOpenableTv, numberLeverageInput, tvLeverageOverTips, tvMaxVol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
