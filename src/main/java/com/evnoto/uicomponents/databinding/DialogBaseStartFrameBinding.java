/*
 * Binds the dialog_base_start_frame layout, whose root is a BaseDialogContentView with no children
 * resolved by id. Both inflate overloads end in bind. bind checks for null, casts the root and
 * places that one object in both rootView and getRoot.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.dialog.base.BaseDialogContentView;

public final class DialogBaseStartFrameBinding implements ViewBinding {
  @NonNull
  public final BaseDialogContentView rootView;

  /**
   * Always refers to the same instance as rootView, since bind passes the one cast view for both
   * constructor arguments.
   */
  @NonNull
  public final BaseDialogContentView getRoot;

  public DialogBaseStartFrameBinding(@NonNull BaseDialogContentView rootView,
      @NonNull BaseDialogContentView getRoot) {
    this.rootView = rootView;
    this.getRoot = getRoot;
  }

  @Override
  @NonNull
  public BaseDialogContentView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseStartFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseStartFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the addView below attaches the
    // root and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R$layout.dialog_base_start_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseStartFrameBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView" before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the passed view is not a BaseDialogContentView.
    BaseDialogContentView getRoot = (BaseDialogContentView) rootView;

    return new DialogBaseStartFrameBinding((BaseDialogContentView) rootView, getRoot);
  }
}
