/*
 * Binds the fragment_window_search_recommend layout. Its CoordinatorLayout root holds a divider, a
 * FrameLayout container, a RecyclerView, a CollapsingToolbarLayout and two AppCompatTextViews.
 * bind searches the root's descendants for each of these six IDs in a fixed order, and the first
 * missing one aborts with an exception naming it. Otherwise bind returns a binding that holds all
 * six. Either inflate overload inflates the tree without attaching, attaches only if asked and
 * then calls bind.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnoto.R;

public final class FragmentWindowSearchRecommendBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so a view of any class under this ID is accepted and no cast can fail for
   * it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView recyclerHotSearch;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView txtFavorite;

  @NonNull
  public final AppCompatTextView txtMexcTopSearch;

  public FragmentWindowSearchRecommendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View divider, @NonNull FrameLayout fragmentContainer,
      @NonNull RecyclerView recyclerHotSearch, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull AppCompatTextView txtFavorite, @NonNull AppCompatTextView txtMexcTopSearch) {
    this.rootView = rootView;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.recyclerHotSearch = recyclerHotSearch;
    this.toolbarLayout = toolbarLayout;
    this.txtFavorite = txtFavorite;
    this.txtMexcTopSearch = txtMexcTopSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWindowSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWindowSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root; passing true to the inflater
    // would return the parent instead, which bind could not cast to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_window_search_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWindowSearchRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: if recycler_hot_search is absent, divider and fragment_container
    // are found, id then holds recycler_hot_search's value, and the three later lookups never run.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.recycler_hot_search;
      RecyclerView recyclerHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHotSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // CollapsingToolbarLayout comes from the Material Components library, so the layout element
      // with this ID must be of that class or this assignment throws ClassCastException.
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_favorite;
      AppCompatTextView txtFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txtFavorite == null) {
        break missingId;
      }

      id = R.id.txt_mexc_top_search;
      AppCompatTextView txtMexcTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtMexcTopSearch == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which matches the constructor's
      // NonNull parameters.
      return new FragmentWindowSearchRecommendBinding((CoordinatorLayout) rootView, divider,
          fragmentContainer, recyclerHotSearch, toolbarLayout, txtFavorite, txtMexcTopSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
