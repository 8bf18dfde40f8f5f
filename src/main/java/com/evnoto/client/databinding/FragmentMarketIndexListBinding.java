/*
 * Binds the fragment_market_index_list layout, exposing its ConstraintLayout root and six
 * children: a label, a sort view, a list, a top info view, a refresh layout and a scroll
 * container. inflate builds the tree from the layout and passes it to bind. bind looks each child
 * up in a fixed order and stops at the first that is missing. All fields are final, so a binding
 * describes one inflated tree for its whole life.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.SymbolSwitchSortView;
import com.evnoto.client.mvvm.biz.market.ui.market.MarketIndexTopInfoView;
import com.evnoto.uicomponents.scroll.CoordinatorScrollview;
import com.evnoto.uicomponents.text.FontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMarketIndexListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView globalPrimaryIndexLabel;

  /**
   * Found by id_market_sort_view, not by an id matching the field name.
   */
  @NonNull
  public final SymbolSwitchSortView marketSortView;

  /**
   * Looked up by id_recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MarketIndexTopInfoView marketIndexTopInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CoordinatorScrollview scrollContainer;

  public FragmentMarketIndexListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView globalPrimaryIndexLabel,
      @NonNull SymbolSwitchSortView marketSortView, @NonNull RecyclerView recyclerView,
      @NonNull MarketIndexTopInfoView marketIndexTopInfo,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CoordinatorScrollview scrollContainer) {
    this.rootView = rootView;
    this.globalPrimaryIndexLabel = globalPrimaryIndexLabel;
    this.marketSortView = marketSortView;
    this.recyclerView = recyclerView;
    this.marketIndexTopInfo = marketIndexTopInfo;
    this.refreshLayout = refreshLayout;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here, parent only shapes the layout params. The view is attached
    // afterwards if asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_market_index_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketIndexListBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the first child that
    // failed. For example, if refreshLayout is absent, the message names refreshLayout even though
    // four earlier lookups succeeded.
    int id;
    missingId: {
      id = R.id.globalPrimaryIndexLabel;
      FontTextView globalPrimaryIndexLabel = ViewBindings.findChildViewById(rootView, id);
      if (globalPrimaryIndexLabel == null) {
        break missingId;
      }

      id = R.id.id_market_sort_view;
      SymbolSwitchSortView marketSortView = ViewBindings.findChildViewById(rootView, id);
      if (marketSortView == null) {
        break missingId;
      }

      id = R.id.id_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.marketIndexTopInfo;
      // findChildViewById is generic, so its result is assigned to the declared type without a
      // written cast. A child of an unrelated class fails with ClassCastException at this
      // assignment.
      MarketIndexTopInfoView marketIndexTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (marketIndexTopInfo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means every required child was present.
      id = R.id.scroll_container;
      CoordinatorScrollview scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a ConstraintLayout.
      return new FragmentMarketIndexListBinding((ConstraintLayout) rootView,
          globalPrimaryIndexLabel, marketSortView, recyclerView, marketIndexTopInfo, refreshLayout,
          scrollContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
