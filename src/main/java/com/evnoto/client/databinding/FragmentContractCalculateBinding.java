/*
 * Holds typed references to the views of the fragment_contract_calculate layout, so callers can
 * reach each one without repeated lookups. A caller gets an instance through one of the inflate
 * overloads, which inflate the layout resource and pass the new root to bind, or by calling bind
 * on a tree that is already inflated. bind looks up every required id in a fixed order and calls
 * the constructor only when all of them are found. The constructor then stores each view in a
 * public final field. If any lookup comes back null, bind stops at that id and throws a
 * NullPointerException naming its resource entry, so no binding is ever built with a view absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.ContractCalculateResultItem;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.view.CalculateEntryPriceView;
import com.evnoto.client.mvp.ui.widget.view.CalculateMaxOpenView;
import com.evnoto.client.mvp.ui.widget.view.CalculatorFundingRateView;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.NumberInputView5;
import com.evnoto.uicomponents.edit.v2.ClearEditTextV2;
import com.evnoto.uicomponents.edit.v2.ErrEditTextV2;
import com.evnoto.uicomponents.edit.v2.UnitEditTextV2;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Implements ViewBinding so generic code can call getRoot on it. Every field is final and set once
 * in the constructor, so the references never change for the life of the binding. If the caller
 * inflates a new tree, it needs a new binding.
 */
