/*
 * Binds the fragment_cs_search layout: a SymbolSwitchSortView, a RecyclerView, a
 * SmartRefreshLayout and a SearchEmptyView inside a ConstraintLayout root. inflate produces the
 * tree and hands it to bind. bind looks up the four ids in order and builds the binding only if
 * all are present; otherwise it throws with the name of the first missing id.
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
import com.evnoto.uicomponents.widget.SearchEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCsSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SymbolSwitchSortView marketSortView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SearchEmptyView searchEmptyView;

  public FragmentCsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SymbolSwitchSortView marketSortView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SearchEmptyView searchEmptyView) {
    this.rootView = rootView;
    this.marketSortView = marketSortView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchEmptyView = searchEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so its layout params come from parent. A true
    // attachToParent then adds it manually and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_cs_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsSearchBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the other market bindings, these ids carry no id_ prefix (market_sort_view,
    // refresh_layout), so they must match this layout's own declarations.
    missingId: {
      id = R.id.market_sort_view;
      SymbolSwitchSortView marketSortView = ViewBindings.findChildViewById(rootView, id);
      if (marketSortView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // searchEmptyView is required like the rest: a layout without search_empty_view makes bind
      // throw even if the list views are present.
      id = R.id.search_empty_view;
      SearchEmptyView searchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyView == null) {
        break missingId;
      }

      return new FragmentCsSearchBinding((ConstraintLayout) rootView, marketSortView, recyclerView,
          refreshLayout, searchEmptyView);
    }
    // For example, when refresh_layout is absent, id holds that id after the third lookup breaks
    // out, and the message ends with its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
