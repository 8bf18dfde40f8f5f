/*
 * Wraps the search-history title layout: a ConstraintLayout root holding a divider View, an
 * ImageView and a TextView, each kept in a final field so callers need no further lookups. Both
 * inflate overloads end in bind, which finds each child by ID and builds the instance. The
 * one-argument form inflates without a parent and without attaching.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutSearchHistoryTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivRemoveAll;

  @NonNull
  public final TextView tvTitle;

  public LayoutSearchHistoryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivRemoveAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivRemoveAll = ivRemoveAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it without
    // adding the view, so bind always gets the inflated root. If attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_search_history_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHistoryTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first lookup that returns null, and id still holds that
    // view's ID. For example, if divider is found but iv_remove_all is not, id is
    // R.id.iv_remove_all and the exception names it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_remove_all;
      ImageView ivRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new LayoutSearchHistoryTitleBinding((ConstraintLayout) rootView, divider, ivRemoveAll,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
