/*
 * Wraps a layout with a FrameLayout root and no looked-up children. inflate creates the root,
 * optionally adds it to parent, and passes it to bind, which only checks for null and casts.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.uicomponents.R;

public final class ViewLoadingKchartLoadMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewLoadingKchartLoadMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingKchartLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingKchartLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_kchart_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingKchartLoadMoreBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException for a null root, even though the
    // parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new ViewLoadingKchartLoadMoreBinding((FrameLayout) rootView);
  }
}
