/*
 * Binds the activity_main layout, which holds a tab bar and a ViewPager2 under a RelativeLayout
 * root. bind looks up those two children by ID and throws with the resource name of the first one
 * absent. The binding it returns has rootView and rootContainer set to the same view.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jpeng.jptabbar.JPTabBar;
import com.evnoto.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Rootview
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView. bind sets it by casting the root, not by looking up an ID, so it can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final JPTabBar tabBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootContainer, @NonNull JPTabBar tabBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.tabBar = tabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No ID is searched for the container, so this cast runs before any lookup and throws
      // ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tab_bar;
      JPTabBar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, rootContainer, tabBar, viewPager);
    }
    // Only the tab bar or the pager can lead here. For example, a layout without viewPager puts
    // that ID's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
