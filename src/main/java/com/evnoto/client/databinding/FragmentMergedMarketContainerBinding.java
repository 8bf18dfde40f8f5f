/*
 * Binds the fragment_merged_market_container layout, a ConstraintLayout root with a tab layout, a
 * ViewPager2, a plain View and a search text view. inflate builds the tree and hands it to bind.
 * bind resolves the four children in order and throws at the first one absent, naming its id.
 * Pairing the tabs with the pager is left to the caller, since this class only holds references.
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
import com.evnoto.uicomponents.text.FontTextView;

public final class FragmentMergedMarketContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTabLayout areaTabLayout;

  @NonNull
  public final ViewPager2 areaViewPager;

  /**
   * Typed as a plain View, so any view class under id_line satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Resolved from tvAdvanceSearch, the only id here without the id_ prefix.
   */
  @NonNull
  public final FontTextView advanceSearch;

  public FragmentMergedMarketContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTabLayout areaTabLayout, @NonNull ViewPager2 areaViewPager,
      @NonNull View line, @NonNull FontTextView advanceSearch) {
    this.rootView = rootView;
    this.areaTabLayout = areaTabLayout;
    this.areaViewPager = areaViewPager;
    this.line = line;
    this.advanceSearch = advanceSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMergedMarketContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMergedMarketContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params only; a true
    // attachToParent then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_merged_market_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMergedMarketContainerBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id. If id_area_view_pager is missing, the tab layout lookup has
    // already passed and the message names the pager.
    int id;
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

      id = R.id.tvAdvanceSearch;
      FontTextView advanceSearch = ViewBindings.findChildViewById(rootView, id);
      if (advanceSearch == null) {
        break missingId;
      }

      // The root is cast rather than searched for and must be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new FragmentMergedMarketContainerBinding((ConstraintLayout) rootView, areaTabLayout,
          areaViewPager, line, advanceSearch);
    }
    // getResourceName turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
