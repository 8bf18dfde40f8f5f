/*
 * Gives typed access to a layout made of a ConstraintLayout root, a NumberInputTextV2 field and a
 * delete ImageView. inflate builds the tree and hands it to bind. bind checks edit_text and then
 * iv_delete, returns a binding only when both are present, and otherwise throws with the resource
 * name of the absent one.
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
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;

public final class LayoutClearEditTextV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NumberInputTextV2 editText;

  @NonNull
  public final ImageView ivDelete;

  public LayoutClearEditTextV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull NumberInputTextV2 editText, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClearEditTextV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClearEditTextV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is attached separately, and only
    // when attachToParent is true.
    View root = inflater.inflate(R$layout.layout_clear_edit_text_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClearEditTextV2Binding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // If edit_text is absent, bind stops at once and the message names edit_text, even when
      // iv_delete is absent too.
      id = R$id.edit_text;
      // The view under edit_text is cast to NumberInputTextV2 on assignment. A view of another
      // class throws ClassCastException rather than the missing-view exception.
      NumberInputTextV2 editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R$id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutClearEditTextV2Binding((ConstraintLayout) rootView, editText, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
