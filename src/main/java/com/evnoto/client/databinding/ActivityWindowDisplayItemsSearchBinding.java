/*
 * Gives typed access to the views of the activity_window_display_items_search layout: a cancel
 * text, a search edit text, a back image and a content container under a LinearLayout root. The
 * inflate overloads feed the inflated root to bind. bind finds the four children by ID in a set
 * order and returns a binding only when all are found, otherwise it throws naming the first one
 * missing.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.edit.SearchEditText;

/**
 * A view binding class for the layout file `activity_window_display_items_search.xml`.
 */
public final class ActivityWindowDisplayItemsSearchBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The "Cancel" text.
   */
  @NonNull
  public final TextView cancelText;

  /**
   * The main search edit text view.
   */
  @NonNull
  public final SearchEditText searchEditText;

  /**
   * The back icon.
   */
  @NonNull
  public final ImageView backImage;

  /**
   * The content container below the search bar.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * Stores the views unchecked; bind verifies each one before calling this.
   */
  public ActivityWindowDisplayItemsSearchBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull TextView cancelText,
      @NonNull SearchEditText searchEditText,
      @NonNull ImageView backImage,
      @NonNull FrameLayout layoutContainer
  ) {
    this.rootLayout = rootLayout;
    this.cancelText = cancelText;
    this.searchEditText = searchEditText;
    this.backImage = backImage;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWindowDisplayItemsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWindowDisplayItemsSearchBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Parent supplies layout params only; attaching is manual, so attachToParent true requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_window_display_items_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWindowDisplayItemsSearchBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; the order cancel_tv, edit_search, iv_back, layout_container
    // decides which ID is reported, e.g. if only iv_back is absent the message names iv_back.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.edit_search;
      SearchEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityWindowDisplayItemsSearchBinding((LinearLayout) rootView, cancelText,
          searchEditText, backImage, layoutContainer);
    }
    // Resolves the integer ID into its package:type/entry name so the message points to the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
