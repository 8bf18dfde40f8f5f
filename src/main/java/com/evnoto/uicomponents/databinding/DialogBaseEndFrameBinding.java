/*
 * Binds the dialog_base_end_frame layout, whose root is itself a BaseDialogContentView with no
 * child views looked up. bind casts the root and stores the same object in both rootView and
 * getRoot. The inflate overloads differ only in whether a parent is supplied and whether the root
 * is added to it.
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

public final class DialogBaseEndFrameBinding implements ViewBinding {
  @NonNull
  public final BaseDialogContentView rootView;

  /**
   * Holds the same object as rootView; both are set from the single view passed to bind.
   */
  @NonNull
  public final BaseDialogContentView getRoot;

  public DialogBaseEndFrameBinding(@NonNull BaseDialogContentView rootView,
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
  public static DialogBaseEndFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseEndFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true adds it through addView and needs a non-null parent.
    View root = inflater.inflate(R$layout.dialog_base_end_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseEndFrameBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException whose message is "rootView", before any
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a BaseDialogContentView; any other view type throws ClassCastException
    // here.
    BaseDialogContentView getRoot = (BaseDialogContentView) rootView;

    return new DialogBaseEndFrameBinding((BaseDialogContentView) rootView, getRoot);
  }
}
