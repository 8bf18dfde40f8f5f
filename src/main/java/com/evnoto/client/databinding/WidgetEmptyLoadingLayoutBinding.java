/*
 * Binds the widget_empty_loading_layout layout, whose root is a LinearLayout with no child
 * referenced by id. So bind only checks and casts the root, and the binding holds that root twice,
 * as rootView and rootLayout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;

public final class WidgetEmptyLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, taken from the cast in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public WidgetEmptyLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmptyLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEmptyLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the LinearLayout itself is returned for bind.
    View root = inflater.inflate(R.layout.widget_empty_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEmptyLoadingLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this null test is the only check besides the cast on the next
    // line. That cast throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootLayout = (LinearLayout) rootView;

    return new WidgetEmptyLoadingLayoutBinding((LinearLayout) rootView, rootLayout);
  }
}
