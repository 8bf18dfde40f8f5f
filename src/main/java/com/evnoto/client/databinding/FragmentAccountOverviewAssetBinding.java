/*
 * Binds fragment_account_overview_asset, whose root is a NestedScrollableHost, to fields for an
 * AssetsSearchViewItem, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and
 * calls bind. bind looks the three children up by id in that order, then either returns a binding
 * holding all of them or throws naming the first missing id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.AssetsSearchViewItem;
import com.evnoto.client.mvp.ui.widget.recyclerview.NestedScrollableHost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAccountOverviewAssetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollableHost rootView;

  @NonNull
  public final AssetsSearchViewItem assetSearchViewItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentAccountOverviewAssetBinding(@NonNull NestedScrollableHost rootView,
      @NonNull AssetsSearchViewItem assetSearchViewItem, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.assetSearchViewItem = assetSearchViewItem;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountOverviewAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountOverviewAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so a given parent only lends layout parameters. When attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_account_overview_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountOverviewAssetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Example: if only refreshLayout is absent, the first two lookups succeed, id ends as
      // R.id.refreshLayout, and the message names that resource.
      id = R.id.asset_search_view_item;
      AssetsSearchViewItem assetSearchViewItem = ViewBindings.findChildViewById(rootView, id);
      if (assetSearchViewItem == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all three children were found. A root of another type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentAccountOverviewAssetBinding((NestedScrollableHost) rootView,
          assetSearchViewItem, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
