/*
 * Binds the children of a larger layout resource to typed final fields: a trend chart, period
 * selection views, three FlexboxLayout groups each with rate, title and value text, and several
 * title and time labels. The inflate overloads build the tree from that layout and hand its root
 * to bind. bind looks up 31 required children in a fixed order and builds the instance only when
 * every one is present; otherwise it throws, naming the first missing id. Fields never change
 * after construction, so an instance always refers to the tree it was bound to. Several ids also
 * appear in the other bindings, but each lookup only searches under the root given to bind.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.evnoto.R;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui.PnlEquityTrendView;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemPnlAnalysisEquityTrendV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final PnlEquityTrendView equityTrendChart;

  @NonNull
  public final ImageView iconCalendar;

  @NonNull
  public final LinearLayout lastUpdatedTimeLayout;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final FlexboxLayout recentContractPnlLayout;

  @NonNull
  public final FlexboxLayout recentPnlLayout;

  @NonNull
  public final FlexboxLayout recentSpotPnlLayout;

  @NonNull
  public final ConstraintLayout selectPeriodLayout;

  @NonNull
  public final LinearLayout selectorLayout;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final Space priceBarrier;

  @NonNull
  public final LinearLayout recentDayPnlContainer;

  @NonNull
  public final FontTabLayout tabLayoutPeriod;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final FontTextView assetValueTitle;

  @NonNull
  public final FontTextView lastUpdatedTime;

  @NonNull
  public final FontTextView lastUpdatedTimeTitle;

  @NonNull
  public final TextView periodEnd;

  @NonNull
  public final TextView periodStart;

  @NonNull
  public final FontTextView recentContractPnlRate;

  @NonNull
  public final FontTextView recentContractPnlTitle;

  @NonNull
  public final FontTextView recentContractPnlValue;

  @NonNull
  public final FontTextView recentPnlRate;

  @NonNull
  public final FontTextView recentPnlTitle;

  @NonNull
  public final FontTextView recentPnlValue;

  @NonNull
  public final FontTextView recentSpotPnlRate;

  @NonNull
  public final FontTextView recentSpotPnlTitle;

  @NonNull
  public final FontTextView recentSpotPnlValue;

  @NonNull
  public final FontTextView spotAssetValueTitle;

  @NonNull
  public final ImageView tipsIcon;

  /**
   * Parameters are taken by position in the same order that bind looks the views up. Many share a
   * type: the FontTextView fields, the three FlexboxLayout fields, and the two TextView period
   * fields. A reordering here or at the call in bind would still compile while binding the wrong
   * views.
   */
  public ItemPnlAnalysisEquityTrendV2Binding(@NonNull LinearLayout rootView,
      @NonNull View anchorView, @NonNull PnlEquityTrendView equityTrendChart,
      @NonNull ImageView iconCalendar, @NonNull LinearLayout lastUpdatedTimeLayout,
      @NonNull ImageView expandIcon, @NonNull FlexboxLayout recentContractPnlLayout,
      @NonNull FlexboxLayout recentPnlLayout, @NonNull FlexboxLayout recentSpotPnlLayout,
      @NonNull ConstraintLayout selectPeriodLayout, @NonNull LinearLayout selectorLayout,
      @NonNull View placeholderView, @NonNull Space priceBarrier,
      @NonNull LinearLayout recentDayPnlContainer, @NonNull FontTabLayout tabLayoutPeriod,
      @NonNull Barrier titleBarrier, @NonNull FontTextView assetValueTitle,
      @NonNull FontTextView lastUpdatedTime, @NonNull FontTextView lastUpdatedTimeTitle,
      @NonNull TextView periodEnd, @NonNull TextView periodStart,
      @NonNull FontTextView recentContractPnlRate,
      @NonNull FontTextView recentContractPnlTitle,
      @NonNull FontTextView recentContractPnlValue, @NonNull FontTextView recentPnlRate,
      @NonNull FontTextView recentPnlTitle, @NonNull FontTextView recentPnlValue,
      @NonNull FontTextView recentSpotPnlRate, @NonNull FontTextView recentSpotPnlTitle,
      @NonNull FontTextView recentSpotPnlValue, @NonNull FontTextView spotAssetValueTitle,
      @NonNull ImageView tipsIcon) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.equityTrendChart = equityTrendChart;
    this.iconCalendar = iconCalendar;
    this.lastUpdatedTimeLayout = lastUpdatedTimeLayout;
    this.expandIcon = expandIcon;
    this.recentContractPnlLayout = recentContractPnlLayout;
    this.recentPnlLayout = recentPnlLayout;
    this.recentSpotPnlLayout = recentSpotPnlLayout;
    this.selectPeriodLayout = selectPeriodLayout;
    this.selectorLayout = selectorLayout;
    this.placeholderView = placeholderView;
    this.priceBarrier = priceBarrier;
    this.recentDayPnlContainer = recentDayPnlContainer;
    this.tabLayoutPeriod = tabLayoutPeriod;
    this.titleBarrier = titleBarrier;
    this.assetValueTitle = assetValueTitle;
    this.lastUpdatedTime = lastUpdatedTime;
    this.lastUpdatedTimeTitle = lastUpdatedTimeTitle;
    this.periodEnd = periodEnd;
    this.periodStart = periodStart;
    this.recentContractPnlRate = recentContractPnlRate;
    this.recentContractPnlTitle = recentContractPnlTitle;
    this.recentContractPnlValue = recentContractPnlValue;
    this.recentPnlRate = recentPnlRate;
    this.recentPnlTitle = recentPnlTitle;
    this.recentPnlValue = recentPnlValue;
    this.recentSpotPnlRate = recentSpotPnlRate;
    this.recentSpotPnlTitle = recentSpotPnlTitle;
    this.recentSpotPnlValue = recentSpotPnlValue;
    this.spotAssetValueTitle = spotAssetValueTitle;
    this.tipsIcon = tipsIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is returned typed as LinearLayout, so callers can use LinearLayout methods without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ItemPnlAnalysisEquityTrendV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its parent-dependent layout
    // attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPnlAnalysisEquityTrendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which is always told not to attach. Any
    // non-null parent only supplies layout params for the root. The explicit addView below then
    // attaches it, and it runs only when the flag is true, so a true flag with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.item_pnl_analysis_equity_trend_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPnlAnalysisEquityTrendV2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a lookup returns null and breaks out of this labeled
    // block, id still names the view that was missing. Because the order is fixed, only the first
    // absent view is reported. For example, if anchor_view and chart_equity_trend are found but
    // iconCalendar is absent, the message names iconCalendar and the remaining 28 lookups are
    // skipped.
    missingId: {
      id = R.id.anchor_view;
      // findChildViewById is generic, so the view's class is checked against the local variable's
      // type at this assignment. A view of an unrelated class under this id throws
      // ClassCastException here rather than returning null.
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.chart_equity_trend;
      // The view under chart_equity_trend must be a PnlEquityTrendView, or this assignment fails
      // with a ClassCastException instead of reaching the missing-id path.
      PnlEquityTrendView equityTrendChart = ViewBindings.findChildViewById(rootView, id);
      if (equityTrendChart == null) {
        break missingId;
      }

      id = R.id.iconCalendar;
      ImageView iconCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iconCalendar == null) {
        break missingId;
      }

      id = R.id.id_last_updated_time_ll;
      LinearLayout lastUpdatedTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTimeLayout == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.layoutRecentContractPnl;
      FlexboxLayout recentContractPnlLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentContractPnlLayout == null) {
        break missingId;
      }

      id = R.id.layoutRecentPnl;
      FlexboxLayout recentPnlLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentPnlLayout == null) {
        break missingId;
      }

      id = R.id.layoutRecentSpotPnl;
      FlexboxLayout recentSpotPnlLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentSpotPnlLayout == null) {
        break missingId;
      }

      id = R.id.layoutSelectPeriod;
      ConstraintLayout selectPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPeriodLayout == null) {
        break missingId;
      }

      id = R.id.layout_selector;
      LinearLayout selectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectorLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.price_barrier;
      // The view under price_barrier is bound as a Space, so the layout must declare a Space there
      // for this assignment to succeed.
      Space priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.recent_day_pnl_container;
      LinearLayout recentDayPnlContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentDayPnlContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout_period;
      FontTabLayout tabLayoutPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPeriod == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      // title_barrier is also looked up in ItemPnlAnalysisEquityTrendBinding, but that search only
      // covers its own root, so the two results never mix.
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.tv_asset_value_title;
      FontTextView assetValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_updated_time;
      // tv_last_updated_time and tv_last_updated_time_title are shared with the other two
      // bindings. Each binding resolves them only within the tree passed to its own bind.
      FontTextView lastUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTime == null) {
        break missingId;
      }

      id = R.id.tv_last_updated_time_title;
      FontTextView lastUpdatedTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_period_end;
      TextView periodEnd = ViewBindings.findChildViewById(rootView, id);
      if (periodEnd == null) {
        break missingId;
      }

      id = R.id.tv_period_start;
      TextView periodStart = ViewBindings.findChildViewById(rootView, id);
      if (periodStart == null) {
        break missingId;
      }

      id = R.id.tv_recent_contract_pnl_rate;
      FontTextView recentContractPnlRate = ViewBindings.findChildViewById(rootView, id);
      if (recentContractPnlRate == null) {
        break missingId;
      }

      id = R.id.tv_recent_contract_pnl_title;
      FontTextView recentContractPnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentContractPnlTitle == null) {
        break missingId;
      }

      id = R.id.tv_recent_contract_pnl_value;
      FontTextView recentContractPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (recentContractPnlValue == null) {
        break missingId;
      }

      id = R.id.tv_recent_pnl_rate;
      FontTextView recentPnlRate = ViewBindings.findChildViewById(rootView, id);
      if (recentPnlRate == null) {
        break missingId;
      }

      id = R.id.tv_recent_pnl_title;
      FontTextView recentPnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentPnlTitle == null) {
        break missingId;
      }

      id = R.id.tv_recent_pnl_value;
      FontTextView recentPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (recentPnlValue == null) {
        break missingId;
      }

      id = R.id.tv_recent_spot_pnl_rate;
      FontTextView recentSpotPnlRate = ViewBindings.findChildViewById(rootView, id);
      if (recentSpotPnlRate == null) {
        break missingId;
      }

      id = R.id.tv_recent_spot_pnl_title;
      FontTextView recentSpotPnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentSpotPnlTitle == null) {
        break missingId;
      }

      id = R.id.tv_recent_spot_pnl_value;
      FontTextView recentSpotPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (recentSpotPnlValue == null) {
        break missingId;
      }

      id = R.id.tv_spot_asset_value_title;
      FontTextView spotAssetValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (spotAssetValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_tips;
      // tv_to_tips is bound as an ImageView, so the layout must declare an image view under that
      // id despite the tv prefix.
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      // Reached only after all 31 lookups return non-null. The cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new ItemPnlAnalysisEquityTrendV2Binding((LinearLayout) rootView, anchorView,
          equityTrendChart, iconCalendar, lastUpdatedTimeLayout, expandIcon,
          recentContractPnlLayout, recentPnlLayout, recentSpotPnlLayout, selectPeriodLayout,
          selectorLayout, placeholderView, priceBarrier, recentDayPnlContainer, tabLayoutPeriod,
          titleBarrier, assetValueTitle, lastUpdatedTime, lastUpdatedTimeTitle, periodEnd,
          periodStart, recentContractPnlRate, recentContractPnlTitle, recentContractPnlValue,
          recentPnlRate, recentPnlTitle, recentPnlValue, recentSpotPnlRate, recentSpotPnlTitle,
          recentSpotPnlValue, spotAssetValueTitle, tipsIcon);
    }
    // The integer id left by the failed step becomes its full resource name, so the
    // NullPointerException message identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
