/*
 * Wraps a layout that has no child views with ids, so the binding holds only its ConstraintLayout
 * root. inflate creates that root and adds it to the parent only when asked; bind rejects null and
 * casts the root.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;

public final class LayoutSpotPagePaddingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutSpotPagePaddingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotPagePaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotPagePaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spot_page_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotPagePaddingBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null but is still checked, so a null from a caller that
    // ignores the annotation fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout raises ClassCastException.
    return new LayoutSpotPagePaddingBinding((ConstraintLayout) rootView);
  }
}
