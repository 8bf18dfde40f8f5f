/*
 * Wraps the root ConstraintLayout of the fragment_mvvm_demo layout, which exposes no child views.
 * inflate builds the view tree and hands it to bind, which only null-checks and casts the root;
 * callers reach the tree through getRoot.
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

import java.util.Objects;

public final class FragmentMvvmDemoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentMvvmDemoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMvvmDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMvvmDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attaching happens
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mvvm_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMvvmDemoBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView"; a root of
    // another type fails the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentMvvmDemoBinding((ConstraintLayout) rootView);
  }
}
