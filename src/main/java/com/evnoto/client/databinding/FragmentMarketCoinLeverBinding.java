/*
 * Holds typed references to the market coin-lever screen: a constraint-layout root with two tab
 * layouts, a filter row of icon, text and divider, a sort header and a ViewPager2. Inflation goes
 * through bind, which resolves nine required children in a fixed order and builds the holder only
 * if each is found. Otherwise it throws, naming the first absent id. Field names differ from the
 * ids (marketFilterIcon comes from icon_market_filter, for instance), so renaming either side
 * means updating bind.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.SymbolSwitchSortView;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;
import com.evnoto.uicomponents.tablayout.FontTabLayout;

public final class FragmentMarketCoinLeverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so a widget of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View filterDivider;

  @NonNull
  public final KcexIconTextView marketFilterIcon;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout marketsLayout;

  @NonNull
  public final SymbolSwitchSortView marketSortView;

  @NonNull
  public final FontTabLayout tabLayout;

  /**
   * tabLayout and marketsTabLayout share a type, so only their ids in bind, tab_layout and
   * tab_layout_markets, tell them apart. Swapping those ids would still compile.
   */
  @NonNull
  public final FontTabLayout marketsTabLayout;

  @NonNull
  public final TextView marketFilterText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores references and checks nothing; bind is the place that ensures every argument is
   * non-null.
   */
  public FragmentMarketCoinLeverBinding(@NonNull ConstraintLayout rootView,
      @NonNull View filterDivider, @NonNull KcexIconTextView marketFilterIcon,
      @NonNull LinearLayout filterLayout, @NonNull LinearLayout marketsLayout,
      @NonNull SymbolSwitchSortView marketSortView, @NonNull FontTabLayout tabLayout,
      @NonNull FontTabLayout marketsTabLayout, @NonNull TextView marketFilterText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.filterDivider = filterDivider;
    this.marketFilterIcon = marketFilterIcon;
    this.filterLayout = filterLayout;
    this.marketsLayout = marketsLayout;
    this.marketSortView = marketSortView;
    this.tabLayout = tabLayout;
    this.marketsTabLayout = marketsTabLayout;
    this.marketFilterText = marketFilterText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketCoinLeverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketCoinLeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the constraint-layout root rather than the parent. The
    // parent, if given, only provides layout parameters before the explicit addView.
    View root = inflater.inflate(R.layout.fragment_market_coin_lever, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketCoinLeverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order: filter_divider, icon_market_filter, layout_filter, layout_markets,
    // market_sort_view, tab_layout, tab_layout_markets, tv_market_filter, view_pager. If both
    // layout_filter and view_pager are absent, the message names layout_filter, because the search
    // stops at the first failure.
    missingId: {
      id = R.id.filter_divider;
      View filterDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterDivider == null) {
        break missingId;
      }

      id = R.id.icon_market_filter;
      // The generic lookup is cast to the variable's type, so a view with this id but another
      // class throws ClassCastException rather than the missing-view error.
      KcexIconTextView marketFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketFilterIcon == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.layout_markets;
      LinearLayout marketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketsLayout == null) {
        break missingId;
      }

      id = R.id.market_sort_view;
      SymbolSwitchSortView marketSortView = ViewBindings.findChildViewById(rootView, id);
      if (marketSortView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FontTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_markets;
      FontTabLayout marketsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketsTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_market_filter;
      TextView marketFilterText = ViewBindings.findChildViewById(rootView, id);
      if (marketFilterText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; a different root type fails here
      // after every child was found.
      return new FragmentMarketCoinLeverBinding((ConstraintLayout) rootView, filterDivider,
          marketFilterIcon, filterLayout, marketsLayout, marketSortView, tabLayout,
          marketsTabLayout, marketFilterText, viewPager);
    }
    // Reached only after a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
