/*
 * Gives typed access to the views of the activity_window_display_items layout: an add button, a
 * divider, a fragment container and a toolbar under a ConstraintLayout root. Both inflate
 * overloads pass the inflated root to bind. bind looks up the four children by ID in order and
 * constructs the binding only when all are present; otherwise it throws with the first missing
 * ID's resource name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.widget.KcexToolbar;

/**
 * A view binding class for the layout file `activity_window_display_items.xml`.
 */
public final class ActivityWindowDisplayItemsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A FontButton for adding a new item.
   */
  @NonNull
  public final FontButton addNewButton;

  /**
   * A view to display a divider line.
   */
  @NonNull
  public final View dividerView;

  /**
   * A FrameLayout container for hosting a fragment.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The toolbar of the activity.
   */
  @NonNull
  public final KcexToolbar toolbar;

  /**
   * Assigns the views without checks; bind is the path that verifies each one was found.
   */
  public ActivityWindowDisplayItemsBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull FontButton addNewButton,
      @NonNull View dividerView,
      @NonNull FrameLayout fragmentContainer,
      @NonNull KcexToolbar toolbar
  ) {
    this.rootLayout = rootLayout;
    this.addNewButton = addNewButton;
    this.dividerView = dividerView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWindowDisplayItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWindowDisplayItemsBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Passing parent while not attaching gives the root layout params from parent; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_window_display_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWindowDisplayItemsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so a break leaves it on the missing ID; with the order
    // btn_add_new, divider_view, fragment_container, toolbar, a layout missing both divider_view
    // and toolbar reports divider_view.
    int id;
    missingId: {
      id = R.id.btn_add_new;
      FontButton addNewButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewButton == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Typed as plain View, so any view type carrying divider_view passes this lookup.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed; throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityWindowDisplayItemsBinding((ConstraintLayout) rootView, addNewButton,
          dividerView, fragmentContainer, toolbar);
    }
    // Converts the numeric ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
