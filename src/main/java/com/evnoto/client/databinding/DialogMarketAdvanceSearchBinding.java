/*
 * Exposes the advanced search dialog's view tree as typed public fields: a RelativeLayout root, a
 * scroll area, a start and end price input, a range seek bar, eighteen radio buttons named in
 * three sets of six, six labels, three flexbox containers and a bottom bar with confirm and reset
 * buttons. inflate creates the layout and hands its root to bind. bind resolves 34 children by ID,
 * one after another, and passes them positionally to the constructor. The first missing child
 * stops the lookup and throws a NullPointerException carrying that ID's resource name, so no
 * partly filled binding escapes.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.rangeseekbar.RangeSeekBar;

public final class DialogMarketAdvanceSearchBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the passed view to that class, so the layout's top
   * element has to stay a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.btcConfirm, with btnReset from R.id.btnReset; findChildViewById returns a
   * generic type that is assigned straight to FontButton, so a widget of another class under
   * either ID fails with ClassCastException during bind.
   */
  @NonNull
  public final FontButton btcConfirm;

  @NonNull
  public final FontButton btnReset;

  /**
   * Bound from R.id.content_layout, the only snake_case ID among this binding's lookups; every
   * other ID here is camelCase.
   */
  @NonNull
  public final ScrollView contentLayout;

  /**
   * The three FlexboxLayout fields use the com.google.android.flexbox library class, so the layout
   * and this binding both depend on that library being present.
   */
  @NonNull
  public final FlexboxLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutBottomOperate;

  @NonNull
  public final FlexboxLayout layoutMarketValue;

  @NonNull
  public final FlexboxLayout layoutRatePeriod;

  /**
   * The field holds the view whose ID is R.id.nitEndPrice, and its sibling the one with
   * R.id.nitStartPrice; both are looked up in bind with end before start, the same order the
   * constructor takes them in.
   */
  @NonNull
  public final NumberInputTextV2 nitEndPrice;

  @NonNull
  public final NumberInputTextV2 nitStartPrice;

  /**
   * Looked up after both price inputs and before any radio button, so when several views are
   * missing, the error names whichever comes first in that sequence.
   */
  @NonNull
  public final RangeSeekBar rateRangeSeekBar;

  /**
   * The six rate period buttons come from short IDs, R.id.rb0, rb1h, rb24h, rb30d, rb7d and rb90d,
   * while their fields carry a ratePeriod prefix, so a search for a field name will not find the
   * matching XML ID.
   */
  @NonNull
  public final RadioButton ratePeriod0;

  @NonNull
  public final RadioButton ratePeriod1h;

  @NonNull
  public final RadioButton ratePeriod24h;

  @NonNull
  public final RadioButton ratePeriod30d;

  @NonNull
  public final RadioButton ratePeriod7d;

  @NonNull
  public final RadioButton ratePeriod90d;

  /**
   * The six amount buttons come from IDs such as R.id.rbAmount100Mto1B, and each field spells the
   * lower-case "to" of its ID as "To" after swapping the rbAmount prefix for amountRange.
   */
  @NonNull
  public final RadioButton amountRange100MTo1B;

  @NonNull
  public final RadioButton amountRange10MTo100M;

  @NonNull
  public final RadioButton amountRange1MTo10M;

  @NonNull
  public final RadioButton amountRangeAll;

  @NonNull
  public final RadioButton amountRangeLess1M;

  @NonNull
  public final RadioButton amountRangeMore1B;

  /**
   * The six market value buttons follow the same naming as the amount set, with rbMarketValue in
   * the ID and marketValueRange in the field, e.g. R.id.rbMarketValueAll bound to
   * marketValueRangeAll.
   */
  @NonNull
  public final RadioButton marketValueRange100MTo1B;

  @NonNull
  public final RadioButton marketValueRange10MTo100M;

  @NonNull
  public final RadioButton marketValueRange1MTo10M;

  @NonNull
  public final RadioButton marketValueRangeAll;

  @NonNull
  public final RadioButton marketValueRangeLess1M;

  @NonNull
  public final RadioButton marketValueRangeMore1B;

  /**
   * The six FontTextView labels come from IDs that start with tv and end in Label, with the tv
   * dropped in the field: R.id.tvAmountLabel becomes amountLabel and R.id.tvToLabel becomes
   * toLabel.
   */
  @NonNull
  public final FontTextView amountLabel;

  @NonNull
  public final FontTextView lastPriceLabel;

  @NonNull
  public final FontTextView marketValueLabel;

  @NonNull
  public final FontTextView ratePeriodLabel;

  @NonNull
  public final FontTextView rateRangeLabel;

  @NonNull
  public final FontTextView toLabel;

  /**
   * Takes 35 views by position with no checks. Many neighbouring parameters share a type, so
   * swapping two RadioButton or FontTextView arguments still compiles and binds the wrong view to
   * a field; any call has to keep the exact order bind uses.
   */
  public DialogMarketAdvanceSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull FontButton btcConfirm, @NonNull FontButton btnReset,
      @NonNull ScrollView contentLayout, @NonNull FlexboxLayout layoutAmount,
      @NonNull ConstraintLayout layoutBottomOperate, @NonNull FlexboxLayout layoutMarketValue,
      @NonNull FlexboxLayout layoutRatePeriod, @NonNull NumberInputTextV2 nitEndPrice,
      @NonNull NumberInputTextV2 nitStartPrice, @NonNull RangeSeekBar rateRangeSeekBar,
      @NonNull RadioButton ratePeriod0, @NonNull RadioButton ratePeriod1h,
      @NonNull RadioButton ratePeriod24h, @NonNull RadioButton ratePeriod30d,
      @NonNull RadioButton ratePeriod7d, @NonNull RadioButton ratePeriod90d,
      @NonNull RadioButton amountRange100MTo1B, @NonNull RadioButton amountRange10MTo100M,
      @NonNull RadioButton amountRange1MTo10M, @NonNull RadioButton amountRangeAll,
      @NonNull RadioButton amountRangeLess1M, @NonNull RadioButton amountRangeMore1B,
      @NonNull RadioButton marketValueRange100MTo1B,
      @NonNull RadioButton marketValueRange10MTo100M,
      @NonNull RadioButton marketValueRange1MTo10M, @NonNull RadioButton marketValueRangeAll,
      @NonNull RadioButton marketValueRangeLess1M, @NonNull RadioButton marketValueRangeMore1B,
      @NonNull FontTextView amountLabel, @NonNull FontTextView lastPriceLabel,
      @NonNull FontTextView marketValueLabel, @NonNull FontTextView ratePeriodLabel,
      @NonNull FontTextView rateRangeLabel, @NonNull FontTextView toLabel) {
    this.rootView = rootView;
    this.btcConfirm = btcConfirm;
    this.btnReset = btnReset;
    this.contentLayout = contentLayout;
    this.layoutAmount = layoutAmount;
    this.layoutBottomOperate = layoutBottomOperate;
    this.layoutMarketValue = layoutMarketValue;
    this.layoutRatePeriod = layoutRatePeriod;
    this.nitEndPrice = nitEndPrice;
    this.nitStartPrice = nitStartPrice;
    this.rateRangeSeekBar = rateRangeSeekBar;
    this.ratePeriod0 = ratePeriod0;
    this.ratePeriod1h = ratePeriod1h;
    this.ratePeriod24h = ratePeriod24h;
    this.ratePeriod30d = ratePeriod30d;
    this.ratePeriod7d = ratePeriod7d;
    this.ratePeriod90d = ratePeriod90d;
    this.amountRange100MTo1B = amountRange100MTo1B;
    this.amountRange10MTo100M = amountRange10MTo100M;
    this.amountRange1MTo10M = amountRange1MTo10M;
    this.amountRangeAll = amountRangeAll;
    this.amountRangeLess1M = amountRangeLess1M;
    this.amountRangeMore1B = amountRangeMore1B;
    this.marketValueRange100MTo1B = marketValueRange100MTo1B;
    this.marketValueRange10MTo100M = marketValueRange10MTo100M;
    this.marketValueRange1MTo10M = marketValueRange1MTo10M;
    this.marketValueRangeAll = marketValueRangeAll;
    this.marketValueRangeLess1M = marketValueRangeLess1M;
    this.marketValueRangeMore1B = marketValueRangeMore1B;
    this.amountLabel = amountLabel;
    this.lastPriceLabel = lastPriceLabel;
    this.marketValueLabel = marketValueLabel;
    this.ratePeriodLabel = ratePeriodLabel;
    this.rateRangeLabel = rateRangeLabel;
    this.toLabel = toLabel;
  }

  /**
   * Returns the same object bind received as its root after the cast, so this is the view to
   * attach or display.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind runs on the inflated root itself; the parent is
    // added to by hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_market_advance_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketAdvanceSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null from any lookup breaks to the code after this block, and only a complete set returns
    // from within it, so reaching the throw always means some view was absent.
    missingId: {
      id = R.id.btcConfirm;
      FontButton btcConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btcConfirm == null) {
        break missingId;
      }

      id = R.id.btnReset;
      FontButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      FlexboxLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutBottomOperate;
      ConstraintLayout layoutBottomOperate = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomOperate == null) {
        break missingId;
      }

      id = R.id.layoutMarketValue;
      FlexboxLayout layoutMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketValue == null) {
        break missingId;
      }

      id = R.id.layoutRatePeriod;
      FlexboxLayout layoutRatePeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatePeriod == null) {
        break missingId;
      }

      id = R.id.nitEndPrice;
      NumberInputTextV2 nitEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (nitEndPrice == null) {
        break missingId;
      }

      id = R.id.nitStartPrice;
      NumberInputTextV2 nitStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (nitStartPrice == null) {
        break missingId;
      }

      id = R.id.rateRangeSeekBar;
      RangeSeekBar rateRangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rateRangeSeekBar == null) {
        break missingId;
      }

      // The rate period IDs are tried in the order rb0, rb1h, rb24h, rb30d, rb7d, rb90d, not by
      // duration; with both rb7d and rb90d missing, the message names rb7d.
      id = R.id.rb0;
      RadioButton ratePeriod0 = ViewBindings.findChildViewById(rootView, id);
      if (ratePeriod0 == null) {
        break missingId;
      }

      id = R.id.rb1h;
      RadioButton ratePeriod1h = ViewBindings.findChildViewById(rootView, id);
      if (ratePeriod1h == null) {
        break missingId;
      }

      id = R.id.rb24h;
      RadioButton ratePeriod24h = ViewBindings.findChildViewById(rootView, id);
      if (ratePeriod24h == null) {
        break missingId;
      }

      id = R.id.rb30d;
      RadioButton ratePeriod30d = ViewBindings.findChildViewById(rootView, id);
      if (ratePeriod30d == null) {
        break missingId;
      }

      id = R.id.rb7d;
      RadioButton ratePeriod7d = ViewBindings.findChildViewById(rootView, id);
      if (ratePeriod7d == null) {
        break missingId;
      }

      id = R.id.rb90d;
      RadioButton ratePeriod90d = ViewBindings.findChildViewById(rootView, id);
      if (ratePeriod90d == null) {
        break missingId;
      }

      // Amount lookups run 100Mto1B, 10Mto100M, 1Mto10M, All, Less1M, More1B, and the market value
      // set below uses the same order, so the first absent ID in that sequence is the one
      // reported.
      id = R.id.rbAmount100Mto1B;
      RadioButton amountRange100MTo1B = ViewBindings.findChildViewById(rootView, id);
      if (amountRange100MTo1B == null) {
        break missingId;
      }

      id = R.id.rbAmount10Mto100M;
      RadioButton amountRange10MTo100M = ViewBindings.findChildViewById(rootView, id);
      if (amountRange10MTo100M == null) {
        break missingId;
      }

      id = R.id.rbAmount1Mto10M;
      RadioButton amountRange1MTo10M = ViewBindings.findChildViewById(rootView, id);
      if (amountRange1MTo10M == null) {
        break missingId;
      }

      id = R.id.rbAmountAll;
      RadioButton amountRangeAll = ViewBindings.findChildViewById(rootView, id);
      if (amountRangeAll == null) {
        break missingId;
      }

      id = R.id.rbAmountLess1M;
      RadioButton amountRangeLess1M = ViewBindings.findChildViewById(rootView, id);
      if (amountRangeLess1M == null) {
        break missingId;
      }

      id = R.id.rbAmountMore1B;
      RadioButton amountRangeMore1B = ViewBindings.findChildViewById(rootView, id);
      if (amountRangeMore1B == null) {
        break missingId;
      }

      id = R.id.rbMarketValue100Mto1B;
      RadioButton marketValueRange100MTo1B = ViewBindings.findChildViewById(rootView, id);
      if (marketValueRange100MTo1B == null) {
        break missingId;
      }

      id = R.id.rbMarketValue10Mto100M;
      RadioButton marketValueRange10MTo100M = ViewBindings.findChildViewById(rootView, id);
      if (marketValueRange10MTo100M == null) {
        break missingId;
      }

      id = R.id.rbMarketValue1Mto10M;
      RadioButton marketValueRange1MTo10M = ViewBindings.findChildViewById(rootView, id);
      if (marketValueRange1MTo10M == null) {
        break missingId;
      }

      id = R.id.rbMarketValueAll;
      RadioButton marketValueRangeAll = ViewBindings.findChildViewById(rootView, id);
      if (marketValueRangeAll == null) {
        break missingId;
      }

      id = R.id.rbMarketValueLess1M;
      RadioButton marketValueRangeLess1M = ViewBindings.findChildViewById(rootView, id);
      if (marketValueRangeLess1M == null) {
        break missingId;
      }

      id = R.id.rbMarketValueMore1B;
      RadioButton marketValueRangeMore1B = ViewBindings.findChildViewById(rootView, id);
      if (marketValueRangeMore1B == null) {
        break missingId;
      }

      // The labels are the last views resolved; an absent tvToLabel is only reported when every
      // earlier lookup has succeeded.
      id = R.id.tvAmountLabel;
      FontTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.tvLastPriceLabel;
      FontTextView lastPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvMarketValueLabel;
      FontTextView marketValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (marketValueLabel == null) {
        break missingId;
      }

      id = R.id.tvRatePeriodLabel;
      FontTextView ratePeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratePeriodLabel == null) {
        break missingId;
      }

      id = R.id.tvRateRangeLabel;
      FontTextView rateRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rateRangeLabel == null) {
        break missingId;
      }

      id = R.id.tvToLabel;
      FontTextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      // The cast is the only place the root's type is checked; arguments follow the constructor's
      // order exactly, grouped as buttons, containers, inputs, seek bar, then the three radio sets
      // and the labels.
      return new DialogMarketAdvanceSearchBinding((RelativeLayout) rootView, btcConfirm, btnReset,
          contentLayout, layoutAmount, layoutBottomOperate, layoutMarketValue, layoutRatePeriod,
          nitEndPrice, nitStartPrice, rateRangeSeekBar, ratePeriod0, ratePeriod1h, ratePeriod24h,
          ratePeriod30d, ratePeriod7d, ratePeriod90d, amountRange100MTo1B, amountRange10MTo100M,
          amountRange1MTo10M, amountRangeAll, amountRangeLess1M, amountRangeMore1B,
          marketValueRange100MTo1B, marketValueRange10MTo100M, marketValueRange1MTo10M,
          marketValueRangeAll, marketValueRangeLess1M, marketValueRangeMore1B, amountLabel,
          lastPriceLabel, marketValueLabel, ratePeriodLabel, rateRangeLabel, toLabel);
    }
    // id holds the ID that just failed, and getResourceName gives it as package:type/entry, which
    // is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
