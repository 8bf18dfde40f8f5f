/*
 * Wraps the inflated dialog_base_top_frame layout as a binding whose root is a FrameLayout holding
 * two required children, a BaseDialogContentView and a plain View. Both inflate overloads funnel
 * into bind, which looks each child up by id. The binding is constructed only once every lookup
 * succeeds; otherwise bind throws, naming the missing id.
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

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.dialog.base.BaseDialogContentView;

public final class DialogBaseTopFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BaseDialogContentView viewBaseContentDialog;

  @NonNull
  public final View viewBg;

  /**
   * Stores the given views as they are; callers going through bind get only non-null views, but
   * direct callers must honour the NonNull contracts themselves.
   */
  public DialogBaseTopFrameBinding(@NonNull FrameLayout rootView,
      @NonNull BaseDialogContentView viewBaseContentDialog, @NonNull View viewBg) {
    this.rootView = rootView;
    this.viewBaseContentDialog = viewBaseContentDialog;
    this.viewBg = viewBg;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseTopFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseTopFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without attaching, so the addView below is the only attach; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_base_top_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseTopFrameBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.view_base_content_dialog;
      BaseDialogContentView viewBaseContentDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseContentDialog == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogBaseTopFrameBinding((FrameLayout) rootView, viewBaseContentDialog, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
