/*
 * Binds the activity_flutter_container layout, whose FrameLayout root is exposed twice, as
 * rootView and as containerLayout. bind looks up no ids; it only rejects a null view and casts it,
 * so any FrameLayout root yields a binding.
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

public final class ActivityFlutterContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView whenever the binding comes from bind.
   */
  @NonNull
  public final FrameLayout containerLayout;

  public ActivityFlutterContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlutterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlutterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flutter_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlutterContainerBinding bind(@NonNull View rootView) {
    // An explicit check, since there is no lookup that would fail first; the message carries the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    FrameLayout containerLayout = (FrameLayout) rootView;

    return new ActivityFlutterContainerBinding((FrameLayout) rootView, containerLayout);
  }
}
