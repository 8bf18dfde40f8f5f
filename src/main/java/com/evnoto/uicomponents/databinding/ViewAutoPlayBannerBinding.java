/*
 * Binds the view_auto_play_banner layout to a ViewPager2 and an IndicatorView. Like the alert
 * binding, it inflates into a required parent and uses that parent as rootView. The pager and
 * indicator are therefore looked up under the caller's container.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.uicomponents.R;
import com.zhpan.indicator.IndicatorView;

public final class ViewAutoPlayBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final IndicatorView indicatorLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ViewAutoPlayBannerBinding(@NonNull View rootView,
      @NonNull IndicatorView indicatorLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoPlayBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root and no attach flag adds the layout's views to parent. That is
    // why parent, not an inflated root, is passed to bind.
    inflater.inflate(R.layout.view_auto_play_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAutoPlayBannerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The indicator is looked up before the pager, so when both are absent the error names
    // indicator_layout.
    missingId: {
      id = R.id.indicator_layout;
      IndicatorView indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View type is accepted.
      return new ViewAutoPlayBannerBinding(rootView, indicatorLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
