/*
 * Binds fragment_parent_kline: a LinearLayout root holding a KcexToolbar, a FontTabLayout and a
 * ViewPager2. inflate creates the views, and bind resolves tab, toolbar and viewPager in that
 * order. It builds the holder only when all three exist and otherwise throws with the name of the
 * first absent ID.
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

public final class FragmentParentKlineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTabLayout tab;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentParentKlineBinding(@NonNull LinearLayout rootView, @NonNull FontTabLayout tab,
      @NonNull KcexToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; the explicit addView
    // below is the only attach.
    View root = inflater.inflate(R.layout.fragment_parent_kline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentKlineBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a failed one leaves its ID here for the error message.
    int id;
    missingId: {
      id = R.id.tab;
      FontTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // A toolbar element of another class under this ID fails with ClassCastException on this
      // assignment, not with the missing-view error.
      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only with all three found; the root cast needs a LinearLayout top element.
      return new FragmentParentKlineBinding((LinearLayout) rootView, tab, toolbar, viewPager);
    }
    // Example: if tab is found but toolbar is not, id is R.id.toolbar, viewPager is never looked
    // up, and the message ends with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
