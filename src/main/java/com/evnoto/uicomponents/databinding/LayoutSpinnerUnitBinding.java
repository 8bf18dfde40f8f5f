/*
 * Binds a layout whose root is itself a SpinnerView and exposes it both as the root and as
 * spinner. Both inflate overloads end in bind.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.widget.SpinnerView;

public final class LayoutSpinnerUnitBinding implements ViewBinding {
  @NonNull
  public final SpinnerView rootView;

  @NonNull
  public final SpinnerView spinner;

  public LayoutSpinnerUnitBinding(@NonNull SpinnerView rootView, @NonNull SpinnerView spinner) {
    this.rootView = rootView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public SpinnerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, taking layout parameters from parent if one is given, and is
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_spinner_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerUnitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made here: spinner is the root cast to SpinnerView, so a root of another
    // type fails with ClassCastException.
    SpinnerView spinner = (SpinnerView) rootView;

    return new LayoutSpinnerUnitBinding((SpinnerView) rootView, spinner);
  }
}
