/*
 * Turns the inflated home-tab layout into one object holding typed references to its root
 * LinearLayout and to the app bar, toolbar, refresh, scroll, tab, pager and icon views inside it.
 * Both inflate overloads inflate R.layout.fragment_tab_home_page and hand the root to bind. bind
 * looks up each required id in a fixed order and builds the object only when every lookup
 * succeeds. Otherwise it throws with the resource name of the first id not found, and the fields,
 * once set by the constructor, never change.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.recyclerview.NestedScrollableHost;
import com.evnoto.client.mvvm.biz.home.ui.widget.HomeTopAssetInfoView;
import com.evnoto.uicomponents.edit.SearchView;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTabHomePageBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's root element has to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivNewsInternal;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivUserCenter;

  @NonNull
  public final ConstraintLayout layoutBigBannerContainer;

  @NonNull
  public final ConstraintLayout layoutToolbarExpand;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollFontLayout;

  @NonNull
  public final NestedScrollableHost scrollHostRank;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FontTabLayout tabLayoutStarCoins;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final HomeTopAssetInfoView topAssetInfo;

  @NonNull
  public final Toolbar topToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the given references without checking them, so only bind guarantees they are non-null;
   * arguments are positional and must follow bind's order.
   */
  public FragmentTabHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView ivNewsInternal,
      @NonNull ImageView ivScan, @NonNull ImageView ivService, @NonNull ImageView ivUserCenter,
      @NonNull ConstraintLayout layoutBigBannerContainer,
      @NonNull ConstraintLayout layoutToolbarExpand, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollFontLayout, @NonNull NestedScrollableHost scrollHostRank,
      @NonNull SearchView searchView, @NonNull FontTabLayout tabLayoutStarCoins,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull HomeTopAssetInfoView topAssetInfo,
      @NonNull Toolbar topToolbar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivNewsInternal = ivNewsInternal;
    this.ivScan = ivScan;
    this.ivService = ivService;
    this.ivUserCenter = ivUserCenter;
    this.layoutBigBannerContainer = layoutBigBannerContainer;
    this.layoutToolbarExpand = layoutToolbarExpand;
    this.refreshLayout = refreshLayout;
    this.scrollFontLayout = scrollFontLayout;
    this.scrollHostRank = scrollHostRank;
    this.searchView = searchView;
    this.tabLayoutStarCoins = tabLayoutStarCoins;
    this.toolbarLayout = toolbarLayout;
    this.topAssetInfo = topAssetInfo;
    this.topToolbar = topToolbar;
    // The parameter and the id are spelled viewpager while the field is viewPager, so searches by
    // one spelling miss the other.
    this.viewPager = viewpager;
  }

  /**
   * Gives back the stored LinearLayout, the view a fragment would use as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentTabHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout's own root while parent still supplies layout
    // params. A true value would return parent and make bind search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_tab_home_page, parent, false);
    // A true flag needs a non-null parent, since the new root is then added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; it needs every required id found below rootView
   * and a LinearLayout root.
   */
  @NonNull
  public static FragmentTabHomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_news_internal;
      ImageView ivNewsInternal = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsInternal == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_user_center;
      ImageView ivUserCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCenter == null) {
        break missingId;
      }

      id = R.id.layout_big_banner_container;
      ConstraintLayout layoutBigBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBigBannerContainer == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_expand;
      ConstraintLayout layoutToolbarExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarExpand == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_font_layout;
      NestedScrollView scrollFontLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollFontLayout == null) {
        break missingId;
      }

      id = R.id.scroll_host_rank;
      NestedScrollableHost scrollHostRank = ViewBindings.findChildViewById(rootView, id);
      if (scrollHostRank == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab_layout_star_coins;
      FontTabLayout tabLayoutStarCoins = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutStarCoins == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topAssetInfo;
      HomeTopAssetInfoView topAssetInfo = ViewBindings.findChildViewById(rootView, id);
      if (topAssetInfo == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      // The last required lookup; passing this check means every reference collected above is
      // non-null.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters one for one. A root that is not a
      // LinearLayout fails at this cast.
      return new FragmentTabHomePageBinding((LinearLayout) rootView, appbarLayout, ivNewsInternal,
          ivScan, ivService, ivUserCenter, layoutBigBannerContainer, layoutToolbarExpand,
          refreshLayout, scrollFontLayout, scrollHostRank, searchView, tabLayoutStarCoins,
          toolbarLayout, topAssetInfo, topToolbar, viewpager);
    }
    // Reached only by a break, with id still set to the first lookup that returned null. The
    // message therefore names just that one view even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
