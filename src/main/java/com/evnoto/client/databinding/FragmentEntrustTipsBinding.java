/*
 * Gives typed access to the fragment_entrust_tips layout: a close ImageView, a FontTabLayout and a
 * ViewPager2 inside a LinearLayout root. Callers inflate through this class or pass an existing
 * view to bind. bind looks up the three children in order and throws, naming the id, at the first
 * one missing. An instance comes back only once all three are found.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.R;
import com.evnoto.uicomponents.tablayout.FontTabLayout;

public final class FragmentEntrustTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentEntrustTipsBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivClose,
      @NonNull FontTabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView_ = rootView_;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentEntrustTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntrustTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, addView does the
    // attaching, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_entrust_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntrustTipsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check below jumps past the constructor to the error path, with id
    // holding the id that failed.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FontTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the layout's top level, otherwise ClassCastException
      // is thrown.
      return new FragmentEntrustTipsBinding((LinearLayout) rootView, ivClose, tabLayout,
          viewPager2);
    }
    // Example: iv_close and tab_layout found but view_pager2 absent leaves id at R.id.view_pager2,
    // and the message ends with that id's package:id/view_pager2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
