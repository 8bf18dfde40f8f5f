/*
 * Binds R.layout.view_advance_leverage_top, whose ConstraintLayout root holds eight required
 * children, among them an IndicatorSeekBar, a NumberInputView5 and a FontTabLayout. inflate builds
 * the tree from that layout, adds it to parent only when asked, and hands the layout root to bind.
 * bind fetches the children one ID at a time, keeping the current ID in a local, so the first
 * missing view aborts with a NullPointerException naming it. Otherwise it returns a binding whose
 * fields are all set.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.edit.NumberInputView5;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.warkiz.widget.IndicatorSeekBar;

public final class ViewAdvanceLeverageTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutTab;

  /**
   * IndicatorSeekBar comes from the com.warkiz.widget library rather than the platform, so its API
   * is that library's.
   */
  @NonNull
  public final IndicatorSeekBar leverSeekBar;

  @NonNull
  public final AppCompatImageView marginModeTip;

  @NonNull
  public final TextView marketPriceMaxOpenableTv;

  @NonNull
  public final NumberInputView5 numberLeverageInput;

  @NonNull
  public final FontTabLayout tabFullPosition;

  @NonNull
  public final TextView tvLeverageOverTips;

  @NonNull
  public final TextView tvMaxVol;

  public ViewAdvanceLeverageTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTab, @NonNull IndicatorSeekBar leverSeekBar,
      @NonNull AppCompatImageView marginModeTip,
      @NonNull TextView marketPriceMaxOpenableTv,
      @NonNull NumberInputView5 numberLeverageInput,
      @NonNull FontTabLayout tabFullPosition, @NonNull TextView tvLeverageOverTips,
      @NonNull TextView tvMaxVol) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.leverSeekBar = leverSeekBar;
    this.marginModeTip = marginModeTip;
    this.marketPriceMaxOpenableTv = marketPriceMaxOpenableTv;
    this.numberLeverageInput = numberLeverageInput;
    this.tabFullPosition = tabFullPosition;
    this.tvLeverageOverTips = tvLeverageOverTips;
    this.tvMaxVol = tvMaxVol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvanceLeverageTopBinding bind(@NonNull View rootView) {
    // Example: the root contains layout_tab, lever_seek_bar and margin_mode_tip but not
    // market_price_max_openable_tv. The fourth lookup returns null, id still equals
    // R.id.market_price_max_openable_tv at the break, and that name appears in the message. The
    // later four IDs are never searched.
    int id;
    missingId: {
      id = R.id.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.lever_seek_bar;
      IndicatorSeekBar leverSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (leverSeekBar == null) {
        break missingId;
      }

      id = R.id.margin_mode_tip;
      AppCompatImageView marginModeTip = ViewBindings.findChildViewById(rootView, id);
      if (marginModeTip == null) {
        break missingId;
      }

      id = R.id.market_price_max_openable_tv;
      TextView marketPriceMaxOpenableTv = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceMaxOpenableTv == null) {
        break missingId;
      }

      id = R.id.number_leverage_input;
      // The assignment casts the found view to NumberInputView5. A view with this ID but of
      // another class throws ClassCastException here instead of leading to the missing-ID error.
      NumberInputView5 numberLeverageInput = ViewBindings.findChildViewById(rootView, id);
      if (numberLeverageInput == null) {
        break missingId;
      }

      id = R.id.tab_full_position;
      FontTabLayout tabFullPosition = ViewBindings.findChildViewById(rootView, id);
      if (tabFullPosition == null) {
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

      // The constructor arguments follow field order. All eight are known to be non-null at this
      // point, matching their @NonNull annotations.
      return new ViewAdvanceLeverageTopBinding((ConstraintLayout) rootView, layoutTab,
          leverSeekBar, marginModeTip, marketPriceMaxOpenableTv, numberLeverageInput,
          tabFullPosition, tvLeverageOverTips, tvMaxVol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAdvanceLeverageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvanceLeverageTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned because attachment is left false here. Parent only
    // shapes the layout params.
    View view = inflater.inflate(R.layout.view_advance_leverage_top, parent, false);
    if (attachToParent) {
        // Requires parent to be non-null whenever attachToParent is true.
        parent.addView(view);
    }
    return bind(view);
  }
}
