/*
 * Binds the views of the activity_design_preview layout: a ConstraintLayout root holding a
 * KcexToolbar, a FontTabLayout and a ViewPager2. Both inflate overloads end in bind. bind looks up
 * each child by id and either returns a binding holding all four views or throws when one is
 * absent, so a caller never receives a binding with a null field.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.evnoto.uicomponents.widget.KcexToolbar;

/**
 * 组件预览
 */
public final class ActivityDesignPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KcexToolbar kcexToolbar;

  @NonNull
  public final FontTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityDesignPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull KcexToolbar kcexToolbar, @NonNull FontTabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.kcexToolbar = kcexToolbar;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is left to addView below, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R$layout.activity_design_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was not found. For example, if the tab layout is absent, id is
    // R$id.tab_layout and the message names that resource.
    missingId: {
      id = R$id.kcex_toolbar;
      KcexToolbar kcexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (kcexToolbar == null) {
        break missingId;
      }

      id = R$id.tab_layout;
      FontTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R$id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityDesignPreviewBinding((ConstraintLayout) rootView, kcexToolbar,
          tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
