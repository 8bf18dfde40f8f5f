/*
 * Gives typed access to the activity_news_internal layout: a ConstraintLayout root with a divider
 * view, a tab layout, a toolbar and a ViewPager2. The inflate overloads create the tree and hand
 * its root to bind. bind resolves the four children by id and returns a binding with final fields,
 * or throws a NullPointerException naming the first id it could not find.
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
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityNewsInternalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any element type carrying the divider_tab_layout id satisfies the
   * binding.
   */
  @NonNull
  public final View dividerTabLayout;

  @NonNull
  public final FontTabLayout tabLayout;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityNewsInternalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerTabLayout, @NonNull FontTabLayout tabLayout,
      @NonNull KcexToolbar toolbar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.dividerTabLayout = dividerTabLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never attaches the view. The addView
    // below attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_internal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsInternalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider_tab_layout;
      // Lookups run divider, tab layout, toolbar, pager. With toolbar and view_pager2 both absent,
      // toolbar is reported because it is looked up first.
      View dividerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerTabLayout == null) {
        break missingId;
      }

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

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. The four children are passed in the constructor's
      // parameter order.
      return new ActivityNewsInternalBinding((ConstraintLayout) rootView, dividerTabLayout,
          tabLayout, toolbar, viewPager2);
    }
    // Turns the id left from the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
