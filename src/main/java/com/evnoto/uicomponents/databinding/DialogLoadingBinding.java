/*
 * Binds the dialog_loading layout, exposing its FrameLayout root and the single LoadingAnimView
 * inside it. Both inflate overloads inflate the layout and pass the result to bind. bind returns a
 * holder when the child is present and otherwise throws a NullPointerException naming the missing
 * id.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.widget.LoadingAnimView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingAnimView loadingAnimView;

  public DialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingAnimView loadingAnimView) {
    this.rootView = rootView;
    this.loadingAnimView = loadingAnimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attaching happens by hand only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R$layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.loading_anim_view;
      LoadingAnimView loadingAnimView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimView == null) {
        break missingId;
      }

      return new DialogLoadingBinding((FrameLayout) rootView, loadingAnimView);
    }
    // Reached only when loading_anim_view was not found. id still holds that id, so the message
    // names it by full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
