/*
 * Binds a status view layout that exposes only its ConstraintLayout root. The inflate overloads
 * inflate it, optionally attach it to a parent, and pass it to bind.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnoto.uicomponents.R;

public final class LayoutStatusViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutStatusViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusViewBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this explicit check reports a null root by
    // name instead of failing later. A root that is not a ConstraintLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutStatusViewBinding((ConstraintLayout) rootView);
  }
}
