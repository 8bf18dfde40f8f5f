/*
 * Binds the funding-rate calculator layout. inflate places this layout directly into a required
 * parent container and then binds that container, so the binding's root is the parent and not a
 * freshly created view. Eighteen children are required: two image views, three editable fields,
 * and thirteen TextView or FontTextView fields. bind fetches them by id, one after another in
 * field order, and builds the binding from them, or throws NullPointerException naming the first
 * id it cannot find. The fields are final and the class keeps no other state, so an instance hands
 * out the same views for its whole lifetime.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.edit.v2.ClearEditTextV2;
import com.evnoto.uicomponents.edit.v2.UnitEditTextV2;
import com.evnoto.uicomponents.text.FontTextView;

import java.util.Objects;

public final class LayoutCalculatorFundingRateBinding implements ViewBinding {
  /**
   * Set to the parent by inflate, or to whatever view bind receives. No cast is applied.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView choseUnitImageview;

  @NonNull
  public final UnitEditTextV2 etFairPrice;

  @NonNull
  public final UnitEditTextV2 etFundingRate;

  @NonNull
  public final ClearEditTextV2 etHoldQty;

  @NonNull
  public final AppCompatImageView ivFundingFeesTips;

  /**
   * tvCalculatorResult and tvCalculatorResultTips use the same ids as the fields of those names in
   * LayoutCalculateMaxOpenBinding. If both layouts end up under one parent, each binding gets
   * whichever view with that id the search reaches first.
   */
  @NonNull
  public final FontTextView tvCalculatorResult;

  @NonNull
  public final TextView tvCalculatorResultTips;

  @NonNull
  public final TextView tvFairPrice;

  @NonNull
  public final TextView tvFairPriceLabel;

  @NonNull
  public final TextView tvFairPriceValue;

  @NonNull
  public final TextView tvFundingFees;

  @NonNull
  public final TextView tvFundingFeesResult;

  @NonNull
  public final TextView tvFundingRate;

  @NonNull
  public final TextView tvHoldQtyUnit;

  @NonNull
  public final TextView tvHoldQuantity;

  @NonNull
  public final TextView tvRealTimeFundingRate;

  @NonNull
  public final TextView tvRealTimeFundingRateTips;

  @NonNull
  public final TextView tvSelectSymbol;

  /**
   * The constructor is public and performs no checks. Callers that bypass bind must supply the
   * views themselves, and nothing here verifies that the views come from the same tree.
   */
  public LayoutCalculatorFundingRateBinding(@NonNull View rootView,
      @NonNull AppCompatImageView choseUnitImageview, @NonNull UnitEditTextV2 etFairPrice,
      @NonNull UnitEditTextV2 etFundingRate, @NonNull ClearEditTextV2 etHoldQty,
      @NonNull AppCompatImageView ivFundingFeesTips, @NonNull FontTextView tvCalculatorResult,
      @NonNull TextView tvCalculatorResultTips, @NonNull TextView tvFairPrice,
      @NonNull TextView tvFairPriceLabel, @NonNull TextView tvFairPriceValue,
      @NonNull TextView tvFundingFees, @NonNull TextView tvFundingFeesResult,
      @NonNull TextView tvFundingRate, @NonNull TextView tvHoldQtyUnit,
      @NonNull TextView tvHoldQuantity, @NonNull TextView tvRealTimeFundingRate,
      @NonNull TextView tvRealTimeFundingRateTips, @NonNull TextView tvSelectSymbol) {
    this.rootView = rootView;
    this.choseUnitImageview = choseUnitImageview;
    this.etFairPrice = etFairPrice;
    this.etFundingRate = etFundingRate;
    this.etHoldQty = etHoldQty;
    this.ivFundingFeesTips = ivFundingFeesTips;
    this.tvCalculatorResult = tvCalculatorResult;
    this.tvCalculatorResultTips = tvCalculatorResultTips;
    this.tvFairPrice = tvFairPrice;
    this.tvFairPriceLabel = tvFairPriceLabel;
    this.tvFairPriceValue = tvFairPriceValue;
    this.tvFundingFees = tvFundingFees;
    this.tvFundingFeesResult = tvFundingFeesResult;
    this.tvFundingRate = tvFundingRate;
    this.tvHoldQtyUnit = tvHoldQtyUnit;
    this.tvHoldQuantity = tvHoldQuantity;
    this.tvRealTimeFundingRate = tvRealTimeFundingRate;
    this.tvRealTimeFundingRateTips = tvRealTimeFundingRateTips;
    this.tvSelectSymbol = tvSelectSymbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalculatorFundingRateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a message naming it, because the two-argument
    // inflate attaches to whatever root it receives.
    Objects.requireNonNull(parent, "parent");
    // The inflated views are added to parent and the return value is dropped. bind then finds them
    // by searching parent.
    inflater.inflate(R.layout.layout_calculator_funding_rate, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCalculatorFundingRateBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.chose_unit_imageview;
      // rootView must be a ViewGroup for any lookup to succeed. Otherwise this first lookup
      // returns null, and chose_unit_imageview is the id reported.
      AppCompatImageView choseUnitImageview = ViewBindings.findChildViewById(rootView, id);
      if (choseUnitImageview == null) {
        break missingId;
      }

      id = R.id.et_fair_price;
      UnitEditTextV2 etFairPrice = ViewBindings.findChildViewById(rootView, id);
      if (etFairPrice == null) {
        break missingId;
      }

      id = R.id.et_funding_rate;
      UnitEditTextV2 etFundingRate = ViewBindings.findChildViewById(rootView, id);
      if (etFundingRate == null) {
        break missingId;
      }

      id = R.id.et_hold_qty;
      // The declared type is enforced when the generic result is assigned. A child with this id
      // that is not a ClearEditTextV2 throws ClassCastException here, instead of reaching the
      // missing-id report.
      ClearEditTextV2 etHoldQty = ViewBindings.findChildViewById(rootView, id);
      if (etHoldQty == null) {
        break missingId;
      }

      id = R.id.iv_funding_fees_tips;
      AppCompatImageView ivFundingFeesTips = ViewBindings.findChildViewById(rootView, id);
      if (ivFundingFeesTips == null) {
        break missingId;
      }

      id = R.id.tv_calculator_result;
      FontTextView tvCalculatorResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculatorResult == null) {
        break missingId;
      }

      id = R.id.tv_calculator_result_tips;
      TextView tvCalculatorResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculatorResultTips == null) {
        break missingId;
      }

      id = R.id.tv_fair_price;
      TextView tvFairPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFairPrice == null) {
        break missingId;
      }

      id = R.id.tvFairPriceLabel;
      TextView tvFairPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFairPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvFairPriceValue;
      TextView tvFairPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFairPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_funding_fees;
      TextView tvFundingFees = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingFees == null) {
        break missingId;
      }

      id = R.id.tv_funding_fees_result;
      TextView tvFundingFeesResult = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingFeesResult == null) {
        break missingId;
      }

      id = R.id.tv_funding_rate;
      TextView tvFundingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingRate == null) {
        break missingId;
      }

      id = R.id.tv_hold_qty_unit;
      TextView tvHoldQtyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldQtyUnit == null) {
        break missingId;
      }

      id = R.id.tv_hold_quantity;
      TextView tvHoldQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldQuantity == null) {
        break missingId;
      }

      id = R.id.tv_real_time_funding_rate;
      TextView tvRealTimeFundingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeFundingRate == null) {
        break missingId;
      }

      id = R.id.tv_real_time_funding_rate_tips;
      TextView tvRealTimeFundingRateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeFundingRateTips == null) {
        break missingId;
      }

      id = R.id.tv_select_symbol;
      TextView tvSelectSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSymbol == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null views. The arguments go to the
      // constructor in the same order as the fields.
      return new LayoutCalculatorFundingRateBinding(rootView, choseUnitImageview, etFairPrice,
          etFundingRate, etHoldQty, ivFundingFeesTips, tvCalculatorResult, tvCalculatorResultTips,
          tvFairPrice, tvFairPriceLabel, tvFairPriceValue, tvFundingFees, tvFundingFeesResult,
          tvFundingRate, tvHoldQtyUnit, tvHoldQuantity, tvRealTimeFundingRate,
          tvRealTimeFundingRateTips, tvSelectSymbol);
    }
    // Example: if only tv_funding_fees is absent, the ten lookups before it succeed and id stays
    // at R.id.tv_funding_fees after the break. getResourceName then turns it into the resource
    // name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
