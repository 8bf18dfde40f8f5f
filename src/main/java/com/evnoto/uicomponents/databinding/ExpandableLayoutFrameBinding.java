/*
 * Binds expandable_layout_frame: a root FrameLayout plus an arrow image and a cover frame found by
 * id. bind looks up arrow, then cover, throws for the first that is absent, and then builds the
 * binding. The rootFrame field is not looked up: it is the root view itself, so rootView and
 * rootFrame refer to the same object.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;

public final class ExpandableLayoutFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final FrameLayout cover;

  /**
   * This is the same object as rootView, assigned from the root in bind, so a change made through
   * either field affects the one view.
   */
  @NonNull
  public final FrameLayout rootFrame;

  public ExpandableLayoutFrameBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull FrameLayout cover,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cover = cover;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableLayoutFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableLayoutFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.expandable_layout_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableLayoutFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both arrow and cover are missing, only arrow is reported, because the block is left at
      // the first failure.
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        id = R.id.arrow;
        break missingId;
      }
      FrameLayout cover = ViewBindings.findChildViewById(rootView, R.id.cover);
      if (cover == null) {
        id = R.id.cover;
        break missingId;
      }
      // rootFrame comes from the root view rather than a lookup, so there is no missing-id case
      // for it. findChildViewById searches only below the root, so it would not find the root
      // itself.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new ExpandableLayoutFrameBinding((FrameLayout) rootView, arrow, cover, rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
