/*
 * Gives typed access to the activity_asset_spot_history layout: a FontTabLayout, a toolbar and a
 * ViewPager2 under a LinearLayout root. inflate builds the tree and hands the root to bind. bind
 * finds the three children by id and casts the root before calling the constructor. It throws on
 * the first child it cannot find, so every returned binding has all three views. getRoot exposes
 * the LinearLayout for display.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.R;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityAssetSpotHistoryBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts to LinearLayout without checking, so another root type throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTabLayout tabLayout;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  public ActivityAssetSpotHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FontTabLayout tabLayout, @NonNull KcexToolbar toolbar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetSpotHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; the parent only provides layout params. The root
   * is added with addView only when attachToParent is true.
   */
  @NonNull
  public static ActivityAssetSpotHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_asset_spot_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetSpotHistoryBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the id of the failed lookup is still available after
    // the break.
    int id;
    // Lookups run tab_layout, toolbar, viewpager, and each breaks out on null. For example, if
    // only viewpager is missing, the first two succeed, id ends as R.id.viewpager, and the return
    // below is skipped in favour of the exception.
    missingId: {
      id = R.id.tab_layout;
      FontTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityAssetSpotHistoryBinding((LinearLayout) rootView, tabLayout, toolbar,
          viewpager);
    }
    // Turns the saved id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
