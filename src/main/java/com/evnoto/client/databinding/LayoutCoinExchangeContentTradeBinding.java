/*
 * Holds typed references to the views of the layout_coin_exchange_content_trade layout, so callers
 * reach each view without repeated lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind resolves the 24 child views by id in a fixed order and
 * stops at the first one it cannot find. A successful bind returns an instance whose fields are
 * set once in the constructor and never reassigned. Any id removed from the layout makes bind
 * throw instead of returning a partial binding.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.BizIndicatorSeekBar;
import com.evnoto.client.mvp.ui.widget.btn.BuySellButton;
import com.evnoto.client.mvp.ui.widget.item.CoinExchangeBalanceView;
import com.evnoto.client.mvp.ui.widget.tab.MarketTabView;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.text.ValueTextView;
import com.evnoto.uicomponents.widget.SpinnerView;

public final class LayoutCoinExchangeContentTradeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns. bind casts the given view to
   * ConstraintLayout, so a layout with a different top element fails with ClassCastException, and
   * only after all children have been found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoinExchangeBalanceView balanceView;

  @NonNull
  public final AppCompatButton btnExchange;

  @NonNull
  public final BuySellButton buySellBtn;

  @NonNull
  public final NumberInputTextV2 editTotalAmt;

  /**
   * A ConstraintLayout Barrier takes its position from the edge of the views it references. It is
   * looked up like any other child, so it needs an id in the layout.
   */
  @NonNull
  public final Barrier exchangeBtnBarrier;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View exchangeBtnGuideTop;

  @NonNull
  public final View exchangeBtnSpacer;

  @NonNull
  public final BizIndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final SpinnerView layoutEntrustType;

  @NonNull
  public final MarketTabView marketTabView;

  @NonNull
  public final NumberInputView4V2 numberPriceEdit;

  @NonNull
  public final NumberInputView4V2 numberQtyEdit;

  @NonNull
  public final NumberInputView4V2 numberTriggerPriceEdit;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references. This lets those views be shown or hidden together instead of one by one.
   */
  @NonNull
  public final Group ocoGroup;

  @NonNull
  public final NumberInputView4V2 ocoLimitPriceEdit;

  @NonNull
  public final ValueTextView tvAmtLimitWarning;

  @NonNull
  public final FontTextView tvMarketPriceHint;

  @NonNull
  public final FontTextView tvOcoLimitFiat;

  @NonNull
  public final ValueTextView tvOcoLimitPriceTip;

  @NonNull
  public final FontTextView tvOcoLimitTitle;

  @NonNull
  public final FontTextView tvOcoStopLimitTitle;

  @NonNull
  public final ValueTextView tvOcoTriggerPriceTip;

  @NonNull
  public final FontTextView tvPriceCurrencyValue;

  @NonNull
  public final ValueTextView tvPriceDiff;

  /**
   * Only stores the references and checks nothing. A caller building an instance directly instead
   * of through bind must supply the non-null views the annotations promise.
   */
  public LayoutCoinExchangeContentTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoinExchangeBalanceView balanceView, @NonNull AppCompatButton btnExchange,
      @NonNull BuySellButton buySellBtn, @NonNull NumberInputTextV2 editTotalAmt,
      @NonNull Barrier exchangeBtnBarrier, @NonNull View exchangeBtnGuideTop,
      @NonNull View exchangeBtnSpacer, @NonNull BizIndicatorSeekBar indicatorSeekBar,
      @NonNull SpinnerView layoutEntrustType, @NonNull MarketTabView marketTabView,
      @NonNull NumberInputView4V2 numberPriceEdit, @NonNull NumberInputView4V2 numberQtyEdit,
      @NonNull NumberInputView4V2 numberTriggerPriceEdit, @NonNull Group ocoGroup,
      @NonNull NumberInputView4V2 ocoLimitPriceEdit, @NonNull ValueTextView tvAmtLimitWarning,
      @NonNull FontTextView tvMarketPriceHint, @NonNull FontTextView tvOcoLimitFiat,
      @NonNull ValueTextView tvOcoLimitPriceTip, @NonNull FontTextView tvOcoLimitTitle,
      @NonNull FontTextView tvOcoStopLimitTitle, @NonNull ValueTextView tvOcoTriggerPriceTip,
      @NonNull FontTextView tvPriceCurrencyValue, @NonNull ValueTextView tvPriceDiff) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.btnExchange = btnExchange;
    this.buySellBtn = buySellBtn;
    this.editTotalAmt = editTotalAmt;
    this.exchangeBtnBarrier = exchangeBtnBarrier;
    this.exchangeBtnGuideTop = exchangeBtnGuideTop;
    this.exchangeBtnSpacer = exchangeBtnSpacer;
    this.indicatorSeekBar = indicatorSeekBar;
    this.layoutEntrustType = layoutEntrustType;
    this.marketTabView = marketTabView;
    this.numberPriceEdit = numberPriceEdit;
    this.numberQtyEdit = numberQtyEdit;
    this.numberTriggerPriceEdit = numberTriggerPriceEdit;
    this.ocoGroup = ocoGroup;
    this.ocoLimitPriceEdit = ocoLimitPriceEdit;
    this.tvAmtLimitWarning = tvAmtLimitWarning;
    this.tvMarketPriceHint = tvMarketPriceHint;
    this.tvOcoLimitFiat = tvOcoLimitFiat;
    this.tvOcoLimitPriceTip = tvOcoLimitPriceTip;
    this.tvOcoLimitTitle = tvOcoLimitTitle;
    this.tvOcoStopLimitTitle = tvOcoStopLimitTitle;
    this.tvOcoTriggerPriceTip = tvOcoTriggerPriceTip;
    this.tvPriceCurrencyValue = tvPriceCurrencyValue;
    this.tvPriceDiff = tvPriceDiff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Fulfils ViewBinding, so code that holds only the interface can still reach the top view of
    // the tree.
    return rootView;
  }

  @NonNull
  public static LayoutCoinExchangeContentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinExchangeContentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always giving false for attachment lets the inflater build layout params
    // suited to the parent type without adding the view. The add happens below, so bind receives
    // this layout's own root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_coin_exchange_content_trade, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinExchangeContentTradeBinding bind(@NonNull View rootView) {
    // Set before each search, so when the block is left early it still holds the id of the view
    // that was not found.
    int id;
    // Labeled block used as one failure exit: each null result breaks to the error code after the
    // block, and only reaching its end returns an instance. Lookups run in field order, so if both
    // btn_exchange and tv_price_diff are absent, the message names btn_exchange.
    missingId: {
      id = R.id.balance_view;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // The result is cast to the declared type, so a view with the right id but the wrong class
      // fails with ClassCastException, not the missing-id error.
      CoinExchangeBalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      AppCompatButton btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.buy_sell_btn;
      BuySellButton buySellBtn = ViewBindings.findChildViewById(rootView, id);
      if (buySellBtn == null) {
        break missingId;
      }

      id = R.id.edit_total_amt;
      NumberInputTextV2 editTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (editTotalAmt == null) {
        break missingId;
      }

      id = R.id.exchange_btn_barrier;
      Barrier exchangeBtnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtnBarrier == null) {
        break missingId;
      }

      id = R.id.exchange_btn_guide_top;
      View exchangeBtnGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtnGuideTop == null) {
        break missingId;
      }

      id = R.id.exchange_btn_spacer;
      View exchangeBtnSpacer = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtnSpacer == null) {
        break missingId;
      }

      id = R.id.indicator_seek_bar;
      BizIndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.layout_entrust_type;
      SpinnerView layoutEntrustType = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntrustType == null) {
        break missingId;
      }

      id = R.id.market_tab_view;
      MarketTabView marketTabView = ViewBindings.findChildViewById(rootView, id);
      if (marketTabView == null) {
        break missingId;
      }

      id = R.id.number_price_edit;
      NumberInputView4V2 numberPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberPriceEdit == null) {
        break missingId;
      }

      id = R.id.number_qty_edit;
      NumberInputView4V2 numberQtyEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberQtyEdit == null) {
        break missingId;
      }

      id = R.id.number_trigger_price_edit;
      NumberInputView4V2 numberTriggerPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberTriggerPriceEdit == null) {
        break missingId;
      }

      id = R.id.oco_group;
      Group ocoGroup = ViewBindings.findChildViewById(rootView, id);
      if (ocoGroup == null) {
        break missingId;
      }

      id = R.id.oco_limit_price_edit;
      NumberInputView4V2 ocoLimitPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (ocoLimitPriceEdit == null) {
        break missingId;
      }

      id = R.id.tv_amt_limit_warning;
      ValueTextView tvAmtLimitWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtLimitWarning == null) {
        break missingId;
      }

      id = R.id.tv_market_price_hint;
      FontTextView tvMarketPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_oco_limit_fiat;
      FontTextView tvOcoLimitFiat = ViewBindings.findChildViewById(rootView, id);
      if (tvOcoLimitFiat == null) {
        break missingId;
      }

      id = R.id.tv_oco_limit_price_tip;
      ValueTextView tvOcoLimitPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOcoLimitPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_oco_limit_title;
      FontTextView tvOcoLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOcoLimitTitle == null) {
        break missingId;
      }

      id = R.id.tv_oco_stop_limit_title;
      FontTextView tvOcoStopLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOcoStopLimitTitle == null) {
        break missingId;
      }

      id = R.id.tv_oco_trigger_price_tip;
      ValueTextView tvOcoTriggerPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOcoTriggerPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_price_currency_value;
      FontTextView tvPriceCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrencyValue == null) {
        break missingId;
      }

      id = R.id.tv_price_diff;
      ValueTextView tvPriceDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiff == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeeded, so every argument passed here is non-null.
      return new LayoutCoinExchangeContentTradeBinding((ConstraintLayout) rootView, balanceView,
          btnExchange, buySellBtn, editTotalAmt, exchangeBtnBarrier, exchangeBtnGuideTop,
          exchangeBtnSpacer, indicatorSeekBar, layoutEntrustType, marketTabView, numberPriceEdit,
          numberQtyEdit, numberTriggerPriceEdit, ocoGroup, ocoLimitPriceEdit, tvAmtLimitWarning,
          tvMarketPriceHint, tvOcoLimitFiat, tvOcoLimitPriceTip, tvOcoLimitTitle,
          tvOcoStopLimitTitle, tvOcoTriggerPriceTip, tvPriceCurrencyValue, tvPriceDiff);
    }
    // getResourceName turns the int id back into its full name for the message, such as
    // package:id/balance_view when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so inflate and bind fail outright
    // rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
