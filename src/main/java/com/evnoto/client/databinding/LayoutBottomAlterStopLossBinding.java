/*
 * Holds typed references to the views of the layout_bottom_alter_stop_loss layout, whose root is a
 * RelativeLayout with 48 required child views, so callers read fields instead of repeating
 * findViewById. Either inflate overload turns the layout resource into a view tree and hands its
 * root to bind. Callers that already have an inflated root call bind directly. bind looks up every
 * child by id and calls the constructor only after all of them are found, so it is the path that
 * makes each field non-null. All fields are public and final, so one instance describes one
 * inflated tree for its whole life.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.BizIndicatorSeekBar;
import com.evnoto.client.mvp.ui.widget.edittext.NumberInputView3V2;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.v2.UnitEditTextV2;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the fields map one to
 * one onto child ids and carry no behaviour of their own.
 */
public final class LayoutBottomAlterStopLossBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, or that inflate produced, cast to RelativeLayout only
   * after every child lookup has succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up by R.id.content_layout as the first check in bind, so a tree missing this scroll
   * view fails before any other child is tried.
   */
  @NonNull
  public final ScrollView contentLayout;

  /**
   * Typed only as View, so any view class under R.id.divider passes the lookup without a cast
   * error; the same holds for divider2.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * Each stop-loss field in this class has a take-profit counterpart of the same view type:
   * quantity inputs, mNit price fields, seek bars, trend selectors, bottom spaces, max-setting
   * values, results, titles and calculate-result fields.
   */
  @NonNull
  public final NumberInputView3V2 etStopLossQuantityInput;

  @NonNull
  public final NumberInputView3V2 etTakeProfitQuantityInput;

  /**
   * Each of the three ...Copy image views shares its prefix with a price group made of a
   * ConstraintLayout, a NumericalTextView value and a TextView title (avg, last and liq).
   */
  @NonNull
  public final ImageView ivAvgPriceCopy;

  @NonNull
  public final ImageView ivLastPriceCopy;

  @NonNull
  public final ImageView ivLiqPriceCopy;

  @NonNull
  public final ConstraintLayout layoutAvgPrice;

  /**
   * Its id is spelled layoutBottomOperate, while neighbouring fields come from snake-case ids such
   * as layout_avg_price; the field name alone does not show which spelling the layout must use.
   */
  @NonNull
  public final FrameLayout layoutBottomOperate;

  @NonNull
  public final ConstraintLayout layoutLastPrice;

  @NonNull
  public final ConstraintLayout layoutLiqPrice;

  /**
   * Same type as uitStopLossCalculateResult, so the two are told apart only by id; if their ids
   * were swapped in the layout, bind would still succeed and the fields would point at the swapped
   * views.
   */
  @NonNull
  public final UnitEditTextV2 mNitStopLossPrice;

  @NonNull
  public final UnitEditTextV2 mNitTakeProfitPrice;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final ConstraintLayout priceModule;

  /**
   * The RadioGroup and its two RadioButtons are bound as separate fields; bind does not check that
   * the buttons sit inside the group, because each lookup searches the whole tree below the root.
   */
  @NonNull
  public final RadioButton rbOpenLong;

  @NonNull
  public final RadioButton rbOpenShort;

  @NonNull
  public final RadioGroup rgOpenClose;

  @NonNull
  public final BizIndicatorSeekBar seekbarStopLossResult;

  @NonNull
  public final BizIndicatorSeekBar seekbarTakeProfitResult;

  @NonNull
  public final TextView selectStopLossPriceTrend;

  @NonNull
  public final TextView selectTakeProfitPriceTrend;

  /**
   * Space views draw nothing but are still required: removing either from the layout makes bind
   * throw.
   */
  @NonNull
  public final Space stopLossBottom;

  @NonNull
  public final FontTabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayoutContainer;

  @NonNull
  public final Space takeProfitBottom;

  @NonNull
  public final NumericalTextView tvAvgPrice;

  @NonNull
  public final TextView tvAvgPriceTitle;

  /**
   * Named like a text view but typed FontButton; the declared type, not the prefix, decides what
   * class the lookup must find.
   */
  @NonNull
  public final FontButton tvConfirm;

  @NonNull
  public final NumericalTextView tvLastPrice;

  @NonNull
  public final TextView tvLastPriceTitle;

  /**
   * tvLeverageInfo, tvPositionMode and tvSymbolName are the only FontTextView fields; the other
   * labels are plain TextView or NumericalTextView.
   */
  @NonNull
  public final FontTextView tvLeverageInfo;

  @NonNull
  public final NumericalTextView tvLiqPrice;

  @NonNull
  public final TextView tvLiqPriceTitle;

  @NonNull
  public final FontTextView tvPositionMode;

  @NonNull
  public final NumericalTextView tvStopLossMaxSettingVol;

  @NonNull
  public final TextView tvStopLossResult;

  @NonNull
  public final TextView tvStopLossTitle;

  @NonNull
  public final FontTextView tvSymbolName;

  @NonNull
  public final NumericalTextView tvTakeProfitMaxSettingVol;

  @NonNull
  public final TextView tvTakeProfitResult;

  @NonNull
  public final TextView tvTakeProfitTitle;

  @NonNull
  public final UnitEditTextV2 uitStopLossCalculateResult;

  @NonNull
  public final UnitEditTextV2 uitTakeProfitCalculateResult;

  /**
   * Guideline is a ConstraintLayout helper view, bound like any other child, so all three
   * vertical_line ids must be present for bind to succeed.
   */
  @NonNull
  public final Guideline verticalLine1;

  @NonNull
  public final Guideline verticalLine2;

  @NonNull
  public final Guideline verticalLine3;

  /**
   * Stores each argument with no null or type checks. Parameters follow the alphabetical field
   * order, and bind passes them by position, so adding a view means changing the field, this
   * signature, the assignments and the call in bind together.
   */
  public LayoutBottomAlterStopLossBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView contentLayout, @NonNull View divider, @NonNull View divider2,
      @NonNull NumberInputView3V2 etStopLossQuantityInput,
      @NonNull NumberInputView3V2 etTakeProfitQuantityInput, @NonNull ImageView ivAvgPriceCopy,
      @NonNull ImageView ivLastPriceCopy, @NonNull ImageView ivLiqPriceCopy,
      @NonNull ConstraintLayout layoutAvgPrice, @NonNull FrameLayout layoutBottomOperate,
      @NonNull ConstraintLayout layoutLastPrice, @NonNull ConstraintLayout layoutLiqPrice,
      @NonNull UnitEditTextV2 mNitStopLossPrice, @NonNull UnitEditTextV2 mNitTakeProfitPrice,
      @NonNull ConstraintLayout priceLayout, @NonNull ConstraintLayout priceModule,
      @NonNull RadioButton rbOpenLong, @NonNull RadioButton rbOpenShort,
      @NonNull RadioGroup rgOpenClose, @NonNull BizIndicatorSeekBar seekbarStopLossResult,
      @NonNull BizIndicatorSeekBar seekbarTakeProfitResult,
      @NonNull TextView selectStopLossPriceTrend, @NonNull TextView selectTakeProfitPriceTrend,
      @NonNull Space stopLossBottom, @NonNull FontTabLayout tabLayout,
      @NonNull LinearLayout tabLayoutContainer, @NonNull Space takeProfitBottom,
      @NonNull NumericalTextView tvAvgPrice, @NonNull TextView tvAvgPriceTitle,
      @NonNull FontButton tvConfirm, @NonNull NumericalTextView tvLastPrice,
      @NonNull TextView tvLastPriceTitle, @NonNull FontTextView tvLeverageInfo,
      @NonNull NumericalTextView tvLiqPrice, @NonNull TextView tvLiqPriceTitle,
      @NonNull FontTextView tvPositionMode, @NonNull NumericalTextView tvStopLossMaxSettingVol,
      @NonNull TextView tvStopLossResult, @NonNull TextView tvStopLossTitle,
      @NonNull FontTextView tvSymbolName, @NonNull NumericalTextView tvTakeProfitMaxSettingVol,
      @NonNull TextView tvTakeProfitResult, @NonNull TextView tvTakeProfitTitle,
      @NonNull UnitEditTextV2 uitStopLossCalculateResult,
      @NonNull UnitEditTextV2 uitTakeProfitCalculateResult, @NonNull Guideline verticalLine1,
      @NonNull Guideline verticalLine2, @NonNull Guideline verticalLine3) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.divider2 = divider2;
    this.etStopLossQuantityInput = etStopLossQuantityInput;
    this.etTakeProfitQuantityInput = etTakeProfitQuantityInput;
    this.ivAvgPriceCopy = ivAvgPriceCopy;
    this.ivLastPriceCopy = ivLastPriceCopy;
    this.ivLiqPriceCopy = ivLiqPriceCopy;
    this.layoutAvgPrice = layoutAvgPrice;
    this.layoutBottomOperate = layoutBottomOperate;
    this.layoutLastPrice = layoutLastPrice;
    this.layoutLiqPrice = layoutLiqPrice;
    this.mNitStopLossPrice = mNitStopLossPrice;
    this.mNitTakeProfitPrice = mNitTakeProfitPrice;
    this.priceLayout = priceLayout;
    this.priceModule = priceModule;
    this.rbOpenLong = rbOpenLong;
    this.rbOpenShort = rbOpenShort;
    this.rgOpenClose = rgOpenClose;
    this.seekbarStopLossResult = seekbarStopLossResult;
    this.seekbarTakeProfitResult = seekbarTakeProfitResult;
    this.selectStopLossPriceTrend = selectStopLossPriceTrend;
    this.selectTakeProfitPriceTrend = selectTakeProfitPriceTrend;
    this.stopLossBottom = stopLossBottom;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.takeProfitBottom = takeProfitBottom;
    this.tvAvgPrice = tvAvgPrice;
    this.tvAvgPriceTitle = tvAvgPriceTitle;
    this.tvConfirm = tvConfirm;
    this.tvLastPrice = tvLastPrice;
    this.tvLastPriceTitle = tvLastPriceTitle;
    this.tvLeverageInfo = tvLeverageInfo;
    this.tvLiqPrice = tvLiqPrice;
    this.tvLiqPriceTitle = tvLiqPriceTitle;
    this.tvPositionMode = tvPositionMode;
    this.tvStopLossMaxSettingVol = tvStopLossMaxSettingVol;
    this.tvStopLossResult = tvStopLossResult;
    this.tvStopLossTitle = tvStopLossTitle;
    this.tvSymbolName = tvSymbolName;
    this.tvTakeProfitMaxSettingVol = tvTakeProfitMaxSettingVol;
    this.tvTakeProfitResult = tvTakeProfitResult;
    this.tvTakeProfitTitle = tvTakeProfitTitle;
    this.uitStopLossCalculateResult = uitStopLossCalculateResult;
    this.uitTakeProfitCalculateResult = uitTakeProfitCalculateResult;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.verticalLine3 = verticalLine3;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes cannot be turned into LayoutParams
   * at this point; they are missing until the view is added to a container with params.
   */
  @NonNull
  public static LayoutBottomAlterStopLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so that LayoutParams are built from the root's layout_ attributes, but always
   * attaches with false. LayoutInflater returns the parent instead of the new view when it
   * attaches itself, so attaching by hand below keeps the inflated root as the value handed to
   * bind.
   */
  @NonNull
  public static LayoutBottomAlterStopLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_alter_stop_loss, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException. The view is added before bind runs, so if bind throws, the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after inflation, so a layout that lacks one of the ids surfaces here as the
    // NullPointerException from bind.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose subtree holds all 48 ids; it returns either a fully
   * bound instance or an exception, never a partial object.
   */
  @NonNull
  public static LayoutBottomAlterStopLossBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Labelled block: each break jumps past the return to the error code below, with id still
    // holding the id whose lookup just failed. The block's last statement returns, so the error
    // code runs only after a break.
    missingId: {
      // Lookups run in the alphabetical order of field names, so with several views missing, the
      // one whose field sorts first is reported. Example: if both tv_confirm and divider2 are
      // absent, divider2 fails at the third check and tv_confirm is never tried.
      id = R.id.content_layout;
      // findChildViewById searches each child of rootView and that child's subtree, not rootView
      // itself, and returns null for a root that is not a ViewGroup, so such a root fails this
      // very first check. If an id occurs twice, the match in the earliest child wins.
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_stop_loss_quantity_input;
      NumberInputView3V2 etStopLossQuantityInput = ViewBindings.findChildViewById(rootView, id);
      if (etStopLossQuantityInput == null) {
        break missingId;
      }

      id = R.id.et_take_profit_quantity_input;
      NumberInputView3V2 etTakeProfitQuantityInput = ViewBindings.findChildViewById(rootView, id);
      if (etTakeProfitQuantityInput == null) {
        break missingId;
      }

      id = R.id.iv_avg_price_copy;
      ImageView ivAvgPriceCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivAvgPriceCopy == null) {
        break missingId;
      }

      id = R.id.iv_last_price_copy;
      ImageView ivLastPriceCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivLastPriceCopy == null) {
        break missingId;
      }

      id = R.id.iv_liq_price_copy;
      ImageView ivLiqPriceCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivLiqPriceCopy == null) {
        break missingId;
      }

      id = R.id.layout_avg_price;
      ConstraintLayout layoutAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvgPrice == null) {
        break missingId;
      }

      // Lookup order follows field names, not id spelling, so this camel-case id sits between
      // snake-case ones.
      id = R.id.layoutBottomOperate;
      FrameLayout layoutBottomOperate = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomOperate == null) {
        break missingId;
      }

      id = R.id.layout_last_price;
      ConstraintLayout layoutLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastPrice == null) {
        break missingId;
      }

      id = R.id.layout_liq_price;
      ConstraintLayout layoutLiqPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiqPrice == null) {
        break missingId;
      }

      id = R.id.mNitStopLossPrice;
      UnitEditTextV2 mNitStopLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (mNitStopLossPrice == null) {
        break missingId;
      }

      id = R.id.mNitTakeProfitPrice;
      UnitEditTextV2 mNitTakeProfitPrice = ViewBindings.findChildViewById(rootView, id);
      if (mNitTakeProfitPrice == null) {
        break missingId;
      }

      id = R.id.price_layout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceModule;
      ConstraintLayout priceModule = ViewBindings.findChildViewById(rootView, id);
      if (priceModule == null) {
        break missingId;
      }

      id = R.id.rb_open_long;
      RadioButton rbOpenLong = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenLong == null) {
        break missingId;
      }

      id = R.id.rb_open_short;
      RadioButton rbOpenShort = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenShort == null) {
        break missingId;
      }

      id = R.id.rg_open_close;
      RadioGroup rgOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (rgOpenClose == null) {
        break missingId;
      }

      id = R.id.seekbarStopLossResult;
      // The generic lookup's type is inferred from this local, so a view of another class under
      // this id throws ClassCastException on this line instead of leading to the missing-view
      // message; the custom BizIndicatorSeekBar and other subclass fields rely on the layout
      // declaring exactly that class or a subclass.
      BizIndicatorSeekBar seekbarStopLossResult = ViewBindings.findChildViewById(rootView, id);
      if (seekbarStopLossResult == null) {
        break missingId;
      }

      id = R.id.seekbarTakeProfitResult;
      BizIndicatorSeekBar seekbarTakeProfitResult = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTakeProfitResult == null) {
        break missingId;
      }

      id = R.id.selectStopLossPriceTrend;
      TextView selectStopLossPriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (selectStopLossPriceTrend == null) {
        break missingId;
      }

      id = R.id.selectTakeProfitPriceTrend;
      TextView selectTakeProfitPriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (selectTakeProfitPriceTrend == null) {
        break missingId;
      }

      id = R.id.stopLossBottom;
      Space stopLossBottom = ViewBindings.findChildViewById(rootView, id);
      if (stopLossBottom == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FontTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      LinearLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.takeProfitBottom;
      Space takeProfitBottom = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitBottom == null) {
        break missingId;
      }

      id = R.id.tv_avg_price;
      NumericalTextView tvAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_avg_price_title;
      TextView tvAvgPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // Same rule for FontButton: a plain TextView under tv_confirm would fail the cast here even
      // though the id is found.
      FontButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      NumericalTextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_last_price_title;
      TextView tvLastPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvLeverageInfo;
      FontTextView tvLeverageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverageInfo == null) {
        break missingId;
      }

      id = R.id.tv_liq_price;
      NumericalTextView tvLiqPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLiqPrice == null) {
        break missingId;
      }

      id = R.id.tv_liq_price_title;
      TextView tvLiqPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiqPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvPositionMode;
      FontTextView tvPositionMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionMode == null) {
        break missingId;
      }

      id = R.id.tv_stop_loss_max_setting_vol;
      NumericalTextView tvStopLossMaxSettingVol = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossMaxSettingVol == null) {
        break missingId;
      }

      id = R.id.tv_stop_loss_result;
      TextView tvStopLossResult = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossResult == null) {
        break missingId;
      }

      id = R.id.tv_stop_loss_title;
      TextView tvStopLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossTitle == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      FontTextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.id.tv_take_profit_max_setting_vol;
      NumericalTextView tvTakeProfitMaxSettingVol = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitMaxSettingVol == null) {
        break missingId;
      }

      id = R.id.tv_take_profit_result;
      TextView tvTakeProfitResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitResult == null) {
        break missingId;
      }

      id = R.id.tv_take_profit_title;
      TextView tvTakeProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitTitle == null) {
        break missingId;
      }

      id = R.id.uitStopLossCalculateResult;
      UnitEditTextV2 uitStopLossCalculateResult = ViewBindings.findChildViewById(rootView, id);
      if (uitStopLossCalculateResult == null) {
        break missingId;
      }

      id = R.id.uitTakeProfitCalculateResult;
      UnitEditTextV2 uitTakeProfitCalculateResult = ViewBindings.findChildViewById(rootView, id);
      if (uitTakeProfitCalculateResult == null) {
        break missingId;
      }

      id = R.id.vertical_line_1;
      Guideline verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.vertical_line_2;
      Guideline verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      // Last of the 48 lookups; getting past it means no required id was missing.
      id = R.id.vertical_line_3;
      Guideline verticalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine3 == null) {
        break missingId;
      }

      // The root cast is the final check: a root of another class passes every lookup yet throws
      // ClassCastException here, not the missing-view error.
      return new LayoutBottomAlterStopLossBinding((RelativeLayout) rootView, contentLayout, divider,
          divider2, etStopLossQuantityInput, etTakeProfitQuantityInput, ivAvgPriceCopy,
          ivLastPriceCopy, ivLiqPriceCopy, layoutAvgPrice, layoutBottomOperate, layoutLastPrice,
          layoutLiqPrice, mNitStopLossPrice, mNitTakeProfitPrice, priceLayout, priceModule,
          rbOpenLong, rbOpenShort, rgOpenClose, seekbarStopLossResult, seekbarTakeProfitResult,
          selectStopLossPriceTrend, selectTakeProfitPriceTrend, stopLossBottom, tabLayout,
          tabLayoutContainer, takeProfitBottom, tvAvgPrice, tvAvgPriceTitle, tvConfirm, tvLastPrice,
          tvLastPriceTitle, tvLeverageInfo, tvLiqPrice, tvLiqPriceTitle, tvPositionMode,
          tvStopLossMaxSettingVol, tvStopLossResult, tvStopLossTitle, tvSymbolName,
          tvTakeProfitMaxSettingVol, tvTakeProfitResult, tvTakeProfitTitle, uitStopLossCalculateResult,
          uitTakeProfitCalculateResult, verticalLine1, verticalLine2, verticalLine3);
    }
    // getResourceName turns the failing integer id into its full resource name, in the form
    // package:type/entry, so a missing tv_confirm yields a message that ends with the package name
    // followed by :id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no throws clause; no
    // instance is built on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
