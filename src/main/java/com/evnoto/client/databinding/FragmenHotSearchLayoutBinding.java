/*
 * Binds the fragmen_hot_search_layout tree, which has a CoordinatorLayout root, to typed fields.
 * These cover its app bar, banner, tab-and-list container, tab bar, pager and the search_history
 * child. inflate builds the tree and calls bind, which fetches the children by id in a fixed order
 * and throws naming the first one absent. The search_history child is not kept as a plain view: it
 * is passed to LayoutSearchHistoryBlockBinding.bind, and the object that call returns is what this
 * class stores.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.evnoto.R;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.evnoto.uicomponents.widget.autoplaybanner.AutoPlayBannerView;

public final class FragmenHotSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AutoPlayBannerView banner;

  /**
   * Same object as rootView, since bind casts the root once and passes it for both arguments.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Holds the result of LayoutSearchHistoryBlockBinding.bind on the search_history child, not the
   * child view itself.
   */
  @NonNull
  public final LayoutSearchHistoryBlockBinding searchHistory;

  @NonNull
  public final LinearLayoutCompat tabAndList;

  @NonNull
  public final FontTabLayout tabBar;

  @NonNull
  public final ViewPager2 viewPager2;

  public FragmenHotSearchLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AutoPlayBannerView banner,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LayoutSearchHistoryBlockBinding searchHistory,
      @NonNull LinearLayoutCompat tabAndList, @NonNull FontTabLayout tabBar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.coordinatorLayout = coordinatorLayout;
    this.searchHistory = searchHistory;
    this.tabAndList = tabAndList;
    this.tabBar = tabBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenHotSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenHotSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.fragmen_hot_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenHotSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Example: appbar, banner, search_history and tabAndList are present but tab_bar is absent.
      // Then id ends as R.id.tab_bar, view_pager2 is never looked up, and the exception names
      // tab_bar.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      AutoPlayBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root cast runs before search_history is looked up. A root that is not a
      // CoordinatorLayout fails here with a ClassCastException, even if later children are
      // missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.search_history;
      View searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view.
      LayoutSearchHistoryBlockBinding binding_searchHistory = LayoutSearchHistoryBlockBinding.bind(searchHistory);

      id = R.id.tabAndList;
      LinearLayoutCompat tabAndList = ViewBindings.findChildViewById(rootView, id);
      if (tabAndList == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      FontTabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmenHotSearchLayoutBinding((CoordinatorLayout) rootView, appbar, banner,
          coordinatorLayout, binding_searchHistory, tabAndList, tabBar, viewPager2);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
