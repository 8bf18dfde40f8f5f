/*
 * Binds the fragment_merged_market_list layout, exposing a sort view, a tab layout, a refresh
 * layout and the symbol list recycler under a ConstraintLayout root. The inflate overloads inflate
 * the layout and delegate to bind. bind looks the four children up in order and fails fast with
 * the id of the first one not found. Every field is final and non-null once construction succeeds.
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
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMergedMarketListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id_market_sort_view.
   */
  @NonNull
  public final SymbolSwitchSortView marketSortView;

  @NonNull
  public final FontTabLayout marketTabLayout;

  /**
   * Resolved from id_refreshLayout, which differs from the refreshLayout id used by other layouts
   * bound in this package.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The list is taken from id_symbol_list_rv.
   */
  @NonNull
  public final RecyclerView symbolListRecycler;

  public FragmentMergedMarketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SymbolSwitchSortView marketSortView, @NonNull FontTabLayout marketTabLayout,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView symbolListRecycler) {
    this.rootView = rootView;
    this.marketSortView = marketSortView;
    this.marketTabLayout = marketTabLayout;
    this.refreshLayout = refreshLayout;
    this.symbolListRecycler = symbolListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMergedMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMergedMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params at this step; the view is attached afterwards when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_merged_market_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMergedMarketListBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. If id_refreshLayout is missing, the sort view and tab
    // layout have already been found and the message names id_refreshLayout.
    int id;
    missingId: {
      id = R.id.id_market_sort_view;
      SymbolSwitchSortView marketSortView = ViewBindings.findChildViewById(rootView, id);
      if (marketSortView == null) {
        break missingId;
      }

      id = R.id.id_market_tab_layout;
      FontTabLayout marketTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketTabLayout == null) {
        break missingId;
      }

      id = R.id.id_refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.id_symbol_list_rv;
      RecyclerView symbolListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (symbolListRecycler == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentMergedMarketListBinding((ConstraintLayout) rootView, marketSortView,
          marketTabLayout, refreshLayout, symbolListRecycler);
    }
    // Only a break reaches here, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
