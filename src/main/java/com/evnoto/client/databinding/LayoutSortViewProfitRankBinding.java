/*
 * Wraps one inflated layout whose root is a ConstraintLayout and gives typed, final access to 22
 * child views: guideline, filter and sort containers, sort icons and column titles. Either inflate
 * overload builds the tree from R.layout.layout_sort_view_profit_rank, adds it to a parent if
 * asked, and hands it to bind. bind looks up each child by id in a fixed order and either returns
 * a binding holding all of them or throws. No binding is ever built with a view missing, so later
 * code can use every field without null checks.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * Each field is set once in the constructor and never reassigned, so a binding stays tied to the
 * one view tree it was built from.
 */
public final class LayoutSortViewProfitRankBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot hands this back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if several views are absent and this is one of them, its id is the
   * one reported.
   */
  @NonNull
  public final Guideline lastPriceLeftLine;

  @NonNull
  public final ConstraintLayout layoutMarketFilter;

  @NonNull
  public final LinearLayout layoutMarketSort;

  @NonNull
  public final ConstraintLayout layoutPriceFilter;

  @NonNull
  public final ConstraintLayout layoutRateFilter;

  @NonNull
  public final ConstraintLayout layoutVolFilter;

  @NonNull
  public final LinearLayout layoutVolSort;

  @NonNull
  public final LinearLayout linearPriceSortDown;

  @NonNull
  public final LinearLayout linearRateSortUp;

  @NonNull
  public final FontTextView tvDividerMarket;

  @NonNull
  public final ImageView tvIconMarketSortDown;

  @NonNull
  public final ImageView tvIconMarketSortUp;

  @NonNull
  public final ImageView tvIconPriceSortDown;

  @NonNull
  public final ImageView tvIconPriceSortUp;

  @NonNull
  public final ImageView tvIconRateSortDown;

  @NonNull
  public final ImageView tvIconRateSortUp;

  @NonNull
  public final ImageView tvIconVolSortDown;

  @NonNull
  public final ImageView tvIconVolSortUp;

  @NonNull
  public final FontTextView tvMarketTitle;

  @NonNull
  public final FontTextView tvPriceTitle;

  @NonNull
  public final FontTextView tvUpDownRateTitle;

  @NonNull
  public final FontTextView tvVolTitle;

  /**
   * Stores each argument as given. Nothing here checks that the views belong to rootView's tree;
   * only bind enforces that they exist.
   */
  public LayoutSortViewProfitRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lastPriceLeftLine, @NonNull ConstraintLayout layoutMarketFilter,
      @NonNull LinearLayout layoutMarketSort, @NonNull ConstraintLayout layoutPriceFilter,
      @NonNull ConstraintLayout layoutRateFilter, @NonNull ConstraintLayout layoutVolFilter,
      @NonNull LinearLayout layoutVolSort, @NonNull LinearLayout linearPriceSortDown,
      @NonNull LinearLayout linearRateSortUp, @NonNull FontTextView tvDividerMarket,
      @NonNull ImageView tvIconMarketSortDown, @NonNull ImageView tvIconMarketSortUp,
      @NonNull ImageView tvIconPriceSortDown, @NonNull ImageView tvIconPriceSortUp,
      @NonNull ImageView tvIconRateSortDown, @NonNull ImageView tvIconRateSortUp,
      @NonNull ImageView tvIconVolSortDown, @NonNull ImageView tvIconVolSortUp,
      @NonNull FontTextView tvMarketTitle, @NonNull FontTextView tvPriceTitle,
      @NonNull FontTextView tvUpDownRateTitle, @NonNull FontTextView tvVolTitle) {
    this.rootView = rootView;
    this.lastPriceLeftLine = lastPriceLeftLine;
    this.layoutMarketFilter = layoutMarketFilter;
    this.layoutMarketSort = layoutMarketSort;
    this.layoutPriceFilter = layoutPriceFilter;
    this.layoutRateFilter = layoutRateFilter;
    this.layoutVolFilter = layoutVolFilter;
    this.layoutVolSort = layoutVolSort;
    this.linearPriceSortDown = linearPriceSortDown;
    this.linearRateSortUp = linearRateSortUp;
    this.tvDividerMarket = tvDividerMarket;
    this.tvIconMarketSortDown = tvIconMarketSortDown;
    this.tvIconMarketSortUp = tvIconMarketSortUp;
    this.tvIconPriceSortDown = tvIconPriceSortDown;
    this.tvIconPriceSortUp = tvIconPriceSortUp;
    this.tvIconRateSortDown = tvIconRateSortDown;
    this.tvIconRateSortUp = tvIconRateSortUp;
    this.tvIconVolSortDown = tvIconVolSortDown;
    this.tvIconVolSortUp = tvIconVolSortUp;
    this.tvMarketTitle = tvMarketTitle;
    this.tvPriceTitle = tvPriceTitle;
    this.tvUpDownRateTitle = tvUpDownRateTitle;
    this.tvVolTitle = tvVolTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root keeps no layout params resolved against a
   * container and stays detached until the caller adds it.
   */
  @NonNull
  public static LayoutSortViewProfitRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortViewProfitRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root rather than parent. parent
    // only serves to resolve the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_sort_view_profit_rank, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Each lookup either yields a view or ends the search. Success needs all 22 ids to resolve; the
   * order below decides which id is named when several are absent.
   */
  @NonNull
  public static LayoutSortViewProfitRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Only the return at the bottom leaves this block normally. Any break skips it and falls
    // through to the throw below with id still holding the failed id.
    missingId: {
      // id is written before each lookup so that a break carries the id of the view that was not
      // found.
      id = R.id.last_price_left_line;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has this id. A view of another type under this id throws ClassCastException
      // here instead of being reported missing.
      Guideline lastPriceLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceLeftLine == null) {
        break missingId;
      }

      id = R.id.layout_market_filter;
      ConstraintLayout layoutMarketFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketFilter == null) {
        break missingId;
      }

      id = R.id.layout_market_sort;
      LinearLayout layoutMarketSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketSort == null) {
        break missingId;
      }

      id = R.id.layout_price_filter;
      ConstraintLayout layoutPriceFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceFilter == null) {
        break missingId;
      }

      id = R.id.layout_rate_filter;
      ConstraintLayout layoutRateFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateFilter == null) {
        break missingId;
      }

      id = R.id.layout_vol_filter;
      ConstraintLayout layoutVolFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolFilter == null) {
        break missingId;
      }

      id = R.id.layout_vol_sort;
      LinearLayout layoutVolSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolSort == null) {
        break missingId;
      }

      id = R.id.linear_price_sort_down;
      LinearLayout linearPriceSortDown = ViewBindings.findChildViewById(rootView, id);
      if (linearPriceSortDown == null) {
        break missingId;
      }

      id = R.id.linear_rate_sort_up;
      LinearLayout linearRateSortUp = ViewBindings.findChildViewById(rootView, id);
      if (linearRateSortUp == null) {
        break missingId;
      }

      id = R.id.tv_divider_market;
      FontTextView tvDividerMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvDividerMarket == null) {
        break missingId;
      }

      id = R.id.tv_icon_market_sort_down;
      ImageView tvIconMarketSortDown = ViewBindings.findChildViewById(rootView, id);
      if (tvIconMarketSortDown == null) {
        break missingId;
      }

      id = R.id.tv_icon_market_sort_up;
      ImageView tvIconMarketSortUp = ViewBindings.findChildViewById(rootView, id);
      if (tvIconMarketSortUp == null) {
        break missingId;
      }

      id = R.id.tv_icon_price_sort_down;
      ImageView tvIconPriceSortDown = ViewBindings.findChildViewById(rootView, id);
      if (tvIconPriceSortDown == null) {
        break missingId;
      }

      id = R.id.tv_icon_price_sort_up;
      ImageView tvIconPriceSortUp = ViewBindings.findChildViewById(rootView, id);
      if (tvIconPriceSortUp == null) {
        break missingId;
      }

      id = R.id.tv_icon_rate_sort_down;
      ImageView tvIconRateSortDown = ViewBindings.findChildViewById(rootView, id);
      if (tvIconRateSortDown == null) {
        break missingId;
      }

      id = R.id.tv_icon_rate_sort_up;
      ImageView tvIconRateSortUp = ViewBindings.findChildViewById(rootView, id);
      if (tvIconRateSortUp == null) {
        break missingId;
      }

      id = R.id.tv_icon_vol_sort_down;
      ImageView tvIconVolSortDown = ViewBindings.findChildViewById(rootView, id);
      if (tvIconVolSortDown == null) {
        break missingId;
      }

      id = R.id.tv_icon_vol_sort_up;
      ImageView tvIconVolSortUp = ViewBindings.findChildViewById(rootView, id);
      if (tvIconVolSortUp == null) {
        break missingId;
      }

      id = R.id.tv_market_title;
      FontTextView tvMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      FontTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_down_rate_title;
      FontTextView tvUpDownRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_vol_title;
      FontTextView tvVolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVolTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      // It runs only after all 22 lookups succeed.
      return new LayoutSortViewProfitRankBinding((ConstraintLayout) rootView, lastPriceLeftLine,
          layoutMarketFilter, layoutMarketSort, layoutPriceFilter, layoutRateFilter,
          layoutVolFilter, layoutVolSort, linearPriceSortDown, linearRateSortUp, tvDividerMarket,
          tvIconMarketSortDown, tvIconMarketSortUp, tvIconPriceSortDown, tvIconPriceSortUp,
          tvIconRateSortDown, tvIconRateSortUp, tvIconVolSortDown, tvIconVolSortUp, tvMarketTitle,
          tvPriceTitle, tvUpDownRateTitle, tvVolTitle);
    }
    // Example: if the first 13 lookups succeed and tv_icon_price_sort_up is absent, id holds
    // R.id.tv_icon_price_sort_up here. getResourceName turns it into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and so also escapes from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
