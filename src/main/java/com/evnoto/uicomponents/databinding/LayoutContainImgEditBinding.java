/*
 * Gives typed access to a layout made of a LinearLayout root holding a FontEditText and two
 * ImageViews. inflate builds the tree and passes it to bind, which finds edit_text, iv_delete and
 * iv_right in that order. On the first absent child, bind throws with that child's resource name;
 * otherwise it returns a binding that also exposes the root under a second name.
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

public final class LayoutContainImgEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontEditText editText;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRight;

  /**
   * Refers to the same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout rootAlias;

  public LayoutContainImgEditBinding(@NonNull LinearLayout rootView,
      @NonNull FontEditText editText, @NonNull ImageView ivDelete, @NonNull ImageView ivRight,
      @NonNull LinearLayout rootAlias) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivDelete = ivDelete;
    this.ivRight = ivRight;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContainImgEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContainImgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attaching stays under the control of
    // attachToParent below.
    View root = inflater.inflate(R$layout.layout_contain_img_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContainImgEditBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Example: if edit_text and iv_delete are found but iv_right is not, id equals iv_right at
      // the break, so the exception names iv_right.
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

      id = R$id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The alias is the root itself, cast rather than looked up. A root that is not a
      // LinearLayout throws ClassCastException here, after all three children were found.
      LinearLayout rootAlias = (LinearLayout) rootView;

      return new LayoutContainImgEditBinding((LinearLayout) rootView, editText, ivDelete, ivRight,
          rootAlias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
