/*
 * Gives typed access to the fragment_favorite_group layout under a ConstraintLayout root. Its
 * children are an included login-sync section, a SymbolSwitchSortView, a RecyclerView and a
 * SmartRefreshLayout. bind finds each child by id in that order and throws at the first one
 * absent. The included section is handed to its own binding class, so this binding exposes that
 * nested binding instead of the raw view. Both inflate methods end in bind.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFavoriteGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView_;

  /**
   * Holds the binding of the included section, not the section's view itself. Its root is the view
   * found under R.id.collect_login_synchronize_view.
   */
  @NonNull
  public final LayoutCollectLoginSynchronizeBinding collectLoginSynchronizeBinding;

  @NonNull
  public final SymbolSwitchSortView marketSortView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentFavoriteGroupBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LayoutCollectLoginSynchronizeBinding collectLoginSynchronizeBinding,
      @NonNull SymbolSwitchSortView marketSortView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView_ = rootView_;
    this.collectLoginSynchronizeBinding = collectLoginSynchronizeBinding;
    this.marketSortView = marketSortView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_favorite_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collect_login_synchronize_view;
      View collectLoginSynchronizeView = ViewBindings.findChildViewById(rootView, id);
      if (collectLoginSynchronizeView == null) {
        break missingId;
      }
      // Only the included view's presence is checked here. Binding its own children is left to
      // LayoutCollectLoginSynchronizeBinding.bind, and this runs before the other lookups.
      LayoutCollectLoginSynchronizeBinding collectLoginSynchronizeBinding = LayoutCollectLoginSynchronizeBinding.bind(collectLoginSynchronizeView);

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

      // This id is written in camelCase, unlike the others, and must match the layout exactly as
      // written.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentFavoriteGroupBinding((ConstraintLayout) rootView,
          collectLoginSynchronizeBinding, marketSortView, recyclerView, refreshLayout);
    }
    // Example: if id_market_sort_view is missing, id holds R.id.id_market_sort_view and the
    // message ends with its package:id/id_market_sort_view name. The later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
