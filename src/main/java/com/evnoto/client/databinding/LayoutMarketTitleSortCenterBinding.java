/*
 * Wraps the views of the layout_market_title_sort_center layout in typed, final fields so callers
 * reach each child without their own lookups. Callers get an instance from inflate, which builds
 * the view tree and hands it to bind, or call bind directly on a tree they already have. bind
 * looks up all 22 children by id, in a fixed order, and either builds the object with every field
 * set or throws on the first id it cannot find. The instance holds only references to the views;
 * getRoot returns the top ConstraintLayout that callers add to or read from the screen.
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
 * Every field is public and final, so a binding's references stay the same for its whole life; to
 * point at a different view tree, call bind or inflate again to get a new instance.
 */
public final class LayoutMarketTitleSortCenterBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper with no visible content that only gives siblings a
   * line to attach their constraints to, so changing its position moves whatever is constrained to
   * it.
   */
  @NonNull
  public final Guideline lastPriceLeftLine;

  /**
   * Like the other layout fields, this holds whatever view carries the matching id, found under
   * the root by bind.
   */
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

  /**
   * Typed ImageView, as are the other seven tvIcon fields, even though the prefix suggests text;
   * the field type follows the element in the layout, so TextView methods are not available on it.
   */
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

  public LayoutMarketTitleSortCenterBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Searches under rootView for each child, in the order of the fields, and returns a fully filled
   * binding or throws NullPointerException naming the first id not found, for example
   * R.id.tv_vol_title when only that view is missing. rootView must be a ConstraintLayout, or the
   * cast at the end throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static LayoutMarketTitleSortCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a check breaks out of the labelled block, id
    // still holds the id that failed and the code after the block can name it.
    missingId: {
      id = R.id.last_price_left_line;
      // ViewBindings.findChildViewById searches the views under rootView rather than rootView
      // itself, and the result is cast to the declared type of the local variable.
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

      // Reached only when all 22 lookups found a view; only here is the root cast to
      // ConstraintLayout.
      return new LayoutMarketTitleSortCenterBinding((ConstraintLayout) rootView, lastPriceLeftLine,
          layoutMarketFilter, layoutMarketSort, layoutPriceFilter, layoutRateFilter, layoutVolFilter,
          layoutVolSort, linearPriceSortDown, linearRateSortUp, tvDividerMarket,
          tvIconMarketSortDown, tvIconMarketSortUp, tvIconPriceSortDown, tvIconPriceSortUp,
          tvIconRateSortDown, tvIconRateSortUp, tvIconVolSortDown, tvIconVolSortUp, tvMarketTitle,
          tvPriceTitle, tvUpDownRateTitle, tvVolTitle);
    }
    // getResourceName turns the int id into its readable resource name, so the message shows a
    // name instead of a raw number; it throws Resources.NotFoundException if the id is not a
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutMarketTitleSortCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketTitleSortCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attachToParent is true. A non-null parent
    // still supplies layout params for the root, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.layout_market_title_sort_center, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh tree checks all 22 ids at once, so a layout that lacks one of them
    // fails here and not later on a field access.
    return bind(root);
  }

  /**
   * Returns the ConstraintLayout stored at construction, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
