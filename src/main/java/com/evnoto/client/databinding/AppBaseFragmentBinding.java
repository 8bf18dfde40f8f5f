/*
 * Wraps the FrameLayout root of the app_base_fragment layout and finds no child views. inflate
 * passes the inflated root to bind, which only checks that the root is not null and casts it.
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

/**
 * A view binding class for the layout file `app_base_fragment.xml`.
 */
public final class AppBaseFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the only view this binding holds.
   */
  @NonNull
  public final FrameLayout rootLayout;

  public AppBaseFragmentBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBaseFragmentBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Parent is used only for layout params; attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.app_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBaseFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only check, and it names the argument in its
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout; any FrameLayout is accepted,
    // whatever its children.
    return new AppBaseFragmentBinding((FrameLayout) rootView);
  }
}
