/*
 * Binds the layout_coin_exchange_content layout, whose root is a DraggableBorderLayout, to typed
 * fields for twelve descendant views. These include a CoinExchangeCoinRiskWarnView, an
 * AssessCountdownView, several FrameLayout and LinearLayout containers, a highlight group, a
 * TradeKChartCloseView and a ViewStub. Both inflate overloads build the tree and hand its root to
 * bind, which can also be called on an existing tree. bind looks up each id in turn and constructs
 * the binding only if all are found; otherwise it throws a NullPointerException naming the first
 * missing id. The root is reachable through both rootView and layout, which hold the same object.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.adapter.transaction.TradeKChartCloseView;
import com.evnoto.client.mvp.ui.widget.item.CoinExchangeCoinRiskWarnView;
import com.evnoto.client.mvp.ui.widget.view.AssessCountdownView;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.DraggableBorderLayout;

public final class LayoutCoinExchangeContentBinding implements ViewBinding {
  @NonNull
  public final DraggableBorderLayout rootView;

  @NonNull
  public final CoinExchangeCoinRiskWarnView coinRiskWarnView;

  @NonNull
  public final AssessCountdownView countdownView;

  @NonNull
  public final View dividerTradeContent;

  /**
   * The same object as rootView, filled by casting the root inside bind.
   */
  @NonNull
  public final DraggableBorderLayout layout;

  @NonNull
  public final AppCompatImageView ivHighlightClose;

  @NonNull
  public final AppCompatImageView ivHighlightTip;

  @NonNull
  public final FrameLayout layoutDepth;

  @NonNull
  public final ConstraintLayout layoutHighlight;

  @NonNull
  public final FrameLayout layoutTrade;

  @NonNull
  public final LinearLayout layoutTradeContent;

  /**
   * Holds the stub object itself. After the stub is inflated it leaves its parent, so the views it
   * produces are not reached through this field.
   */
  @NonNull
  public final ViewStub stubTradeChartTopView;

  @NonNull
  public final TradeKChartCloseView tradeChartCloseTopView;

  @NonNull
  public final FontTextView tvHighlightTip;

  /**
   * Several parameters share a type: two DraggableBorderLayout, two AppCompatImageView and two
   * FrameLayout. Reordering any pair without matching bind would compile but attach the wrong
   * views.
   */
  public LayoutCoinExchangeContentBinding(@NonNull DraggableBorderLayout rootView,
      @NonNull CoinExchangeCoinRiskWarnView coinRiskWarnView,
      @NonNull AssessCountdownView countdownView, @NonNull View dividerTradeContent,
      @NonNull DraggableBorderLayout layout, @NonNull AppCompatImageView ivHighlightClose,
      @NonNull AppCompatImageView ivHighlightTip, @NonNull FrameLayout layoutDepth,
      @NonNull ConstraintLayout layoutHighlight, @NonNull FrameLayout layoutTrade,
      @NonNull LinearLayout layoutTradeContent, @NonNull ViewStub stubTradeChartTopView,
      @NonNull TradeKChartCloseView tradeChartCloseTopView, @NonNull FontTextView tvHighlightTip) {
    this.rootView = rootView;
    this.coinRiskWarnView = coinRiskWarnView;
    this.countdownView = countdownView;
    this.dividerTradeContent = dividerTradeContent;
    this.layout = layout;
    this.ivHighlightClose = ivHighlightClose;
    this.ivHighlightTip = ivHighlightTip;
    this.layoutDepth = layoutDepth;
    this.layoutHighlight = layoutHighlight;
    this.layoutTrade = layoutTrade;
    this.layoutTradeContent = layoutTradeContent;
    this.stubTradeChartTopView = stubTradeChartTopView;
    this.tradeChartCloseTopView = tradeChartCloseTopView;
    this.tvHighlightTip = tvHighlightTip;
  }

  @Override
  @NonNull
  public DraggableBorderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinExchangeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinExchangeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters only; attaching, if requested, happens through addView
    // so bind receives the layout root.
    View root = inflater.inflate(R.layout.layout_coin_exchange_content, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinExchangeContentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // The lookup order fixes which id is reported. For example, if both countdown_view and
    // tv_highlight_tip are missing, only countdown_view is named.
    missingId: {
      // id is assigned before each lookup so that, on break, it still holds the failing id.
      id = R.id.coin_risk_warn_view;
      CoinExchangeCoinRiskWarnView coinRiskWarnView = ViewBindings.findChildViewById(rootView, id);
      if (coinRiskWarnView == null) {
        break missingId;
      }

      id = R.id.countdown_view;
      AssessCountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.divider_trade_content;
      View dividerTradeContent = ViewBindings.findChildViewById(rootView, id);
      if (dividerTradeContent == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a DraggableBorderLayout, but still holds
      // the first three children, throws ClassCastException here before the remaining ids are
      // checked.
      DraggableBorderLayout layout = (DraggableBorderLayout) rootView;

      id = R.id.iv_highlight_close;
      AppCompatImageView ivHighlightClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlightClose == null) {
        break missingId;
      }

      id = R.id.iv_highlight_tip;
      AppCompatImageView ivHighlightTip = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlightTip == null) {
        break missingId;
      }

      id = R.id.layout_depth;
      FrameLayout layoutDepth = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepth == null) {
        break missingId;
      }

      id = R.id.layout_highlight;
      ConstraintLayout layoutHighlight = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighlight == null) {
        break missingId;
      }

      id = R.id.layout_trade;
      FrameLayout layoutTrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrade == null) {
        break missingId;
      }

      id = R.id.layout_trade_content;
      LinearLayout layoutTradeContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeContent == null) {
        break missingId;
      }

      // The stub is looked up like any other child and is required, so bind throws if the tree no
      // longer contains it under this id.
      id = R.id.stub_trade_chart_top_view;
      ViewStub stubTradeChartTopView = ViewBindings.findChildViewById(rootView, id);
      if (stubTradeChartTopView == null) {
        break missingId;
      }

      id = R.id.trade_chart_close_top_view;
      TradeKChartCloseView tradeChartCloseTopView = ViewBindings.findChildViewById(rootView, id);
      if (tradeChartCloseTopView == null) {
        break missingId;
      }

      id = R.id.tv_highlight_tip;
      FontTextView tvHighlightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightTip == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object already held by layout.
      return new LayoutCoinExchangeContentBinding((DraggableBorderLayout) rootView, coinRiskWarnView,
          countdownView, dividerTradeContent, layout, ivHighlightClose, ivHighlightTip, layoutDepth,
          layoutHighlight, layoutTrade, layoutTradeContent, stubTradeChartTopView,
          tradeChartCloseTopView, tvHighlightTip);
    }
    // Turns the numeric id into its package:type/entry resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this, so a layout lacking any bound child fails at bind time rather than
    // later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
