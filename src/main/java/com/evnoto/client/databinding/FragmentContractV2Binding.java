/*
 * Binds the fragment_contract_v2 layout. Its ConstraintLayout root holds an app bar, a coordinator
 * content area, a refresh layout, a ViewPager2 list, a drag layout, a network tips view, a
 * hold-position tab, a trade container, two chart close views and two ViewStubs. inflate creates
 * the tree and calls bind. bind resolves the twelve ids one after another, in the same order as
 * the constructor's parameters. It either returns a binding holding all of them or throws, naming
 * the first id it could not find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.adapter.transaction.TradeKChartCloseView;
import com.evnoto.client.mvp.ui.widget.NetStateTipsView;
import com.evnoto.client.mvvm.biz.contract.ui.widget.ContractHoldPositionTabView;
import com.evnoto.client.mvvm.biz.contract.ui.widget.ContractTradeContainer;
import com.evnoto.uicomponents.widget.DraggableBorderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the constructor, so a binding refers to the views of one
 * inflated tree; inflating again needs a new binding.
 */
public final class FragmentContractV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The {@code appBarLayout} field which was declared in this layout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The {@code content_layout} field which was declared in this layout.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  /**
   * The {@code contract_hold_position_tab} field which was declared in this layout.
   */
  @NonNull
  public final ContractHoldPositionTabView contractHoldPositionTab;

  /**
   * The {@code contract_list} field which was declared in this layout.
   */
  @NonNull
  public final ViewPager2 contractList;

  /**
   * The {@code contract_trade_container} field which was declared in this layout.
   */
  @NonNull
  public final ContractTradeContainer contractTradeContainer;

  /**
   * The {@code dragLayout} field which was declared in this layout.
   */
  @NonNull
  public final DraggableBorderLayout dragLayout;

  /**
   * The {@code netStateTipsView} field which was declared in this layout.
   */
  @NonNull
  public final NetStateTipsView netStateTipsView;

  /**
   * The {@code smart_refresh_layout} field which was declared in this layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The {@code stub_trade_chart_top_view} field which was declared in this layout.
   */
  @NonNull
  public final ViewStub stubTradeChartTopView;

  /**
   * The {@code stub_trade_chart_view} field which was declared in this layout.
   */
  @NonNull
  public final ViewStub stubTradeChartView;

  /**
   * The {@code trade_chart_close_top_view} field which was declared in this layout.
   */
  @NonNull
  public final TradeKChartCloseView tradeChartCloseTopView;

  /**
   * The {@code trade_chart_close_view} field which was declared in this layout.
   */
  @NonNull
  public final TradeKChartCloseView tradeChartCloseView;

  /**
   * This takes views already resolved by bind. Nothing here checks them, so a direct caller must
   * pass non-null views from the right tree.
   */
  public FragmentContractV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout contentLayout,
      @NonNull ContractHoldPositionTabView contractHoldPositionTab, @NonNull ViewPager2 contractList,
      @NonNull ContractTradeContainer contractTradeContainer,
      @NonNull DraggableBorderLayout dragLayout, @NonNull NetStateTipsView netStateTipsView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ViewStub stubTradeChartTopView,
      @NonNull ViewStub stubTradeChartView, @NonNull TradeKChartCloseView tradeChartCloseTopView,
      @NonNull TradeKChartCloseView tradeChartCloseView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.contractHoldPositionTab = contractHoldPositionTab;
    this.contractList = contractList;
    this.contractTradeContainer = contractTradeContainer;
    this.dragLayout = dragLayout;
    this.netStateTipsView = netStateTipsView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stubTradeChartTopView = stubTradeChartTopView;
    this.stubTradeChartView = stubTradeChartView;
    this.tradeChartCloseTopView = tradeChartCloseTopView;
    this.tradeChartCloseView = tradeChartCloseView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true the root is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contract_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so on a break the id still names the failed
    // view. For example, if contract_list is absent, appBarLayout, content_layout and
    // contract_hold_position_tab resolve, the fourth lookup returns null, and the thrown message
    // names contract_list.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      CoordinatorLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contract_hold_position_tab;
      ContractHoldPositionTabView contractHoldPositionTab = ViewBindings.findChildViewById(rootView, id);
      if (contractHoldPositionTab == null) {
        break missingId;
      }

      id = R.id.contract_list;
      ViewPager2 contractList = ViewBindings.findChildViewById(rootView, id);
      if (contractList == null) {
        break missingId;
      }

      id = R.id.contract_trade_container;
      ContractTradeContainer contractTradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (contractTradeContainer == null) {
        break missingId;
      }

      id = R.id.dragLayout;
      DraggableBorderLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.netStateTipsView;
      NetStateTipsView netStateTipsView = ViewBindings.findChildViewById(rootView, id);
      if (netStateTipsView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Stub lookups succeed only before the stubs are inflated, because ViewStub.inflate removes
      // the stub from its parent. bind must therefore run on the tree before either stub is
      // inflated. Afterwards the stored stub fields keep pointing at the removed stubs.
      id = R.id.stub_trade_chart_top_view;
      ViewStub stubTradeChartTopView = ViewBindings.findChildViewById(rootView, id);
      if (stubTradeChartTopView == null) {
        break missingId;
      }

      id = R.id.stub_trade_chart_view;
      ViewStub stubTradeChartView = ViewBindings.findChildViewById(rootView, id);
      if (stubTradeChartView == null) {
        break missingId;
      }

      // The two close views are resolved separately by their own ids and kept as distinct fields,
      // even though they share the TradeKChartCloseView type.
      id = R.id.trade_chart_close_top_view;
      TradeKChartCloseView tradeChartCloseTopView = ViewBindings.findChildViewById(rootView, id);
      if (tradeChartCloseTopView == null) {
        break missingId;
      }

      id = R.id.trade_chart_close_view;
      TradeKChartCloseView tradeChartCloseView = ViewBindings.findChildViewById(rootView, id);
      if (tradeChartCloseView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type (two ViewStubs, two TradeKChartCloseViews), so swapping them would still compile but
      // would bind the wrong views.
      return new FragmentContractV2Binding((ConstraintLayout) rootView, appBarLayout,
          contentLayout, contractHoldPositionTab, contractList, contractTradeContainer, dragLayout,
          netStateTipsView, smartRefreshLayout, stubTradeChartTopView, stubTradeChartView,
          tradeChartCloseTopView, tradeChartCloseView);
    }
    // This is reached only through a break. getResourceName gives the package-qualified name of
    // that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
