/*
 * Binds the fragment-container activity layout, whose root FrameLayout is itself the container for
 * fragments. Both fields refer to the same view object. inflate builds the layout and passes it to
 * bind, which checks for null and casts without any child lookup.
 */
package com.evnoto.component.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.component.base.R$layout;

public final class KcexCmpBaseFragmentContainerActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public KcexCmpBaseFragmentContainerActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KcexCmpBaseFragmentContainerActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcexCmpBaseFragmentContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since the view is added to it by
    // hand.
    View root = inflater.inflate(R$layout.kcex_cmp_base_fragment_container_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KcexCmpBaseFragmentContainerActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, not a child found by id, so no missing-view error can
    // arise here.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new KcexCmpBaseFragmentContainerActivityBinding((FrameLayout) rootView,
        fragmentContainer);
  }
}
