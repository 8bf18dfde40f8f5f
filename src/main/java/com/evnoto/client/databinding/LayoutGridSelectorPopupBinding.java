/*
 * Gives typed access to the views of the layout_grid_selector_popup layout: a FrameLayout root
 * holding two plain views and a RecyclerView. Both inflate overloads create the layout and pass
 * its root to bind. bind finds the three children by ID and fails on the first one that is absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutGridSelectorPopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is typed only as View, so any view class with ID alpha_view satisfies bind.
   */
  @NonNull
  public final View alphaView;

  /**
   * This is filled from the ID divider, not from a name matching the field.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutGridSelectorPopupBinding(@NonNull FrameLayout rootView, @NonNull View alphaView,
      @NonNull View dividerView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.alphaView = alphaView;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridSelectorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridSelectorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters. Attaching is done separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_grid_selector_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridSelectorPopupBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched when a lookup returns null. For example, if recyclerView is
    // absent, alpha_view and divider are found, the third lookup breaks, and the exception names
    // recyclerView.
    missingId: {
      id = R.id.alpha_view;
      View alphaView = ViewBindings.findChildViewById(rootView, id);
      if (alphaView == null) {
        break missingId;
      }

      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. It runs only after
      // all three children have been found.
      return new LayoutGridSelectorPopupBinding((FrameLayout) rootView, alphaView, dividerView,
          recyclerView);
    }
    // This is reached only through a break. getResourceName expands the failing ID into a readable
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
