/*
 * Wraps a layout whose LinearLayout root holds a FontEditText and two ImageViews, bound as
 * editText, ivDelete and ivVisible. inflate creates the tree and passes its root to bind. bind
 * resolves the three children by id in the order edit_text, iv_delete, iv_visible, and builds the
 * binding only if all three are found.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.edit.FontEditText;

public final class LayoutPwd2EditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontEditText editText;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivVisible;

  public LayoutPwd2EditBinding(@NonNull LinearLayout rootView, @NonNull FontEditText editText,
      @NonNull ImageView ivDelete, @NonNull ImageView ivVisible) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivDelete = ivDelete;
    this.ivVisible = ivVisible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwd2EditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwd2EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's own root, which bind needs.
    // The parent, when given, contributes only layout params at this point.
    View root = inflater.inflate(R$layout.layout_pwd2_edit, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and that case needs a non-null parent or it
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwd2EditBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of the block with id still set to the view that failed. For
    // example, if iv_delete is missing, iv_visible is never looked up and the error names
    // iv_delete.
    missingId: {
      id = R$id.edit_text;
      FontEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R$id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R$id.iv_visible;
      ImageView ivVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivVisible == null) {
        break missingId;
      }

      // All three children were found; the root is cast to LinearLayout, which throws a
      // ClassCastException for any other root type.
      return new LayoutPwd2EditBinding((LinearLayout) rootView, editText, ivDelete, ivVisible);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id is reported by its resource name and not by its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
