/*
 * Gives typed access to a layout made of a ConstraintLayout root with an error background view, an
 * error TextView and a UnitEditText. inflate builds the tree and passes it to bind. bind looks up
 * err_bg, tv_err and unit_edit_text in that order. It returns a binding when all three exist and
 * otherwise throws with the resource name of the first absent one.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.edit.UnitEditText;

public final class LayoutErrEditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View errBg;

  @NonNull
  public final TextView tvErr;

  @NonNull
  public final UnitEditText unitEditText;

  public LayoutErrEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull View errBg,
      @NonNull TextView tvErr, @NonNull UnitEditText unitEditText) {
    this.rootView = rootView;
    this.errBg = errBg;
    this.tvErr = tvErr;
    this.unitEditText = unitEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately and
    // only on request.
    View root = inflater.inflate(R$layout.layout_err_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrEditTextBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Example: if err_bg exists but tv_err does not, the loop of checks stops there, id is
      // tv_err, and unit_edit_text is never searched for.
      id = R$id.err_bg;
      View errBg = ViewBindings.findChildViewById(rootView, id);
      if (errBg == null) {
        break missingId;
      }

      id = R$id.tv_err;
      TextView tvErr = ViewBindings.findChildViewById(rootView, id);
      if (tvErr == null) {
        break missingId;
      }

      id = R$id.unit_edit_text;
      // The view under unit_edit_text is cast to UnitEditText on assignment. A view of another
      // class, such as the one used with the V2 binding, throws ClassCastException instead of the
      // missing-view error.
      UnitEditText unitEditText = ViewBindings.findChildViewById(rootView, id);
      if (unitEditText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutErrEditTextBinding((ConstraintLayout) rootView, errBg, tvErr, unitEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
