/*
 * Binds the draw point colour picker layout: a LinearLayout root that must hold six image views,
 * color0 through color5. inflate builds the tree detached, adds it to the parent only on request,
 * and hands it to bind. bind looks up the six children in index order, stopping at the first
 * missing one with a NullPointerException that names its ID. The root is exposed twice, as
 * rootView and as rootLayout, both being the same object.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutDrawPointColorSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The six image views are separate fields, not a list; code that handles all choices must touch
   * color0 to color5 one by one.
   */
  @NonNull
  public final ImageView color0;

  @NonNull
  public final ImageView color1;

  @NonNull
  public final ImageView color2;

  @NonNull
  public final ImageView color3;

  @NonNull
  public final ImageView color4;

  @NonNull
  public final ImageView color5;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public LayoutDrawPointColorSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView color0, @NonNull ImageView color1, @NonNull ImageView color2,
      @NonNull ImageView color3, @NonNull ImageView color4, @NonNull ImageView color5,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.color0 = color0;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawPointColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params; the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawPointColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so this returns the picker's own root and bind searches below
    // it.
    View root = inflater.inflate(R.layout.layout_draw_point_color_select, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawPointColorSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go color0 to color5 in index order; if color2 and color4 are both absent, id holds
    // R.id.color2 at the exit and only that name is reported.
    missingId: {
      id = R.id.color0;
      ImageView color0 = ViewBindings.findChildViewById(rootView, id);
      if (color0 == null) {
        break missingId;
      }

      id = R.id.color1;
      ImageView color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color2;
      ImageView color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color3;
      ImageView color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      ImageView color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color5;
      ImageView color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      // Taken from the root itself, so it cannot be missing; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The root cast again for rootView yields the same object as rootLayout.
      return new LayoutDrawPointColorSelectBinding((LinearLayout) rootView, color0, color1, color2,
          color3, color4, color5, rootLayout);
    }
    // Turns the stored ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
