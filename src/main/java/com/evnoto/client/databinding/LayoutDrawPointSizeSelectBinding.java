/*
 * Holds typed references to the nine views of layout_draw_point_size_select: a LinearLayout root,
 * four FrameLayout items and four plain View size views, indexed 0 to 3. Both inflate overloads
 * end in bind, and a root that is already inflated can be passed to bind directly. bind looks up
 * each child by id in a fixed order and builds the binding only if all eight are found.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutDrawPointSizeSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout item0;

  @NonNull
  public final FrameLayout item1;

  @NonNull
  public final FrameLayout item2;

  @NonNull
  public final FrameLayout item3;

  @NonNull
  public final View size0;

  @NonNull
  public final View size1;

  @NonNull
  public final View size2;

  @NonNull
  public final View size3;

  public LayoutDrawPointSizeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout item0, @NonNull FrameLayout item1, @NonNull FrameLayout item2,
      @NonNull FrameLayout item3, @NonNull View size0, @NonNull View size1, @NonNull View size2,
      @NonNull View size3) {
    this.rootView = rootView;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.size0 = size0;
    this.size1 = size1;
    this.size2 = size2;
    this.size3 = size3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawPointSizeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawPointSizeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the explicit addView below. attachToParent true needs a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_draw_point_size_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawPointSizeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first id not
    // found, in the order item0 to item3, then size0 to size3.
    missingId: {
      id = R.id.item0;
      FrameLayout item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }

      id = R.id.item1;
      FrameLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      FrameLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      FrameLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.size0;
      View size0 = ViewBindings.findChildViewById(rootView, id);
      if (size0 == null) {
        break missingId;
      }

      id = R.id.size1;
      View size1 = ViewBindings.findChildViewById(rootView, id);
      if (size1 == null) {
        break missingId;
      }

      id = R.id.size2;
      View size2 = ViewBindings.findChildViewById(rootView, id);
      if (size2 == null) {
        break missingId;
      }

      id = R.id.size3;
      View size3 = ViewBindings.findChildViewById(rootView, id);
      if (size3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutDrawPointSizeSelectBinding((LinearLayout) rootView, item0, item1, item2,
          item3, size0, size1, size2, size3);
    }
    // getResourceName turns the numeric id into its qualified name, such as one ending in
    // id/size2, so the message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
