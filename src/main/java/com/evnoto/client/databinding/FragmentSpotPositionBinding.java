/*
 * Binds the fragment_spot_position layout: a ConstraintLayout root with two CheckBoxViews, a
 * RecyclerView and a NestedScrollView, stored as final fields. inflate builds the tree and defers
 * to bind. bind looks up the four IDs in order and throws NullPointerException naming the first
 * missing one instead of returning a partial binding.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class FragmentSpotPositionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxView cbAssetFilter;

  @NonNull
  public final CheckBoxView cbSymbolFilter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by ID like the other views, so it may sit anywhere below the root. The RecyclerView is a
   * separate lookup, and this class does not require it to be inside this scroll view.
   */
  @NonNull
  public final NestedScrollView topScrollView;

  public FragmentSpotPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxView cbAssetFilter, @NonNull CheckBoxView cbSymbolFilter,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView topScrollView) {
    this.rootView = rootView;
    this.cbAssetFilter = cbAssetFilter;
    this.cbSymbolFilter = cbSymbolFilter;
    this.recyclerView = recyclerView;
    this.topScrollView = topScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while attachToRoot false keeps root as the inflated layout.
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_spot_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotPositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both checkboxes are CheckBoxViews. A wrongly typed view under either ID throws
      // ClassCastException here rather than reaching the missing-ID path.
      id = R.id.cb_asset_filter;
      CheckBoxView cbAssetFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbAssetFilter == null) {
        break missingId;
      }

      id = R.id.cb_symbol_filter;
      CheckBoxView cbSymbolFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbSymbolFilter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_scroll_view;
      NestedScrollView topScrollView = ViewBindings.findChildViewById(rootView, id);
      if (topScrollView == null) {
        break missingId;
      }

      // Reached only when all four views exist. rootView must be a ConstraintLayout, or the cast
      // throws.
      return new FragmentSpotPositionBinding((ConstraintLayout) rootView, cbAssetFilter,
          cbSymbolFilter, recyclerView, topScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
