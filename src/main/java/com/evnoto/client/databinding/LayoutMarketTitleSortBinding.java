/*
 * Gives typed access to a sort-header layout whose ConstraintLayout root holds 24 required
 * children: a Guideline, filter and sort containers, FontTextView titles and dividers, and Up/Down
 * AppCompatImageView icon pairs. inflate builds the layout and passes its root to bind. bind
 * resolves every child by id in a fixed order, then calls the constructor with the root and all 24
 * views. Nothing is cached or shared between bindings, and each bind or inflate call yields a new
 * object holding references into that one view tree. A missing child ends bind with an exception
 * naming its id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutMarketTitleSortBinding implements ViewBinding {
  /**
   * This is the inflated root itself, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout to fill it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Required like every other field, so a layout without first_guide_line cannot be bound at all.
   */
  @NonNull
  public final Guideline firstGuideLine;

  /**
   * The four Filter fields share the type ConstraintLayout, so the compiler cannot catch two of
   * them being swapped in the constructor call; only argument position ties each one to its own
   * id.
   */
  @NonNull
  public final ConstraintLayout layoutMarketFilter;

  @NonNull
  public final ConstraintLayout layoutPriceFilter;

  @NonNull
  public final ConstraintLayout layoutRateFilter;

  /**
   * layoutTvMarketSort, layoutVolSort, priceSortIconLl and rightArrowView are LinearLayouts, while
   * rightSortContainer is a RelativeLayout. Each field's type must match the view the layout
   * declares under that id.
   */
  @NonNull
  public final LinearLayout layoutTvMarketSort;

  @NonNull
  public final ConstraintLayout layoutVolFilter;

  @NonNull
  public final LinearLayout layoutVolSort;

  @NonNull
  public final LinearLayout priceSortIconLl;

  @NonNull
  public final LinearLayout rightArrowView;

  @NonNull
  public final RelativeLayout rightSortContainer;

  @NonNull
  public final FontTextView tvDividerMarket;

  @NonNull
  public final FontTextView tvDividerPrice;

  /**
   * The eight icon fields come in Down/Up pairs for market, price, rate and vol, all
   * AppCompatImageView. As with the filters, neighbours of the same type let ordering mistakes
   * compile silently.
   */
  @NonNull
  public final AppCompatImageView tvIconMarketSortDown;

  @NonNull
  public final AppCompatImageView tvIconMarketSortUp;

  @NonNull
  public final AppCompatImageView tvIconPriceSortDown;

  @NonNull
  public final AppCompatImageView tvIconPriceSortUp;

  @NonNull
  public final AppCompatImageView tvIconRateSortDown;

  @NonNull
  public final AppCompatImageView tvIconRateSortUp;

  @NonNull
  public final AppCompatImageView tvIconVolSortDown;

  @NonNull
  public final AppCompatImageView tvIconVolSortUp;

  @NonNull
  public final FontTextView tvMarketTitle;

  @NonNull
  public final FontTextView tvPriceTitle;

  @NonNull
  public final FontTextView tvUpDownRateTitle;

  @NonNull
  public final FontTextView tvVolTitle;

  /**
   * Stores the 25 references as given, without null checks. The argument order here must match the
   * call in bind, which passes them in the same order as its lookups.
   */
  public LayoutMarketTitleSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline firstGuideLine, @NonNull ConstraintLayout layoutMarketFilter,
      @NonNull ConstraintLayout layoutPriceFilter, @NonNull ConstraintLayout layoutRateFilter,
      @NonNull LinearLayout layoutTvMarketSort, @NonNull ConstraintLayout layoutVolFilter,
      @NonNull LinearLayout layoutVolSort, @NonNull LinearLayout priceSortIconLl,
      @NonNull LinearLayout rightArrowView, @NonNull RelativeLayout rightSortContainer,
      @NonNull FontTextView tvDividerMarket, @NonNull FontTextView tvDividerPrice,
      @NonNull AppCompatImageView tvIconMarketSortDown,
      @NonNull AppCompatImageView tvIconMarketSortUp,
      @NonNull AppCompatImageView tvIconPriceSortDown,
      @NonNull AppCompatImageView tvIconPriceSortUp, @NonNull AppCompatImageView tvIconRateSortDown,
      @NonNull AppCompatImageView tvIconRateSortUp, @NonNull AppCompatImageView tvIconVolSortDown,
      @NonNull AppCompatImageView tvIconVolSortUp, @NonNull FontTextView tvMarketTitle,
      @NonNull FontTextView tvPriceTitle, @NonNull FontTextView tvUpDownRateTitle,
      @NonNull FontTextView tvVolTitle) {
    this.rootView = rootView;
    this.firstGuideLine = firstGuideLine;
    this.layoutMarketFilter = layoutMarketFilter;
    this.layoutPriceFilter = layoutPriceFilter;
    this.layoutRateFilter = layoutRateFilter;
    this.layoutTvMarketSort = layoutTvMarketSort;
    this.layoutVolFilter = layoutVolFilter;
    this.layoutVolSort = layoutVolSort;
    this.priceSortIconLl = priceSortIconLl;
    this.rightArrowView = rightArrowView;
    this.rightSortContainer = rightSortContainer;
    this.tvDividerMarket = tvDividerMarket;
    this.tvDividerPrice = tvDividerPrice;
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

  @NonNull
  public static LayoutMarketTitleSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketTitleSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts. parent
    // still supplies layout params, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.layout_market_title_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketTitleSortBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups stop at the first null, so the message names only the earliest missing id in this
      // sequence. If tv_vol_title and layout_rate_filter are both absent, it names
      // layout_rate_filter.
      id = R.id.first_guide_line;
      Guideline firstGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideLine == null) {
        break missingId;
      }

      id = R.id.layout_market_filter;
      // findChildViewById is generic, so its result is cast to ConstraintLayout on assignment. A
      // view with this id but of another class throws ClassCastException instead of breaking out.
      ConstraintLayout layoutMarketFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketFilter == null) {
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

      id = R.id.layout_tv_market_sort;
      LinearLayout layoutTvMarketSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMarketSort == null) {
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

      id = R.id.price_sort_icon_ll;
      LinearLayout priceSortIconLl = ViewBindings.findChildViewById(rootView, id);
      if (priceSortIconLl == null) {
        break missingId;
      }

      id = R.id.right_arrow_view;
      LinearLayout rightArrowView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowView == null) {
        break missingId;
      }

      id = R.id.right_sort_container;
      RelativeLayout rightSortContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightSortContainer == null) {
        break missingId;
      }

      id = R.id.tv_divider_market;
      FontTextView tvDividerMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvDividerMarket == null) {
        break missingId;
      }

      id = R.id.tv_divider_price;
      FontTextView tvDividerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDividerPrice == null) {
        break missingId;
      }

      // Each icon pair is looked up down before up, so a layout missing both icons of a pair
      // reports the down id.
      id = R.id.tv_icon_market_sort_down;
      AppCompatImageView tvIconMarketSortDown = ViewBindings.findChildViewById(rootView, id);
      if (tvIconMarketSortDown == null) {
        break missingId;
      }

      id = R.id.tv_icon_market_sort_up;
      AppCompatImageView tvIconMarketSortUp = ViewBindings.findChildViewById(rootView, id);
      if (tvIconMarketSortUp == null) {
        break missingId;
      }

      id = R.id.tv_icon_price_sort_down;
      AppCompatImageView tvIconPriceSortDown = ViewBindings.findChildViewById(rootView, id);
      if (tvIconPriceSortDown == null) {
        break missingId;
      }

      id = R.id.tv_icon_price_sort_up;
      AppCompatImageView tvIconPriceSortUp = ViewBindings.findChildViewById(rootView, id);
      if (tvIconPriceSortUp == null) {
        break missingId;
      }

      id = R.id.tv_icon_rate_sort_down;
      AppCompatImageView tvIconRateSortDown = ViewBindings.findChildViewById(rootView, id);
      if (tvIconRateSortDown == null) {
        break missingId;
      }

      id = R.id.tv_icon_rate_sort_up;
      AppCompatImageView tvIconRateSortUp = ViewBindings.findChildViewById(rootView, id);
      if (tvIconRateSortUp == null) {
        break missingId;
      }

      id = R.id.tv_icon_vol_sort_down;
      AppCompatImageView tvIconVolSortDown = ViewBindings.findChildViewById(rootView, id);
      if (tvIconVolSortDown == null) {
        break missingId;
      }

      id = R.id.tv_icon_vol_sort_up;
      AppCompatImageView tvIconVolSortUp = ViewBindings.findChildViewById(rootView, id);
      if (tvIconVolSortUp == null) {
        break missingId;
      }

      // Titles are resolved last, so reaching them means every container, divider and icon was
      // found.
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

      // The root cast requires a ConstraintLayout root. The arguments follow the constructor's
      // parameter order, and the two must be kept in step when a child is added or removed.
      return new LayoutMarketTitleSortBinding((ConstraintLayout) rootView, firstGuideLine,
          layoutMarketFilter, layoutPriceFilter, layoutRateFilter, layoutTvMarketSort,
          layoutVolFilter, layoutVolSort, priceSortIconLl, rightArrowView, rightSortContainer,
          tvDividerMarket, tvDividerPrice, tvIconMarketSortDown, tvIconMarketSortUp,
          tvIconPriceSortDown, tvIconPriceSortUp, tvIconRateSortDown, tvIconRateSortUp,
          tvIconVolSortDown, tvIconVolSortUp, tvMarketTitle, tvPriceTitle, tvUpDownRateTitle,
          tvVolTitle);
    }
    // id still holds the value set just before the failed lookup; getResourceName resolves it from
    // rootView's resources to a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout change that drops one of the 24 ids makes every bind of this layout throw here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
