/*
 * Binds the app_toast_loading layout: a FrameLayout root with an ImageView icon and a FontTextView
 * message. The one-argument inflate delegates to the three-argument form, which inflates the
 * layout, optionally attaches it, then calls bind. bind finds ivIcon and then tvMsg, and returns a
 * binding only when both exist.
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

public final class AppToastLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FontTextView tvMsg;

  public AppToastLoadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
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
  public static AppToastLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToastLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand through addView rather than by the inflater, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R$layout.app_toast_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToastLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when both views are missing the error names ivIcon, the first
    // one checked.
    missingId: {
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

      // A root that is not a FrameLayout throws ClassCastException here instead of producing a
      // binding.
      return new AppToastLoadingBinding((FrameLayout) rootView, ivIcon, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
