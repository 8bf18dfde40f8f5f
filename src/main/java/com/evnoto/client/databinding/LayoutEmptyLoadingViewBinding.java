/*
 * Wraps layout_empty_loading_view, whose root is itself a LoadingView with no children to look up.
 * bind only checks the root and casts it, so both fields point to the same object.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;
import com.bravirel.utolibs.widget.LoadingView;

public final class LayoutEmptyLoadingViewBinding implements ViewBinding {
  @NonNull
  public final LoadingView rootView;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LoadingView loadingView;

  public LayoutEmptyLoadingViewBinding(@NonNull LoadingView rootView,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_empty_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLoadingViewBinding bind(@NonNull View rootView) {
    // With no child lookups, the null check is the only guard, and it throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LoadingView; no id is involved.
    LoadingView loadingView = (LoadingView) rootView;

    return new LayoutEmptyLoadingViewBinding((LoadingView) rootView, loadingView);
  }
}
