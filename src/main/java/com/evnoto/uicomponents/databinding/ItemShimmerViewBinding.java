/*
 * Wraps the item_shimmer_view layout, whose root is itself a ShimmerFrameLayout exposed again as
 * shimmerFrame. No children are looked up: bind only rejects a null root and casts it, so both
 * fields hold the same view.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evnoto.uicomponents.R$layout;

public final class ItemShimmerViewBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  public ItemShimmerViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerFrame) {
    this.rootView = rootView;
    this.shimmerFrame = shimmerFrame;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens by addView when requested, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R$layout.item_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) rootView;

    return new ItemShimmerViewBinding((ShimmerFrameLayout) rootView, shimmerFrame);
  }
}
