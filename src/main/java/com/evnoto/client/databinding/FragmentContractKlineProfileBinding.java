/*
 * Binds the fragment_contract_kline_profile layout, a ViewPager2 and a tab layout, to typed
 * fields. inflate builds the view tree and calls bind, which finds the pager and then the tabs by
 * id and throws a NullPointerException naming the first one missing. The binding only holds
 * references; linking the tabs to the pages is left to whoever uses these fields.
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

@SuppressWarnings("all")
public final class FragmentContractKlineProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pages;

  /**
   * 选项卡
   */
  @NonNull
  public final FontTabLayout tabs;

  /**
   * Stores the views unchecked; bind is what confirms both children were found.
   */
  public FragmentContractKlineProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pages, @NonNull FontTabLayout tabs) {
    this.rootView = rootView;
    this.pages = pages;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractKlineProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractKlineProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root without attaching it; the optional addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.fragment_contract_kline_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractKlineProfileBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one has its id reported.
    int id;
    // The pager is looked up before the tabs, so when both are missing the error names pages.
    missingId: {
      id = R.id.pages;
      ViewPager2 pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.tabs;
      FontTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentContractKlineProfileBinding((LinearLayout) rootView, pages, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
