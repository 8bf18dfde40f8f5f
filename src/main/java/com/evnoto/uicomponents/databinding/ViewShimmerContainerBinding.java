/*
 * Wraps a layout whose root is a ShimmerFrameLayout and exposes that root twice, as rootView and
 * as shimmerView. inflate creates the root, optionally adds it to parent, and passes it to bind,
 * which checks for null and casts.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evnoto.uicomponents.R;

public final class ViewShimmerContainerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  public ViewShimmerContainerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params. The root is attached in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_shimmer_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: shimmerView is the root cast to ShimmerFrameLayout, and any other
    // root type throws ClassCastException.
    ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

    return new ViewShimmerContainerBinding((ShimmerFrameLayout) rootView, shimmerView);
  }
}
