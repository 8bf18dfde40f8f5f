/*
 * Gives typed access to a layout made of a ConstraintLayout root with an error background view, an
 * error TextView and a UnitEditTextV2. inflate builds the tree and hands it to bind. bind checks
 * err_bg, tv_err and unit_edit_text in turn, throws with the resource name of the first one
 * missing, and otherwise returns a binding holding all of them.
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
import com.evnoto.uicomponents.edit.v2.UnitEditTextV2;

public final class LayoutErrEditTextV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View errBg;

  @NonNull
  public final TextView tvErr;

  /**
   * Found under the id unit_edit_text, the same id the non-V2 error binding uses for its
   * UnitEditText. The layout file decides which class the view really is.
   */
  @NonNull
  public final UnitEditTextV2 unitEditTextV2;

  public LayoutErrEditTextV2Binding(@NonNull ConstraintLayout rootView, @NonNull View errBg,
      @NonNull TextView tvErr, @NonNull UnitEditTextV2 unitEditTextV2) {
    this.rootView = rootView;
    this.errBg = errBg;
    this.tvErr = tvErr;
    this.unitEditTextV2 = unitEditTextV2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrEditTextV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrEditTextV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching layout params; the root
    // is added to the parent below only when attachToParent is true.
    View root = inflater.inflate(R$layout.layout_err_edit_text_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrEditTextV2Binding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // If none of the three children exist, bind fails on the first check and the message names
      // err_bg.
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
      // A view under unit_edit_text that is not a UnitEditTextV2 throws ClassCastException on this
      // assignment, not the missing-view exception.
      UnitEditTextV2 unitEditTextV2 = ViewBindings.findChildViewById(rootView, id);
      if (unitEditTextV2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new LayoutErrEditTextV2Binding((ConstraintLayout) rootView, errBg, tvErr,
          unitEditTextV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
