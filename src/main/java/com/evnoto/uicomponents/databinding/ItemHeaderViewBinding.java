/*
 * Wraps the item_header_view layout, whose FrameLayout root is itself the headerLayout field, so
 * binding is just a null check and a cast with no child lookups.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.uicomponents.R$layout;

public final class ItemHeaderViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout headerLayout;

  public ItemHeaderViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headerLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.item_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderViewBinding bind(@NonNull View rootView) {
    // A null root fails here with an exception naming rootView, instead of an exception from the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headerLayout and rootView refer to the same object; a root that is not a FrameLayout makes
    // this cast throw ClassCastException.
    FrameLayout headerLayout = (FrameLayout) rootView;

    return new ItemHeaderViewBinding((FrameLayout) rootView, headerLayout);
  }
}
