/*
 * Wraps the collect-market layout in a typed holder rooted at a constraint layout. It holds an
 * add-group button, an edit icon, a sort header, two tab layouts and a pager. Both inflate
 * overloads produce a view tree and pass it to bind, which checks seven required ids in order and
 * throws on the first missing one. The holder keeps nothing beyond these final references, so
 * calling bind again on the same root builds an equivalent holder.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.SymbolSwitchSortView;
import com.evnoto.uicomponents.tablayout.FontTabLayout;

public final class FragmentMarketCollectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, narrower than the ImageView used for editCollectedIcon, so the
   * view under add_group must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView addGroupButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView editCollectedIcon;

  @NonNull
  public final SymbolSwitchSortView marketSortView;

  @NonNull
  public final FontTabLayout tabLayout;

  /**
   * Same type as tabLayout, so only the ids tab_layout and tab_layout_group in bind keep the two
   * fields from being swapped.
   */
  @NonNull
  public final FontTabLayout groupTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMarketCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addGroupButton, @NonNull View dividerView,
      @NonNull ImageView editCollectedIcon, @NonNull SymbolSwitchSortView marketSortView,
      @NonNull FontTabLayout tabLayout, @NonNull FontTabLayout groupTabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addGroupButton = addGroupButton;
    this.dividerView = dividerView;
    this.editCollectedIcon = editCollectedIcon;
    this.marketSortView = marketSortView;
    this.tabLayout = tabLayout;
    this.groupTabLayout = groupTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed for layout parameters only; attaching happens afterwards so the root, not
   * the parent, reaches bind. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentMarketCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if tab_layout_group is missing, the five earlier lookups succeed, the exception
    // names tab_layout_group, and view_pager is never searched.
    missingId: {
      id = R.id.add_group;
      AppCompatImageView addGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (addGroupButton == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Plain View type, so any widget carrying divider_view passes this check.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iv_edit_collected;
      ImageView editCollectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (editCollectedIcon == null) {
        break missingId;
      }

      id = R.id.market_sort_view;
      SymbolSwitchSortView marketSortView = ViewBindings.findChildViewById(rootView, id);
      if (marketSortView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FontTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_group;
      FontTabLayout groupTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // once all seven children were found.
      return new FragmentMarketCollectBinding((ConstraintLayout) rootView, addGroupButton,
          dividerView, editCollectedIcon, marketSortView, tabLayout, groupTabLayout, viewPager);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
