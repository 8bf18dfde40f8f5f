/*
 * Binds the fragment_window_search_list layout, whose root is a LoadingView holding a
 * RecyclerView. bind casts the root and finds the list by ID, throwing with the ID's resource name
 * if the list is absent. The inflate overloads feed bind a freshly inflated tree.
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
import com.bravirel.utolibs.widget.LoadingView;

public final class FragmentWindowSearchListBinding implements ViewBinding {
  @NonNull
  public final LoadingView rootView;

  /**
   * Refers to the same object as rootView; the layout's root is itself the loading view.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentWindowSearchListBinding(@NonNull LoadingView rootView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWindowSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWindowSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_window_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWindowSearchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root, since findChildViewById looks only below the given view; if the
      // root is not a LoadingView the cast throws before the list is looked up.
      LoadingView loadingView = (LoadingView) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentWindowSearchListBinding((LoadingView) rootView, loadingView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
