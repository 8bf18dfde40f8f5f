/*
 * Builds a typed holder for the lending-record layout, whose root is itself a loading view
 * containing a list and a refresh layout. Both inflate overloads end in bind. bind resolves each
 * required child by id and throws if one is absent. getRoot hands back that same root so the
 * caller can attach or display it.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravirel.utolibs.widget.LoadingView;

public final class FragmentLeverLendingRecordBinding implements ViewBinding {
  @NonNull
  public final LoadingView rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes that reference for both
   * fields.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentLeverLendingRecordBinding(@NonNull LoadingView rootView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeverLendingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeverLendingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done below, so bind always
    // receives the inflated root rather than the parent. When attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_lever_lending_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeverLendingRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as the loading view, so a layout whose root is not a LoadingView
      // throws ClassCastException here, before any id is checked.
      LoadingView loadingView = (LoadingView) rootView;

      // Each step stores its id before searching, so after a break the exception names exactly the
      // view that was missing. recyclerView is checked before refreshLayout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentLeverLendingRecordBinding((LoadingView) rootView, loadingView, recyclerView,
          refreshLayout);
    }
    // Reached only through a break. It turns the numeric id into its resource name, so a missing
    // refresh layout reports the name of R.id.refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
