/*
 * Binds the item_indicator_color layout, a ConstraintLayout root holding a FrameLayout and an
 * AppCompatImageView, and exposes them under field names that differ from their ids. Instances are
 * created through inflate or bind, and bind refuses a view tree that lacks either child.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemIndicatorColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from R.id.item.
   */
  @NonNull
  public final FrameLayout itemFrame;

  /**
   * Resolved from R.id.iv_item_color; the constructor stores its ivItemColor argument here.
   */
  @NonNull
  public final AppCompatImageView itemColorImage;

  public ItemIndicatorColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout item, @NonNull AppCompatImageView ivItemColor) {
    this.rootView = rootView;
    this.itemFrame = item;
    this.itemColorImage = ivItemColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params only. Adding to the parent happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_indicator_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorColorBinding bind(@NonNull View rootView) {
    int id;
    // item is looked up before iv_item_color, so when both are absent the exception names item.
    missingId: {
      id = R.id.item;
      FrameLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv_item_color;
      AppCompatImageView ivItemColor = ViewBindings.findChildViewById(rootView, id);
      if (ivItemColor == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new ItemIndicatorColorBinding((ConstraintLayout) rootView, item, ivItemColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
