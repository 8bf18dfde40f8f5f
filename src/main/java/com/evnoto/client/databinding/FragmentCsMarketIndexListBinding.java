/*
 * Binds the fragment_cs_market_index_list layout: a SymbolSwitchSortView, a RecyclerView, a
 * SmartRefreshLayout and a CoordinatorScrollview under a ConstraintLayout root. inflate builds the
 * tree and passes it to bind. bind resolves the four ids in order and returns a binding that holds
 * them, or throws, naming the first id that had no view.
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
import com.evnoto.uicomponents.scroll.CoordinatorScrollview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCsMarketIndexListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SymbolSwitchSortView marketSortView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CoordinatorScrollview scrollContainer;

  public FragmentCsMarketIndexListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SymbolSwitchSortView marketSortView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CoordinatorScrollview scrollContainer) {
    this.rootView = rootView;
    this.marketSortView = marketSortView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsMarketIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsMarketIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred, so the parent only contributes layout params during inflation. A true
    // attachToParent then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_cs_market_index_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsMarketIndexListBinding bind(@NonNull View rootView) {
    int id;
    // The ids mix prefixed and plain names (id_market_sort_view and id_recycler_view, then
    // refreshLayout and scroll_container). Each field is therefore tied to the exact resource name
    // used here, not to the field name.
    missingId: {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants but not the root itself. The scroll
      // container is found whether it is a direct child or nested under another view.
      id = R.id.scroll_container;
      CoordinatorScrollview scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to the root passed in. A different root type throws
      // ClassCastException, but only after all four lookups succeed.
      return new FragmentCsMarketIndexListBinding((ConstraintLayout) rootView, marketSortView,
          recyclerView, refreshLayout, scrollContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
