/*
 * Binds the fragment_assets layout, a ConstraintLayout holding a tab bar and a ViewPager2, to
 * typed final fields. inflate builds the tree and passes it to bind. bind casts the root first,
 * then looks up the two children by id, and throws a NullPointerException naming the first id that
 * is missing.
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

/**
 * This class provides access to the content of the fragment_assets.xml file.
 */
public final class FragmentAssetsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Refers to the same object as rootLayout, since bind passes the root view in both places.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FontTabLayout smartTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores references without checks; bind passes the root twice, once as rootLayout and once as
   * containerLayout.
   */
  public FragmentAssetsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull FontTabLayout smartTabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.smartTabLayout = smartTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the layout params only; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if both children are present.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // If smart_tablayout is absent, the break leaves with id set to it, and viewpager is never
      // checked.
      id = R.id.smart_tablayout;
      FontTabLayout smartTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartTabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAssetsBinding((ConstraintLayout) rootView, containerLayout, smartTabLayout,
          viewPager);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
