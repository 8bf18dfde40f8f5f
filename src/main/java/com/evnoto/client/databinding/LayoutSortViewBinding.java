/*
 * Binds a sort control: a ConstraintLayout root with two ImageViews and a FontTextView title.
 * inflate hands the inflated root to bind, which resolves the children in the order
 * tv_icon_sort_down, tv_icon_sort_up, tv_title. Both image fields are ImageViews even though their
 * names begin with tv.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutSortViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvIconSortDown;

  @NonNull
  public final ImageView tvIconSortUp;

  @NonNull
  public final FontTextView tvTitle;

  public LayoutSortViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tvIconSortDown, @NonNull ImageView tvIconSortUp,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.tvIconSortDown = tvIconSortDown;
    this.tvIconSortUp = tvIconSortUp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached with parent's layout params, then added to parent only if
    // requested. That path needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if only tv_title is missing, both icons are
    // found, id becomes R.id.tv_title and the exception names it. If an icon is missing, the later
    // lookups never run.
    missingId: {
      id = R.id.tv_icon_sort_down;
      ImageView tvIconSortDown = ViewBindings.findChildViewById(rootView, id);
      if (tvIconSortDown == null) {
        break missingId;
      }

      id = R.id.tv_icon_sort_up;
      ImageView tvIconSortUp = ViewBindings.findChildViewById(rootView, id);
      if (tvIconSortUp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutSortViewBinding((ConstraintLayout) rootView, tvIconSortDown, tvIconSortUp,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the stored id into its qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
