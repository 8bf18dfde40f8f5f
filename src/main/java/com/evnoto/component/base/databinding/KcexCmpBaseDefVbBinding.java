/*
 * Binding for a layout whose only bound view is its LinearLayout root, so bind does no child
 * lookups. inflate builds the view from the layout and delegates to bind.
 */
package com.evnoto.component.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.component.base.R$layout;

public final class KcexCmpBaseDefVbBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public KcexCmpBaseDefVbBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KcexCmpBaseDefVbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcexCmpBaseDefVbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to the parent by hand only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R$layout.kcex_cmp_base_def_vb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KcexCmpBaseDefVbBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, since the annotation does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails if the layout's root is not a LinearLayout.
    return new KcexCmpBaseDefVbBinding((LinearLayout) rootView);
  }
}
