/*
 * Gives typed access to the views of R.layout.fragment_spot, so callers use fields instead of
 * searching the tree themselves. Both inflate overloads build the tree, optionally attach it to a
 * parent, and pass the root to bind; bind can also be called on a tree inflated elsewhere. bind
 * looks up fourteen ids in a fixed order and stops at the first one it cannot find. Two of the
 * ids, main_content and top_actionbar, are wrapped in their own binding classes. All fields are
 * final and set once in the constructor, so a binding never changes after bind returns it.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.adapter.transaction.TradeKChartCloseView;
import com.evnoto.client.mvp.ui.widget.NetStateTipsView;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSpotBinding implements ViewBinding {
  /**
   * Top element of the layout, returned by getRoot. bind fills it by casting the passed view, so
   * the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FontTabLayout assetTabLayout;

  @NonNull
  public final ConstraintLayout assetTbParent;

  @NonNull
  public final View bottomHolder;

  @NonNull
  public final ViewPager2 bottomViewPager;

  @NonNull
  public final View dividerTabLayout;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivOrderHistory;

  /**
   * Binding for the included content layout, built by LayoutCoinExchangeContentBinding.bind from
   * the view with id main_content; that layout's children are reached through this object.
   */
  @NonNull
  public final LayoutCoinExchangeContentBinding mainContent;

  @NonNull
  public final NetStateTipsView netStateTipsView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Keeps pointing at the ViewStub itself. Once the stub is inflated it leaves the hierarchy, and
   * the inflated chart is not reachable through this final field.
   */
  @NonNull
  public final ViewStub stubTradeChartView;

  /**
   * Binding for the included action bar layout, built from the view with id top_actionbar in the
   * same way as mainContent.
   */
  @NonNull
  public final LayoutCoinExchangeActionbarBinding topActionbar;

  @NonNull
  public final TradeKChartCloseView tradeChartCloseView;

  /**
   * Stores every argument as given and checks nothing; bind calls this only after each lookup has
   * returned a non-null view.
   */
  public FragmentSpotBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FontTabLayout assetTabLayout, @NonNull ConstraintLayout assetTbParent,
      @NonNull View bottomHolder, @NonNull ViewPager2 bottomViewPager,
      @NonNull View dividerTabLayout, @NonNull ImageView ivBackTop, @NonNull ImageView ivOrderHistory,
      @NonNull LayoutCoinExchangeContentBinding mainContent, @NonNull NetStateTipsView netStateTipsView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ViewStub stubTradeChartView,
      @NonNull LayoutCoinExchangeActionbarBinding topActionbar,
      @NonNull TradeKChartCloseView tradeChartCloseView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.assetTabLayout = assetTabLayout;
    this.assetTbParent = assetTbParent;
    this.bottomHolder = bottomHolder;
    this.bottomViewPager = bottomViewPager;
    this.dividerTabLayout = dividerTabLayout;
    this.ivBackTop = ivBackTop;
    this.ivOrderHistory = ivOrderHistory;
    this.mainContent = mainContent;
    this.netStateTipsView = netStateTipsView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stubTradeChartView = stubTradeChartView;
    this.topActionbar = topActionbar;
    this.tradeChartCloseView = tradeChartCloseView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, and the root is not
    // attached; the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent only supplies layout
    // params here. With true, inflate would return the parent instead of the layout's own root,
    // and the cast in bind would then act on the wrong view.
    View root = inflater.inflate(R.layout.fragment_spot, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotBinding bind(@NonNull View rootView) {
    // id is set again before each lookup. After a break it still holds the id that failed, and the
    // message below names that id.
    int id;
    // A labeled block used as an early exit: any break skips the constructor call and falls
    // through to the exception. The String local below has the same name, which Java allows
    // because labels and variables are kept apart.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById returns null when no view with this id exists under rootView; that null
      // triggers the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.asset_tab_layout;
      FontTabLayout assetTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetTabLayout == null) {
        break missingId;
      }

      id = R.id.asset_tb_parent;
      ConstraintLayout assetTbParent = ViewBindings.findChildViewById(rootView, id);
      if (assetTbParent == null) {
        break missingId;
      }

      id = R.id.bottom_holder;
      View bottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomHolder == null) {
        break missingId;
      }

      id = R.id.bottom_view_pager;
      ViewPager2 bottomViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewPager == null) {
        break missingId;
      }

      id = R.id.divider_tab_layout;
      View dividerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.iv_order_history;
      ImageView ivOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderHistory == null) {
        break missingId;
      }

      id = R.id.main_content;
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      // The nested binding is created at once, before the remaining lookups. If a later id is
      // missing, it is dropped together with everything else.
      LayoutCoinExchangeContentBinding binding_mainContent = LayoutCoinExchangeContentBinding.bind(mainContent);

      id = R.id.net_state_tips_view;
      NetStateTipsView netStateTipsView = ViewBindings.findChildViewById(rootView, id);
      if (netStateTipsView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.stub_trade_chart_view;
      ViewStub stubTradeChartView = ViewBindings.findChildViewById(rootView, id);
      if (stubTradeChartView == null) {
        break missingId;
      }

      id = R.id.top_actionbar;
      View topActionbar = ViewBindings.findChildViewById(rootView, id);
      if (topActionbar == null) {
        break missingId;
      }
      LayoutCoinExchangeActionbarBinding binding_topActionbar = LayoutCoinExchangeActionbarBinding.bind(topActionbar);

      id = R.id.trade_chart_close_view;
      TradeKChartCloseView tradeChartCloseView = ViewBindings.findChildViewById(rootView, id);
      if (tradeChartCloseView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentSpotBinding((ConstraintLayout) rootView, appBarLayout, assetTabLayout,
          assetTbParent, bottomHolder, bottomViewPager, dividerTabLayout, ivBackTop,
          ivOrderHistory, binding_mainContent, netStateTipsView, smartRefreshLayout,
          stubTradeChartView, binding_topActionbar, tradeChartCloseView);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form. If
    // bottom_view_pager were absent, the message would carry that name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a partly filled binding. Only the
    // first missing id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
