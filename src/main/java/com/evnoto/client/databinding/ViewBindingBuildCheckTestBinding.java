/*
 * Wraps R.layout.view_binding_build_check_test, whose root must be a FrameLayout and which has no
 * child views to look up. inflate produces the view and optionally attaches it. bind only rejects
 * null and casts, so the binding exposes the root and nothing more.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;

public final class ViewBindingBuildCheckTestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewBindingBuildCheckTestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBindingBuildCheckTestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new ViewBindingBuildCheckTestBinding((FrameLayout) rootView);
  }

  @NonNull
  public static ViewBindingBuildCheckTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBindingBuildCheckTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.view_binding_build_check_test, parent, false);
    if (attachToParent) {
        // Only valid with a non-null parent.
        parent.addView(view);
    }
    return bind(view);
  }
}
