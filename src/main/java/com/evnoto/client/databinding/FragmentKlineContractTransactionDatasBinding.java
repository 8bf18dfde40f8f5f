/*
 * Inflates the fragment_kline_contract_transaction_datas layout and keeps typed references to its
 * root LinearLayout, a ViewPager2 and a tab layout, so callers avoid repeated findViewById calls.
 * Both inflate overloads pass the inflated root to bind. bind looks up each child by id and hands
 * the views to the constructor. getRoot returns the root LinearLayout.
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

public final class FragmentKlineContractTransactionDatasBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pages;

  @NonNull
  public final FontTabLayout tabs;

  public FragmentKlineContractTransactionDatasBinding(@NonNull LinearLayout rootView,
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
  public static FragmentKlineContractTransactionDatasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKlineContractTransactionDatasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand. This keeps root
    // pointing at the inflated layout rather than at parent, while parent still supplies layout
    // params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_kline_contract_transaction_datas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKlineContractTransactionDatasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in the order pages, then tabs, so if both are missing only pages is named in
    // the exception.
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

      return new FragmentKlineContractTransactionDatasBinding((LinearLayout) rootView, pages, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
