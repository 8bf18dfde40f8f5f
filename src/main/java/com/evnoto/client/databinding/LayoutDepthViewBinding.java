/*
 * Binds a layout whose only bound view is its LinearLayout root, with no children looked up by ID.
 * inflate builds it detached, adds it to the parent only on request, and bind wraps the root after
 * a null check.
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

public final class LayoutDepthViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutDepthViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind gets the LinearLayout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_depth_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepthViewBinding bind(@NonNull View rootView) {
    // Nothing else dereferences rootView before the cast, and casting null succeeds, so this check
    // keeps the binding from holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new LayoutDepthViewBinding((LinearLayout) rootView);
  }
}
