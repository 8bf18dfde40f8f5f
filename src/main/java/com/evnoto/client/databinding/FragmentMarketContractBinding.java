/*
 * Binds the contract market layout: a constraint-layout root, an edit icon, level 2 and level 3
 * tab layouts, a sort header and a ViewPager2. The inflate overloads delegate to bind. bind checks
 * five required ids in order and constructs the holder only when all are present. Otherwise it
 * throws with the first missing resource name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.SymbolSwitchSortView;
import com.evnoto.uicomponents.tablayout.FontTabLayout;

public final class FragmentMarketContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView editCollectedIcon;

  /**
   * level2TabLayout and level3TabLayout share a type, so only the ids used in bind keep them from
   * being swapped.
   */
  @NonNull
  public final FontTabLayout level2TabLayout;

  @NonNull
  public final FontTabLayout level3TabLayout;

  @NonNull
  public final SymbolSwitchSortView marketSortView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores references only; the non-null guarantee comes from the checks in bind, not from this
   * constructor.
   */
  public FragmentMarketContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editCollectedIcon, @NonNull FontTabLayout level2TabLayout,
      @NonNull FontTabLayout level3TabLayout, @NonNull SymbolSwitchSortView marketSortView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.editCollectedIcon = editCollectedIcon;
    this.level2TabLayout = level2TabLayout;
    this.level3TabLayout = level3TabLayout;
    this.marketSortView = marketSortView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketContractBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes receive no parent LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the constraint-layout root; attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_market_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketContractBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For a layout lacking both level_3_tab_layout and view_pager, the first two lookups succeed,
    // the third breaks, and the exception names level_3_tab_layout.
    missingId: {
      id = R.id.iv_edit_collected;
      ImageView editCollectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (editCollectedIcon == null) {
        break missingId;
      }

      id = R.id.level_2_tab_layout;
      FontTabLayout level2TabLayout = ViewBindings.findChildViewById(rootView, id);
      if (level2TabLayout == null) {
        break missingId;
      }

      id = R.id.level_3_tab_layout;
      FontTabLayout level3TabLayout = ViewBindings.findChildViewById(rootView, id);
      if (level3TabLayout == null) {
        break missingId;
      }

      id = R.id.market_sort_view;
      SymbolSwitchSortView marketSortView = ViewBindings.findChildViewById(rootView, id);
      if (marketSortView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException even though all five children were found.
      return new FragmentMarketContractBinding((ConstraintLayout) rootView, editCollectedIcon,
          level2TabLayout, level3TabLayout, marketSortView, viewPager);
    }
    // Only reached by a break, so id is the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
