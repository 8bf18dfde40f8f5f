/*
 * Binds fragment_new_market, a ConstraintLayout screen with a status view, an action bar, a search
 * view, a tab layout, a ViewPager2 and several image views. bind resolves the eight children in
 * the alphabetical order of their resource IDs and passes them to the constructor in that same
 * order. That order differs from the order in which the fields are declared. Any absent child
 * stops the lookups and raises an exception naming it; otherwise every field is non-null.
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
import com.evnoto.uicomponents.edit.SearchView;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.evnoto.uicomponents.widget.StatusView;

public final class FragmentNewMarketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ImageView editCollected;

  @NonNull
  public final AppCompatImageView floatingWindowEntrance;

  @NonNull
  public final AppCompatImageView menuRedPoint;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final FontTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order follows the lookup order in bind, statusView first and viewPager last, not the
   * field order. floatingWindowEntrance and menuRedPoint share AppCompatImageView, and actionBar
   * shares ConstraintLayout with rootView, so swapping them still compiles but binds the wrong
   * views.
   */
  public FragmentNewMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusView statusView, @NonNull AppCompatImageView floatingWindowEntrance,
      @NonNull ImageView editCollected, @NonNull AppCompatImageView menuRedPoint,
      @NonNull ConstraintLayout actionBar, @NonNull SearchView searchView,
      @NonNull FontTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.editCollected = editCollected;
    this.floatingWindowEntrance = floatingWindowEntrance;
    this.menuRedPoint = menuRedPoint;
    this.searchView = searchView;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMarketBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error after the labeled block reports the first missing
    // view.
    int id;
    missingId: {
      // Field names drop the ID prefixes: id_status_view becomes statusView, the img_ and iv_
      // prefixes are dropped, and layout_action_bar becomes actionBar.
      id = R.id.id_status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.img_floating_window_entrance;
      AppCompatImageView floatingWindowEntrance = ViewBindings.findChildViewById(rootView, id);
      if (floatingWindowEntrance == null) {
        break missingId;
      }

      // Typed as plain ImageView while the neighbouring images are AppCompatImageView; the generic
      // lookup is cast on assignment, so a different view class in the layout surfaces here as
      // ClassCastException.
      id = R.id.iv_edit_collected;
      ImageView editCollected = ViewBindings.findChildViewById(rootView, id);
      if (editCollected == null) {
        break missingId;
      }

      id = R.id.iv_menu_red_point;
      AppCompatImageView menuRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (menuRedPoint == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FontTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; for example, editCollected is the
      // fourth argument but the third field declared.
      return new FragmentNewMarketBinding((ConstraintLayout) rootView, statusView,
          floatingWindowEntrance, editCollected, menuRedPoint, actionBar, searchView, tabLayout,
          viewPager);
    }
    // Example: with the status view and floating entrance present but iv_edit_collected absent, id
    // is R.id.iv_edit_collected and the message ends with id/iv_edit_collected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
