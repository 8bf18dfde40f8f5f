/*
 * Holds typed references to the views of the news internal list item layout: a ConstraintLayout
 * root with one ImageView and five TextViews. The inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up each child by id in a fixed order and
 * fails with the resource name of the first child it cannot find. The fields are final and set
 * once in the constructor, so a binding always points into the tree it was made from.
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

public final class LayoutNewsInternalListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView readStateIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView important;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public LayoutNewsInternalListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView readStateIcon, @NonNull TextView content, @NonNull TextView important,
      @NonNull TextView label, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.readStateIcon = readStateIcon;
    this.content = content;
    this.important = important;
    this.label = label;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from the view it was given, so callers can
    // add it to a parent or use it as a list row.
    return rootView;
  }

  @NonNull
  public static LayoutNewsInternalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsInternalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, but returns the new
    // root itself rather than the parent, which is what bind needs. Attaching is then done by
    // hand. If attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_news_internal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsInternalListItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the view that failed. For
    // example, if tv_content is absent, the search never reaches tv_important and the message
    // names tv_content.
    missingId: {
      id = R.id.read_state_icon;
      ImageView readStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (readStateIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_important;
      TextView important = ViewBindings.findChildViewById(rootView, id);
      if (important == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutNewsInternalListItemBinding((ConstraintLayout) rootView, readStateIcon,
          content, important, label, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
