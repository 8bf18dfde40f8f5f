/*
 * Binds the views of the fragment_contract_market_container layout: a tab row, a ViewPager2 and a
 * divider view, all under a ConstraintLayout root. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up each child by id and stops at the first one it cannot find.
 * Callers then reach the views through the public final fields, and the root through getRoot.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.R;
import com.evnoto.uicomponents.tablayout.FontTabLayout;

public final class FragmentContractMarketContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTabLayout areaTabLayout;

  @NonNull
  public final ViewPager2 areaViewPager;

  @NonNull
  public final View line;

  public FragmentContractMarketContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTabLayout areaTabLayout, @NonNull ViewPager2 areaViewPager,
      @NonNull View line) {
    this.rootView = rootView;
    this.areaTabLayout = areaTabLayout;
    this.areaViewPager = areaViewPager;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractMarketContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractMarketContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the parent's layout params apply to the root
    // without adding it. The root is added below only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contract_market_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractMarketContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // of the view that was not found. For example, if id_area_view_pager is absent, the tab layout
    // lookup succeeds, the pager lookup returns null, and the message names the pager's resource.
    missingId: {
      id = R.id.id_area_tab_layout;
      FontTabLayout areaTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaTabLayout == null) {
        break missingId;
      }

      id = R.id.id_area_view_pager;
      ViewPager2 areaViewPager = ViewBindings.findChildViewById(rootView, id);
      if (areaViewPager == null) {
        break missingId;
      }

      id = R.id.id_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentContractMarketContainerBinding((ConstraintLayout) rootView, areaTabLayout,
          areaViewPager, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
