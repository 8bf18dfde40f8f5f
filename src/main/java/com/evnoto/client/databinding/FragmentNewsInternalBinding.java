/*
 * Binds fragment_news_internal, whose LinearLayout root holds a loading view, a RecyclerView, a
 * SmartRefreshLayout and a FontTabLayout. inflate builds the tree, and bind fetches the four
 * children in the order loading_view, recycler_view, refresh_layout, tab_second_letter. It throws
 * on the first child not found.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravirel.utolibs.widget.LoadingView;

public final class FragmentNewsInternalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FontTabLayout tabSecondLetter;

  /**
   * Assigns the four child views as passed; the argument order matches the lookup order in bind.
   */
  public FragmentNewsInternalBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FontTabLayout tabSecondLetter) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabSecondLetter = tabSecondLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only provides layout params; any attaching is
    // done explicitly next.
    View root = inflater.inflate(R.layout.fragment_news_internal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsInternalBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which the exception below reports.
    int id;
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Looked up from the root rather than from refreshLayout, so it is found at any depth below
      // the root, and it is resolved before refreshLayout.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_second_letter;
      FontTabLayout tabSecondLetter = ViewBindings.findChildViewById(rootView, id);
      if (tabSecondLetter == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new FragmentNewsInternalBinding((LinearLayout) rootView, loadingView, recyclerView,
          refreshLayout, tabSecondLetter);
    }
    // Example: if only tab_second_letter is absent, the first three lookups succeed and the
    // message ends with id/tab_second_letter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
