/*
 * Binds a layout whose MyLinearLayout root contains a View and a FrameLayout that are found by id,
 * and exposes the root both as rootView and as rootContainer. bind looks up the two children and
 * throws with the resource name of the first one missing.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.linearlayout.MyLinearLayout;

public final class ActivityCompatStatusBarBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContentPlace;

  /**
   * Same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final MyLinearLayout rootContainer;

  @NonNull
  public final View viewStatusBarPlace;

  public ActivityCompatStatusBarBinding(@NonNull MyLinearLayout rootView,
      @NonNull FrameLayout frameLayoutContentPlace, @NonNull MyLinearLayout rootContainer,
      @NonNull View viewStatusBarPlace) {
    this.rootView = rootView;
    this.frameLayoutContentPlace = frameLayoutContentPlace;
    this.rootContainer = rootContainer;
    this.viewStatusBarPlace = viewStatusBarPlace;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompatStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompatStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. Attaching by hand afterward
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compat_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompatStatusBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_layout_content_place;
      // findChildViewById searches only below the root and never matches the root itself. That is
      // why the container below is taken by casting the root rather than by lookup.
      FrameLayout frameLayoutContentPlace = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContentPlace == null) {
        break missingId;
      }

      // The root layout itself doubles as the container view.
      MyLinearLayout rootContainer = (MyLinearLayout) rootView;

      id = R.id.view_status_bar_place;
      View viewStatusBarPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarPlace == null) {
        break missingId;
      }

      return new ActivityCompatStatusBarBinding((MyLinearLayout) rootView,
          frameLayoutContentPlace, rootContainer, viewStatusBarPlace);
    }
    // Reached only by a break, with id holding the lookup that failed. A root of the wrong type
    // instead fails a cast above with a ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