public final class FragmentContractCalculateBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to ConstraintLayout; getRoot returns this object, and bind
   * found every other field by searching beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final LinearLayoutCompat avlInputView;
  @NonNull
  public final UnitEditTextV2 avlMarginItem;
  @NonNull
  public final TextView avlSubTitleTv;
  /**
   * Typed as a plain LinearLayout, unlike the LinearLayoutCompat containers around it, so its
   * lookup in bind must find a view of that class under this id.
   */
  @NonNull
  public final LinearLayout calculateResultView;
  @NonNull
  public final AppCompatImageView choseUnitImageView;
  @NonNull
  public final UnitEditTextV2 closePriceInputItem;
  @NonNull
  public final LinearLayoutCompat closePriceInputView;
  @NonNull
  public final TextView closePriceSubTitleTv;
  @NonNull
  public final NestedScrollView contentScrollView;
  @NonNull
  public final TextView contractNameTv;
  @NonNull
  public final ConstraintLayout contractPairBaseInfoView;
  @NonNull
  public final TextView contractTypeTv;
  /**
   * Typed as a plain View, so only View methods are reachable through it without a cast.
   */
  @NonNull
  public final View dividerLine;
  @NonNull
  public final CalculateEntryPriceView entryPriceView;
  @NonNull
  public final TextView errTv;
  @NonNull
  public final ClearEditTextV2 holdQtyInputItem;
  @NonNull
  public final LinearLayoutCompat holdQtyInputView;
  @NonNull
  public final TextView holdQtyUnitTv;
  @NonNull
  public final AppCompatImageView ivMarginTips;
  /**
   * IndicatorSeekBar comes from a third-party widget library, so callers use that class's own
   * progress and listener API.
   */
  @NonNull
  public final IndicatorSeekBar leverSeekBar;
  /**
   * Despite the "Clear" in its name, this field is typed ErrEditTextV2, not ClearEditTextV2, so
   * only ErrEditTextV2's API is reachable through it.
   */
  @NonNull
  public final ErrEditTextV2 marginInputClearEt;
  @NonNull
  public final LinearLayoutCompat marginInputView;
  @NonNull
  public final CalculateMaxOpenView maxOpenView;
  @NonNull
  public final ImageView nextIv;
  @NonNull
  public final NumberInputView5 numberTriggerPrice;
  @NonNull
  public final UnitEditTextV2 openPriceInputItem;
  @NonNull
  public final LinearLayoutCompat openPriceInputView;
  @NonNull
  public final TextView openPriceSubTitleTv;
  @NonNull
  public final TextView positionsTypeItem;
  @NonNull
  public final LinearLayoutCompat positionsTypeView;
  @NonNull
  public final NumericalTextView priceTv;
  @NonNull
  public final LinearLayoutCompat qtyInputView;
  @NonNull
  public final TextView qtyOrMarginSubTitleTv;
  @NonNull
  public final FontButton resetBtn;
  /**
   * The three result items share one type and map to the ids result_item1 to result_item3.
   * Swapping them in the constructor call would compile without error.
   */
  @NonNull
  public final ContractCalculateResultItem resultItem1;
  @NonNull
  public final ContractCalculateResultItem resultItem2;
  @NonNull
  public final ContractCalculateResultItem resultItem3;
  /**
   * The group and each of its buttons are kept as separate fields, so a caller can check a button
   * directly or listen on the group as a whole.
   */
  @NonNull
  public final RadioButton sideLongRadioBtn;
  @NonNull
  public final RadioGroup sideRadioGroup;
  @NonNull
  public final RadioButton sideShortRadioBtn;
  @NonNull
  public final FontButton startCalculateBtn;
  @NonNull
  public final TextView subTitlePositionTv;
  @NonNull
  public final FontTabLayout tabLayout;
  @NonNull
  public final UnitEditTextV2 targetAmtInputItem;
  @NonNull
  public final LinearLayoutCompat targetAmtInputView;
  @NonNull
  public final TextView targetAmtSubTitleTv;
  @NonNull
  public final KcexToolbar toolbar;
  @NonNull
  public final TextView tvCalculatorResult;
  @NonNull
  public final TextView tvCalculatorResultTips;
  @NonNull
  public final TextView tvContractUnit;
  /**
   * Its id is written in camel case rather than the snake case the other ids use, so its R.id
   * constant keeps that same spelling.
   */
  @NonNull
  public final FontTextView tvImportPosition;
  @NonNull
  public final TextView tvMarginCount;
  @NonNull
  public final TextView tvMarginOrQualityPrefix;
  @NonNull
  public final TextView tvMaxVol;
  @NonNull
  public final AppCompatImageView verticalSwitchIv;
  @NonNull
  public final CalculatorFundingRateView viewFundingRate;

  public FragmentContractCalculateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat avlInputView, @NonNull UnitEditTextV2 avlMarginItem,
      @NonNull TextView avlSubTitleTv, @NonNull LinearLayout calculateResultView,
      @NonNull AppCompatImageView choseUnitImageView, @NonNull UnitEditTextV2 closePriceInputItem,
      @NonNull LinearLayoutCompat closePriceInputView, @NonNull TextView closePriceSubTitleTv,
      @NonNull NestedScrollView contentScrollView, @NonNull TextView contractNameTv,
      @NonNull ConstraintLayout contractPairBaseInfoView, @NonNull TextView contractTypeTv,
      @NonNull View dividerLine, @NonNull CalculateEntryPriceView entryPriceView,
      @NonNull TextView errTv, @NonNull ClearEditTextV2 holdQtyInputItem,
      @NonNull LinearLayoutCompat holdQtyInputView, @NonNull TextView holdQtyUnitTv,
      @NonNull AppCompatImageView ivMarginTips, @NonNull IndicatorSeekBar leverSeekBar,
      @NonNull ErrEditTextV2 marginInputClearEt, @NonNull LinearLayoutCompat marginInputView,
      @NonNull CalculateMaxOpenView maxOpenView, @NonNull ImageView nextIv,
      @NonNull NumberInputView5 numberTriggerPrice, @NonNull UnitEditTextV2 openPriceInputItem,
      @NonNull LinearLayoutCompat openPriceInputView, @NonNull TextView openPriceSubTitleTv,
      @NonNull TextView positionsTypeItem, @NonNull LinearLayoutCompat positionsTypeView,
      @NonNull NumericalTextView priceTv, @NonNull LinearLayoutCompat qtyInputView,
      @NonNull TextView qtyOrMarginSubTitleTv, @NonNull FontButton resetBtn,
      @NonNull ContractCalculateResultItem resultItem1,
      @NonNull ContractCalculateResultItem resultItem2,
      @NonNull ContractCalculateResultItem resultItem3, @NonNull RadioButton sideLongRadioBtn,
      @NonNull RadioGroup sideRadioGroup, @NonNull RadioButton sideShortRadioBtn,
      @NonNull FontButton startCalculateBtn, @NonNull TextView subTitlePositionTv,
      @NonNull FontTabLayout tabLayout, @NonNull UnitEditTextV2 targetAmtInputItem,
      @NonNull LinearLayoutCompat targetAmtInputView, @NonNull TextView targetAmtSubTitleTv,
      @NonNull KcexToolbar toolbar, @NonNull TextView tvCalculatorResult,
      @NonNull TextView tvCalculatorResultTips, @NonNull TextView tvContractUnit,
      @NonNull FontTextView tvImportPosition, @NonNull TextView tvMarginCount,
      @NonNull TextView tvMarginOrQualityPrefix, @NonNull TextView tvMaxVol,
      @NonNull AppCompatImageView verticalSwitchIv,
      @NonNull CalculatorFundingRateView viewFundingRate) {
    // Each assignment is independent of the others; none of them reads another field, so their
    // order has no effect.
    this.rootView = rootView;
    this.avlInputView = avlInputView;
    this.avlMarginItem = avlMarginItem;
    this.avlSubTitleTv = avlSubTitleTv;
    this.calculateResultView = calculateResultView;
    this.choseUnitImageView = choseUnitImageView;
    this.closePriceInputItem = closePriceInputItem;
    this.closePriceInputView = closePriceInputView;
    this.closePriceSubTitleTv = closePriceSubTitleTv;
    this.contentScrollView = contentScrollView;
    this.contractNameTv = contractNameTv;
    this.contractPairBaseInfoView = contractPairBaseInfoView;
    this.contractTypeTv = contractTypeTv;
    this.dividerLine = dividerLine;
    this.entryPriceView = entryPriceView;
    this.errTv = errTv;
    this.holdQtyInputItem = holdQtyInputItem;
    this.holdQtyInputView = holdQtyInputView;
    this.holdQtyUnitTv = holdQtyUnitTv;
    this.ivMarginTips = ivMarginTips;
    this.leverSeekBar = leverSeekBar;
    this.marginInputClearEt = marginInputClearEt;
    this.marginInputView = marginInputView;
    this.maxOpenView = maxOpenView;
    this.nextIv = nextIv;
    this.numberTriggerPrice = numberTriggerPrice;
    this.openPriceInputItem = openPriceInputItem;
    this.openPriceInputView = openPriceInputView;
    this.openPriceSubTitleTv = openPriceSubTitleTv;
    this.positionsTypeItem = positionsTypeItem;
    this.positionsTypeView = positionsTypeView;
    this.priceTv = priceTv;
    this.qtyInputView = qtyInputView;
    this.qtyOrMarginSubTitleTv = qtyOrMarginSubTitleTv;
    this.resetBtn = resetBtn;
    this.resultItem1 = resultItem1;
    this.resultItem2 = resultItem2;
    this.resultItem3 = resultItem3;
    this.sideLongRadioBtn = sideLongRadioBtn;
    this.sideRadioGroup = sideRadioGroup;
    this.sideShortRadioBtn = sideShortRadioBtn;
    this.startCalculateBtn = startCalculateBtn;
    this.subTitlePositionTv = subTitlePositionTv;
    this.tabLayout = tabLayout;
    this.targetAmtInputItem = targetAmtInputItem;
    this.targetAmtInputView = targetAmtInputView;
    this.targetAmtSubTitleTv = targetAmtSubTitleTv;
    this.toolbar = toolbar;
    this.tvCalculatorResult = tvCalculatorResult;
    this.tvCalculatorResultTips = tvCalculatorResultTips;
    this.tvContractUnit = tvContractUnit;
    this.tvImportPosition = tvImportPosition;
    this.tvMarginCount = tvMarginCount;
    this.tvMarginOrQualityPrefix = tvMarginOrQualityPrefix;
    this.tvMaxVol = tvMaxVol;
    this.verticalSwitchIv = verticalSwitchIv;
    this.viewFundingRate = viewFundingRate;
  }

  /**
   * Returns the same ConstraintLayout on every call. The narrowed return type, compared with
   * ViewBinding's View, spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ attributes are dropped. Use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FragmentContractCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach step below calls
   * addView on it.
   */
  @NonNull
  public static FragmentContractCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. Passing the parent
    // lets the inflater build layout params for the root. Keeping attach false makes the call
    // return the inflated root instead of the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_contract_calculate, parent, false);
    // Adding the view by hand afterwards gives the same attached result as inflating with attach
    // true, while root still refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind; this method adds none of its own, so both inflate paths fail
    // in the same way on a missing view.
    return bind(root);
  }

  /**
   * Works on any tree already inflated elsewhere. The root must be a ConstraintLayout, or the cast
   * in the final constructor call throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static FragmentContractCalculateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below still knows which
    // lookup failed.
    int id;
    // Every break jumps past this block's closing brace and skips the constructor call. Control
    // can never fall off the end of the block, because the block ends in a return.
    missingId: {
      // Each step sets id before its lookup, so id always holds the id currently being sought. The
      // sequence follows the field names in alphabetical order, not the view tree. When several
      // views are absent, the first one in this order is reported: if both err_tv and toolbar are
      // missing, the message names err_tv.
      id = R.id.avl_input_view;
      // The generic return type is inferred from the local variable's type. A view of some other
      // class under this id therefore fails with ClassCastException here, at bind time, rather
      // than later when it is used.
      LinearLayoutCompat avlInputView = ViewBindings.findChildViewById(rootView, id);
      // A null ends the block at once, so the ids after this one are not looked up at all.
      if (avlInputView == null) {
        break missingId;
      }

      id = R.id.avl_margin_item;
      UnitEditTextV2 avlMarginItem = ViewBindings.findChildViewById(rootView, id);
      if (avlMarginItem == null) {
        break missingId;
      }

      id = R.id.avl_sub_title_tv;
      TextView avlSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (avlSubTitleTv == null) {
        break missingId;
      }

      // The layout must declare a LinearLayout, or a subclass of it, under this id to match the
      // field type.
      id = R.id.calculate_result_view;
      LinearLayout calculateResultView = ViewBindings.findChildViewById(rootView, id);
      if (calculateResultView == null) {
        break missingId;
      }

      id = R.id.chose_unit_imageview;
      AppCompatImageView choseUnitImageView = ViewBindings.findChildViewById(rootView, id);
      if (choseUnitImageView == null) {
        break missingId;
      }

      id = R.id.close_price_input_item;
      UnitEditTextV2 closePriceInputItem = ViewBindings.findChildViewById(rootView, id);
      if (closePriceInputItem == null) {
        break missingId;
      }

      id = R.id.close_price_input_view;
      LinearLayoutCompat closePriceInputView = ViewBindings.findChildViewById(rootView, id);
      if (closePriceInputView == null) {
        break missingId;
      }

      id = R.id.close_price_sub_title_tv;
      TextView closePriceSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (closePriceSubTitleTv == null) {
        break missingId;
      }

      id = R.id.content_scroll_view;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.contract_name_tv;
      TextView contractNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contractNameTv == null) {
        break missingId;
      }

      id = R.id.contract_pair_base_info_view;
      ConstraintLayout contractPairBaseInfoView = ViewBindings.findChildViewById(rootView, id);
      if (contractPairBaseInfoView == null) {
        break missingId;
      }

      id = R.id.contract_type_tv;
      TextView contractTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeTv == null) {
        break missingId;
      }

      // No class mismatch can arise here, because any view satisfies the plain View type.
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.entry_price_view;
      CalculateEntryPriceView entryPriceView = ViewBindings.findChildViewById(rootView, id);
      if (entryPriceView == null) {
        break missingId;
      }

      id = R.id.err_tv;
      TextView errTv = ViewBindings.findChildViewById(rootView, id);
      if (errTv == null) {
        break missingId;
      }

      // Typed ClearEditTextV2, while the other input items use UnitEditTextV2 or ErrEditTextV2, so
      // each needs the matching class in the layout.
      id = R.id.hold_qty_input_item;
      ClearEditTextV2 holdQtyInputItem = ViewBindings.findChildViewById(rootView, id);
      if (holdQtyInputItem == null) {
        break missingId;
      }

      id = R.id.hold_qty_input_view;
      LinearLayoutCompat holdQtyInputView = ViewBindings.findChildViewById(rootView, id);
      if (holdQtyInputView == null) {
        break missingId;
      }

      id = R.id.hold_qty_unit_tv;
      TextView holdQtyUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (holdQtyUnitTv == null) {
        break missingId;
      }

      id = R.id.iv_margin_tips;
      AppCompatImageView ivMarginTips = ViewBindings.findChildViewById(rootView, id);
      if (ivMarginTips == null) {
        break missingId;
      }

      id = R.id.lever_seek_bar;
      IndicatorSeekBar leverSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (leverSeekBar == null) {
        break missingId;
      }

      id = R.id.margin_input_clear_et;
      ErrEditTextV2 marginInputClearEt = ViewBindings.findChildViewById(rootView, id);
      if (marginInputClearEt == null) {
        break missingId;
      }

      id = R.id.margin_input_view;
      LinearLayoutCompat marginInputView = ViewBindings.findChildViewById(rootView, id);
      if (marginInputView == null) {
        break missingId;
      }

      id = R.id.max_open_view;
      CalculateMaxOpenView maxOpenView = ViewBindings.findChildViewById(rootView, id);
      if (maxOpenView == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      // NumberInputView5 is its own widget class; the view under this id must be that class or a
      // subclass of it.
      id = R.id.number_trigger_price;
      NumberInputView5 numberTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (numberTriggerPrice == null) {
        break missingId;
      }

      id = R.id.open_price_input_item;
      UnitEditTextV2 openPriceInputItem = ViewBindings.findChildViewById(rootView, id);
      if (openPriceInputItem == null) {
        break missingId;
      }

      id = R.id.open_price_input_view;
      LinearLayoutCompat openPriceInputView = ViewBindings.findChildViewById(rootView, id);
      if (openPriceInputView == null) {
        break missingId;
      }

      id = R.id.open_price_sub_title_tv;
      TextView openPriceSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (openPriceSubTitleTv == null) {
        break missingId;
      }

      id = R.id.positions_type_item;
      TextView positionsTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (positionsTypeItem == null) {
        break missingId;
      }

      id = R.id.positions_type_view;
      LinearLayoutCompat positionsTypeView = ViewBindings.findChildViewById(rootView, id);
      if (positionsTypeView == null) {
        break missingId;
      }

      id = R.id.price_tv;
      NumericalTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.qty_input_view;
      LinearLayoutCompat qtyInputView = ViewBindings.findChildViewById(rootView, id);
      if (qtyInputView == null) {
        break missingId;
      }

      id = R.id.qty_or_margin_sub_title_tv;
      TextView qtyOrMarginSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (qtyOrMarginSubTitleTv == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      FontButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.result_item1;
      ContractCalculateResultItem resultItem1 = ViewBindings.findChildViewById(rootView, id);
      if (resultItem1 == null) {
        break missingId;
      }

      id = R.id.result_item2;
      ContractCalculateResultItem resultItem2 = ViewBindings.findChildViewById(rootView, id);
      if (resultItem2 == null) {
        break missingId;
      }

      id = R.id.result_item3;
      ContractCalculateResultItem resultItem3 = ViewBindings.findChildViewById(rootView, id);
      if (resultItem3 == null) {
        break missingId;
      }

      // Because the order is alphabetical, the group is sought between its two buttons. This
      // affects only which missing id is reported first, not the binding that results.
      id = R.id.side_long_radio_btn;
      RadioButton sideLongRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (sideLongRadioBtn == null) {
        break missingId;
      }

      id = R.id.side_radio_group;
      RadioGroup sideRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sideRadioGroup == null) {
        break missingId;
      }

      id = R.id.side_short_radio_btn;
      RadioButton sideShortRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (sideShortRadioBtn == null) {
        break missingId;
      }

      id = R.id.start_calculate_btn;
      FontButton startCalculateBtn = ViewBindings.findChildViewById(rootView, id);
      if (startCalculateBtn == null) {
        break missingId;
      }

      id = R.id.sub_title_position_tv;
      TextView subTitlePositionTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitlePositionTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FontTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.target_amt_input_item;
      UnitEditTextV2 targetAmtInputItem = ViewBindings.findChildViewById(rootView, id);
      if (targetAmtInputItem == null) {
        break missingId;
      }

      id = R.id.target_amt_input_view;
      LinearLayoutCompat targetAmtInputView = ViewBindings.findChildViewById(rootView, id);
      if (targetAmtInputView == null) {
        break missingId;
      }

      id = R.id.target_amt_sub_title_tv;
      TextView targetAmtSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (targetAmtSubTitleTv == null) {
        break missingId;
      }

      // This id has no prefix or suffix, so its R constant is simply R.id.toolbar.
      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_calculator_result;
      TextView tvCalculatorResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculatorResult == null) {
        break missingId;
      }

      id = R.id.tv_calculator_result_tips;
      TextView tvCalculatorResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculatorResultTips == null) {
        break missingId;
      }

      id = R.id.tv_contract_unit;
      TextView tvContractUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvContractUnit == null) {
        break missingId;
      }

      // The camel-case id keeps its spelling in the R constant, so a layout that renamed it to
      // snake case would fail this lookup.
      id = R.id.tvImportPosition;
      FontTextView tvImportPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvImportPosition == null) {
        break missingId;
      }

      id = R.id.tv_margin_count;
      TextView tvMarginCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginCount == null) {
        break missingId;
      }

      id = R.id.tv_margin_or_quality_prefix;
      TextView tvMarginOrQualityPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginOrQualityPrefix == null) {
        break missingId;
      }

      id = R.id.tv_max_vol;
      TextView tvMaxVol = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxVol == null) {
        break missingId;
      }

      id = R.id.vertical_switch_iv;
      AppCompatImageView verticalSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (verticalSwitchIv == null) {
        break missingId;
      }

      // Last in the sequence. Passing this check means every required view exists, and control
      // moves on to the constructor call.
      id = R.id.view_funding_rate;
      CalculatorFundingRateView viewFundingRate = ViewBindings.findChildViewById(rootView, id);
      if (viewFundingRate == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here. Arguments must follow the constructor's
      // parameter order exactly; neighbours that share a type, such as the TextViews or the result
      // items, would compile if swapped and silently bind the wrong views.
      return new FragmentContractCalculateBinding((ConstraintLayout) rootView, avlInputView,
          avlMarginItem, avlSubTitleTv, calculateResultView, choseUnitImageView, closePriceInputItem,
          closePriceInputView, closePriceSubTitleTv, contentScrollView, contractNameTv,
          contractPairBaseInfoView, contractTypeTv, dividerLine, entryPriceView, errTv,
          holdQtyInputItem, holdQtyInputView, holdQtyUnitTv, ivMarginTips, leverSeekBar,
          marginInputClearEt, marginInputView, maxOpenView, nextIv, numberTriggerPrice,
          openPriceInputItem, openPriceInputView, openPriceSubTitleTv, positionsTypeItem,
          positionsTypeView, priceTv, qtyInputView, qtyOrMarginSubTitleTv, resetBtn, resultItem1,
          resultItem2, resultItem3, sideLongRadioBtn, sideRadioGroup, sideShortRadioBtn,
          startCalculateBtn, subTitlePositionTv, tabLayout, targetAmtInputItem, targetAmtInputView,
          targetAmtSubTitleTv, toolbar, tvCalculatorResult, tvCalculatorResultTips, tvContractUnit,
          tvImportPosition, tvMarginCount, tvMarginOrQualityPrefix, tvMaxVol, verticalSwitchIv,
          viewFundingRate);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry form, so the message names the view's R.id entry rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never hold a partial binding. concat is called
    // on a string literal, which can never be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
