/*
 * Gives typed access to a layout made of a ConstraintLayout root, a FontEditText and a delete
 * ImageView. inflate builds the view tree and passes it to bind, which resolves the two children
 * in order and throws on the first one that is missing. The binding exposes the root twice, as
 * rootView and as rootAlias.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.edit.FontEditText;

public final class LayoutClearEditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final FontEditText editText;

  @NonNull
  public final ImageView ivDelete;

  public LayoutClearEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootAlias, @NonNull FontEditText editText,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.editText = editText;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClearEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClearEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent.
    // Attachment is left to the check below.
    View root = inflater.inflate(R$layout.layout_clear_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClearEditTextBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // rootAlias is taken by casting the root, not through findChildViewById, which searches only
      // the root's children. The root can therefore never be reported as missing.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R$id.edit_text;
      // findChildViewById is generic, so a view found under edit_text that is not a FontEditText
      // fails with ClassCastException on this assignment, not with the missing-view message.
      FontEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R$id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      return new LayoutClearEditTextBinding((ConstraintLayout) rootView, rootAlias, editText,
          ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
