/*
 * Binds the fragment_spot_market_container_layout tree: a ConstraintLayout root holding a
 * FontTabLayout, a ViewPager2 and a plain View. inflate creates the tree and delegates to bind.
 * bind resolves the three IDs in order and builds the binding, or throws NullPointerException
 * naming the first ID it cannot find.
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

public final class FragmentSpotMarketContainerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTabLayout idAreaTabLayout;

  @NonNull
  public final ViewPager2 idAreaViewPager;

  @NonNull
  public final View idLine;

  public FragmentSpotMarketContainerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTabLayout idAreaTabLayout, @NonNull ViewPager2 idAreaViewPager,
      @NonNull View idLine) {
    this.rootView = rootView;
    this.idAreaTabLayout = idAreaTabLayout;
    this.idAreaViewPager = idAreaViewPager;
    this.idLine = idLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotMarketContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotMarketContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the root take that parent's layout params. It also
    // keeps root, not parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.fragment_spot_market_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotMarketContainerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_area_tab_layout;
      FontTabLayout idAreaTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (idAreaTabLayout == null) {
        break missingId;
      }

      id = R.id.id_area_view_pager;
      // Requires a ViewPager2 under the root. A lookup that finds a view of another class fails
      // with ClassCastException, not with the missing-view error.
      ViewPager2 idAreaViewPager = ViewBindings.findChildViewById(rootView, id);
      if (idAreaViewPager == null) {
        break missingId;
      }

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      // The unchecked cast means bind works only on roots that are ConstraintLayouts, matching the
      // rootView field's type.
      return new FragmentSpotMarketContainerLayoutBinding((ConstraintLayout) rootView,
          idAreaTabLayout, idAreaViewPager, idLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
