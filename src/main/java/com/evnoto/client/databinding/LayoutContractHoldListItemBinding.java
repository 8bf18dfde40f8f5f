/*
 * Holds typed references to the views of the layout_contract_hold_list_item layout, whose root is
 * a ConstraintLayout. Callers get an instance either from inflate, which builds the view tree and
 * passes it to bind, or by calling bind on a tree that already exists. Bind looks up each child by
 * its resource ID in a fixed order and builds the object only when every lookup succeeds. If any
 * lookup fails, it throws instead, so callers never receive a partly filled binding. Once the
 * constructor sets the fields, nothing changes which views they point to.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * Every field is final and set once in the constructor, so an instance is a fixed map from IDs to
 * views. The views themselves stay mutable and belong to the view tree, not to this object.
 */
public final class LayoutContractHoldListItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree, also returned by getRoot; bind casts the view it is given to
   * ConstraintLayout to fill this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three row barriers, the share-icon barrier and the two guidelines near the end are layout
   * helpers; they are bound so callers can read or adjust constraints, not to show content.
   */
  @NonNull
  public final Barrier barrierRow1;

  @NonNull
  public final Barrier barrierRow2;

  @NonNull
  public final Barrier barrierRow3;

  @NonNull
  public final Barrier barrierShareIcon;

  /**
   * The three position buttons share the FontButton type, while btnSetStopLoss below is typed as a
   * plain TextView, so callers can use only TextView methods on it.
   */
  @NonNull
  public final FontButton btnClosePosition;

  @NonNull
  public final FontButton btnFastClosePosition;

  @NonNull
  public final FontButton btnReversePosition;

  @NonNull
  public final TextView btnSetStopLoss;

  /**
   * A nested ConstraintLayout; bind finds it and the views inside it the same way, because the
   * lookup searches below the root at any depth.
   */
  @NonNull
  public final ConstraintLayout depositLayout;

  /**
   * Bind fills this field from the ID divider, not from an ID matching the field name, so renaming
   * that ID in the layout breaks this lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView dynamicIconShare;

  @NonNull
  public final ImageView iconArrowSwitch;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView ivChangeDeposit;

  @NonNull
  public final AppCompatImageView ivLeverageOver;

  /**
   * Typed as TextView, so callers set text on it rather than an image drawable.
   */
  @NonNull
  public final TextView ivPositionType;

  @NonNull
  public final ImageView ivStopLossState;

  @NonNull
  public final LinearLayout layoutAutoAddDeposit;

  @NonNull
  public final LinearLayout llStopLossLayout;

  @NonNull
  public final NumericalTextView numericalMarginRatio;

  /**
   * This is the framework android.widget.Switch, so its checked-state listener and methods come
   * from the platform class.
   */
  @NonNull
  public final Switch switchAutoAddDeposit;

  /**
   * A Space takes up room in the layout but draws nothing, so it only spaces out its neighbours.
   */
  @NonNull
  public final Space topDivider;

  @NonNull
  public final TextView tvAutoAddDeposit;

  @NonNull
  public final NumericalTextView tvAvgOpenPrice;

  @NonNull
  public final AppCompatTextView tvAvgOpenPriceTitle;

  @NonNull
  public final UnderlineTextView tvContractEarnings;

  @NonNull
  public final AppCompatTextView tvContractEarningsTitle;

  @NonNull
  public final FontTextView tvContractName;

  @NonNull
  public final NumericalTextView tvDeposit;

  @NonNull
  public final AppCompatTextView tvDepositTitle;

  @NonNull
  public final NumericalTextView tvFairPrice;

  @NonNull
  public final AppCompatTextView tvFairPriceTitle;

  @NonNull
  public final TextView tvFloatingPL;

  @NonNull
  public final UnderlineTextView tvFloatingPLTitle;

  @NonNull
  public final NumericalTextView tvForceClosePrice;

  @NonNull
  public final AppCompatTextView tvForceClosePriceTitle;

  @NonNull
  public final NumericalTextView tvHoldVol;

  @NonNull
  public final AppCompatTextView tvHoldVolTitle;

  @NonNull
  public final UnderlineTextView tvMarginRatioTitle;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final Guideline verticalGuide1;

  @NonNull
  public final Guideline verticalGuide2;

  public LayoutContractHoldListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRow1, @NonNull Barrier barrierRow2, @NonNull Barrier barrierRow3,
      @NonNull Barrier barrierShareIcon, @NonNull FontButton btnClosePosition,
      @NonNull FontButton btnFastClosePosition, @NonNull FontButton btnReversePosition,
      @NonNull TextView btnSetStopLoss, @NonNull ConstraintLayout depositLayout,
      @NonNull View dividerView, @NonNull ImageView dynamicIconShare,
      @NonNull ImageView iconArrowSwitch, @NonNull ImageView iconShare,
      @NonNull ImageView ivChangeDeposit, @NonNull AppCompatImageView ivLeverageOver,
      @NonNull TextView ivPositionType, @NonNull ImageView ivStopLossState,
      @NonNull LinearLayout layoutAutoAddDeposit, @NonNull LinearLayout llStopLossLayout,
      @NonNull NumericalTextView numericalMarginRatio, @NonNull Switch switchAutoAddDeposit,
      @NonNull Space topDivider, @NonNull TextView tvAutoAddDeposit,
      @NonNull NumericalTextView tvAvgOpenPrice, @NonNull AppCompatTextView tvAvgOpenPriceTitle,
      @NonNull UnderlineTextView tvContractEarnings,
      @NonNull AppCompatTextView tvContractEarningsTitle, @NonNull FontTextView tvContractName,
      @NonNull NumericalTextView tvDeposit, @NonNull AppCompatTextView tvDepositTitle,
      @NonNull NumericalTextView tvFairPrice, @NonNull AppCompatTextView tvFairPriceTitle,
      @NonNull TextView tvFloatingPL, @NonNull UnderlineTextView tvFloatingPLTitle,
      @NonNull NumericalTextView tvForceClosePrice,
      @NonNull AppCompatTextView tvForceClosePriceTitle, @NonNull NumericalTextView tvHoldVol,
      @NonNull AppCompatTextView tvHoldVolTitle, @NonNull UnderlineTextView tvMarginRatioTitle,
      @NonNull TextView tvSide, @NonNull Guideline verticalGuide1,
      @NonNull Guideline verticalGuide2) {
    this.rootView = rootView;
    this.barrierRow1 = barrierRow1;
    this.barrierRow2 = barrierRow2;
    this.barrierRow3 = barrierRow3;
    this.barrierShareIcon = barrierShareIcon;
    this.btnClosePosition = btnClosePosition;
    this.btnFastClosePosition = btnFastClosePosition;
    this.btnReversePosition = btnReversePosition;
    this.btnSetStopLoss = btnSetStopLoss;
    this.depositLayout = depositLayout;
    this.dividerView = dividerView;
    this.dynamicIconShare = dynamicIconShare;
    this.iconArrowSwitch = iconArrowSwitch;
    this.iconShare = iconShare;
    this.ivChangeDeposit = ivChangeDeposit;
    this.ivLeverageOver = ivLeverageOver;
    this.ivPositionType = ivPositionType;
    this.ivStopLossState = ivStopLossState;
    this.layoutAutoAddDeposit = layoutAutoAddDeposit;
    this.llStopLossLayout = llStopLossLayout;
    this.numericalMarginRatio = numericalMarginRatio;
    this.switchAutoAddDeposit = switchAutoAddDeposit;
    this.topDivider = topDivider;
    this.tvAutoAddDeposit = tvAutoAddDeposit;
    this.tvAvgOpenPrice = tvAvgOpenPrice;
    this.tvAvgOpenPriceTitle = tvAvgOpenPriceTitle;
    this.tvContractEarnings = tvContractEarnings;
    this.tvContractEarningsTitle = tvContractEarningsTitle;
    this.tvContractName = tvContractName;
    this.tvDeposit = tvDeposit;
    this.tvDepositTitle = tvDepositTitle;
    this.tvFairPrice = tvFairPrice;
    this.tvFairPriceTitle = tvFairPriceTitle;
    this.tvFloatingPL = tvFloatingPL;
    this.tvFloatingPLTitle = tvFloatingPLTitle;
    this.tvForceClosePrice = tvForceClosePrice;
    this.tvForceClosePriceTitle = tvForceClosePriceTitle;
    this.tvHoldVol = tvHoldVol;
    this.tvHoldVolTitle = tvHoldVolTitle;
    this.tvMarginRatioTitle = tvMarginRatioTitle;
    this.tvSide = tvSide;
    this.verticalGuide1 = verticalGuide1;
    this.verticalGuide2 = verticalGuide2;
  }

  /**
   * Meets the ViewBinding contract and returns the same root view on every call, the view a list
   * adapter or parent would add to its hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to produce
   * LayoutParams from and are dropped by LayoutInflater; use the three-argument form when a parent
   * is known.
   */
  @NonNull
  public static LayoutContractHoldListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls addView on it
   * directly.
   */
  @NonNull
  public static LayoutContractHoldListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that suit that parent. Attachment is
    // always deferred with false, because attaching here would make inflate return the parent
    // rather than the layout's own root.
    View root = inflater.inflate(R.layout.layout_contract_hold_list_item, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same result as attaching during inflation, but root keeps
      // pointing at this layout's top view for bind.
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check also covers freshly inflated layouts.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Bind searches below it, never the root itself, and
   * casts it to ConstraintLayout only after all lookups have succeeded.
   */
  @NonNull
  public static LayoutContractHoldListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves the labelled block through a break, which skips the return and
    // lands on the throw with id still holding the ID that failed. Because the lookups run in a
    // fixed order, only the first missing view is reported. For example, if tv_deposit is absent,
    // id is set to R.id.tv_deposit, the null check breaks out, and the message names that ID.
    missingId: {
      id = R.id.barrier_row_1;
      // findChildViewById returns null when nothing has the ID, which sends control to the throw.
      // If a view with the ID exists but is not a Barrier, the implicit cast at this assignment
      // throws ClassCastException instead.
      Barrier barrierRow1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierRow1 == null) {
        break missingId;
      }

      id = R.id.barrier_row_2;
      Barrier barrierRow2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierRow2 == null) {
        break missingId;
      }

      id = R.id.barrier_row_3;
      Barrier barrierRow3 = ViewBindings.findChildViewById(rootView, id);
      if (barrierRow3 == null) {
        break missingId;
      }

      id = R.id.barrier_share_icon;
      Barrier barrierShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (barrierShareIcon == null) {
        break missingId;
      }

      id = R.id.btn_close_position;
      FontButton btnClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePosition == null) {
        break missingId;
      }

      id = R.id.btn_fast_close_position;
      FontButton btnFastClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (btnFastClosePosition == null) {
        break missingId;
      }

      id = R.id.btn_reverse_position;
      FontButton btnReversePosition = ViewBindings.findChildViewById(rootView, id);
      if (btnReversePosition == null) {
        break missingId;
      }

      id = R.id.btn_set_stop_loss;
      TextView btnSetStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (btnSetStopLoss == null) {
        break missingId;
      }

      id = R.id.deposit_layout;
      ConstraintLayout depositLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositLayout == null) {
        break missingId;
      }

      // The local is named dividerView while the ID is divider; the two names differ but refer to
      // the same view.
      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dynamic_icon_share;
      ImageView dynamicIconShare = ViewBindings.findChildViewById(rootView, id);
      if (dynamicIconShare == null) {
        break missingId;
      }

      id = R.id.icon_arrow_switch;
      ImageView iconArrowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowSwitch == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.iv_change_deposit;
      ImageView ivChangeDeposit = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeDeposit == null) {
        break missingId;
      }

      id = R.id.iv_leverage_over;
      AppCompatImageView ivLeverageOver = ViewBindings.findChildViewById(rootView, id);
      if (ivLeverageOver == null) {
        break missingId;
      }

      // The layout must declare this ID as a TextView or a subclass of it, or the cast at the
      // assignment fails.
      id = R.id.iv_position_type;
      TextView ivPositionType = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionType == null) {
        break missingId;
      }

      id = R.id.iv_stop_loss_state;
      ImageView ivStopLossState = ViewBindings.findChildViewById(rootView, id);
      if (ivStopLossState == null) {
        break missingId;
      }

      id = R.id.layout_auto_add_deposit;
      LinearLayout layoutAutoAddDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoAddDeposit == null) {
        break missingId;
      }

      id = R.id.ll_stop_loss_layout;
      LinearLayout llStopLossLayout = ViewBindings.findChildViewById(rootView, id);
      if (llStopLossLayout == null) {
        break missingId;
      }

      id = R.id.numerical_margin_ratio;
      NumericalTextView numericalMarginRatio = ViewBindings.findChildViewById(rootView, id);
      if (numericalMarginRatio == null) {
        break missingId;
      }

      id = R.id.switch_auto_add_deposit;
      Switch switchAutoAddDeposit = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoAddDeposit == null) {
        break missingId;
      }

      id = R.id.top_divider;
      Space topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_auto_add_deposit;
      TextView tvAutoAddDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoAddDeposit == null) {
        break missingId;
      }

      id = R.id.tv_avg_open_price;
      NumericalTextView tvAvgOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgOpenPrice == null) {
        break missingId;
      }

      id = R.id.tv_avg_open_price_title;
      AppCompatTextView tvAvgOpenPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgOpenPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_contract_earnings;
      UnderlineTextView tvContractEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvContractEarnings == null) {
        break missingId;
      }

      id = R.id.tv_contract_earnings_title;
      AppCompatTextView tvContractEarningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContractEarningsTitle == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      FontTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      NumericalTextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_deposit_title;
      AppCompatTextView tvDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTitle == null) {
        break missingId;
      }

      id = R.id.tv_fair_price;
      NumericalTextView tvFairPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFairPrice == null) {
        break missingId;
      }

      id = R.id.tv_fair_price_title;
      AppCompatTextView tvFairPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFairPriceTitle == null) {
        break missingId;
      }

      // These two IDs mix upper and lower case, and the R.id constant must match that spelling
      // exactly.
      id = R.id.tv_floatingPL;
      TextView tvFloatingPL = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingPL == null) {
        break missingId;
      }

      id = R.id.tv_floatingPL_title;
      UnderlineTextView tvFloatingPLTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingPLTitle == null) {
        break missingId;
      }

      id = R.id.tv_force_close_price;
      NumericalTextView tvForceClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvForceClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_force_close_price_title;
      AppCompatTextView tvForceClosePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForceClosePriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_hold_vol;
      NumericalTextView tvHoldVol = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldVol == null) {
        break missingId;
      }

      id = R.id.tv_hold_vol_title;
      AppCompatTextView tvHoldVolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldVolTitle == null) {
        break missingId;
      }

      id = R.id.tv_margin_ratio_title;
      UnderlineTextView tvMarginRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginRatioTitle == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      // The last two lookups are the guidelines; when control gets past the vertical_guide2 check,
      // every required view has been found.
      id = R.id.vertical_guide1;
      Guideline verticalGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide1 == null) {
        break missingId;
      }

      id = R.id.vertical_guide2;
      Guideline verticalGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide2 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null here; the
      // ConstraintLayout cast on rootView is the last check that can fail.
      return new LayoutContractHoldListItemBinding((ConstraintLayout) rootView, barrierRow1,
          barrierRow2, barrierRow3, barrierShareIcon, btnClosePosition, btnFastClosePosition,
          btnReversePosition, btnSetStopLoss, depositLayout, dividerView, dynamicIconShare,
          iconArrowSwitch, iconShare, ivChangeDeposit, ivLeverageOver, ivPositionType,
          ivStopLossState, layoutAutoAddDeposit, llStopLossLayout, numericalMarginRatio,
          switchAutoAddDeposit, topDivider, tvAutoAddDeposit, tvAvgOpenPrice, tvAvgOpenPriceTitle,
          tvContractEarnings, tvContractEarningsTitle, tvContractName, tvDeposit, tvDepositTitle,
          tvFairPrice, tvFairPriceTitle, tvFloatingPL, tvFloatingPLTitle, tvForceClosePrice,
          tvForceClosePriceTitle, tvHoldVol, tvHoldVolTitle, tvMarginRatioTitle, tvSide,
          verticalGuide1, verticalGuide2);
    }
    // Converts the failing numeric ID into its resource name, in package:type/entry form such as
    // one ending in id/tv_side, so the error names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an error rather than as a null result, so the first bad layout
    // shows up at bind time and not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
