/*
 * Holds typed references to the nine views of layout_draw_point_style_select: a LinearLayout root,
 * four FrameLayout items and four DashLineHView lines, indexed 0 to 3. Inflation always passes
 * through bind. bind finds every child by id and throws if any one is absent, so a returned
 * binding never holds a null field.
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
import com.evnoto.uicomponents.widget.DashLineHView;

public final class LayoutDrawPointStyleSelectBinding implements ViewBinding {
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

  /**
   * Filled from the view with id style0, not styleLine0; the four line fields carry names that
   * differ from their ids.
   */
  @NonNull
  public final DashLineHView styleLine0;

  @NonNull
  public final DashLineHView styleLine1;

  @NonNull
  public final DashLineHView styleLine2;

  @NonNull
  public final DashLineHView styleLine3;

  public LayoutDrawPointStyleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout item0, @NonNull FrameLayout item1, @NonNull FrameLayout item2,
      @NonNull FrameLayout item3, @NonNull DashLineHView styleLine0,
      @NonNull DashLineHView styleLine1, @NonNull DashLineHView styleLine2,
      @NonNull DashLineHView styleLine3) {
    this.rootView = rootView;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.styleLine0 = styleLine0;
    this.styleLine1 = styleLine1;
    this.styleLine2 = styleLine2;
    this.styleLine3 = styleLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawPointStyleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawPointStyleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root is attached by the addView
    // below. A true attachToParent with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.layout_draw_point_style_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawPointStyleSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it at the first missing id. For
    // example, if style1 is absent, item0 to item3 and style0 are found first, and the exception
    // names style1.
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

      id = R.id.style0;
      DashLineHView styleLine0 = ViewBindings.findChildViewById(rootView, id);
      if (styleLine0 == null) {
        break missingId;
      }

      id = R.id.style1;
      DashLineHView styleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (styleLine1 == null) {
        break missingId;
      }

      id = R.id.style2;
      DashLineHView styleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (styleLine2 == null) {
        break missingId;
      }

      id = R.id.style3;
      DashLineHView styleLine3 = ViewBindings.findChildViewById(rootView, id);
      if (styleLine3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new LayoutDrawPointStyleSelectBinding((LinearLayout) rootView, item0, item1, item2,
          item3, styleLine0, styleLine1, styleLine2, styleLine3);
    }
    // The resource name makes the message readable, for example ending in id/style1 rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
