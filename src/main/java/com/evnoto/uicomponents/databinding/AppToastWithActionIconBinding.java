/*
 * Binds the app_toast_with_action_icon layout: a FrameLayout root, an ImageView ivIcon and a
 * FontTextView tvMsg. The view set matches the loading and text-icon toast bindings, but each is
 * tied to its own layout resource, so it must be inflated from or bound to that layout. bind
 * checks ivIcon before tvMsg and throws, naming whichever view is missing first.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.text.FontTextView;

public final class AppToastWithActionIconBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FontTextView tvMsg;

  public AppToastWithActionIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull FontTextView tvMsg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToastWithActionIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToastWithActionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; if attachToParent is true it is added afterwards with addView,
    // which fails on a null parent.
    View root = inflater.inflate(R$layout.app_toast_with_action_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToastWithActionIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so the error path below can report exactly which
      // required child was not found.
      id = R$id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R$id.tvMsg;
      FontTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Both children were found; the cast requires the layout root to be a FrameLayout.
      return new AppToastWithActionIconBinding((FrameLayout) rootView, ivIcon, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
