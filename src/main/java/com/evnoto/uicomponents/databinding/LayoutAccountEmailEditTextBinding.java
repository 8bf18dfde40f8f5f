/*
 * Binds the layout_account_email_edit_text layout: a LinearLayout root with a FontEditText and two
 * ImageViews, iv_delete and iv_view_more. The inflate overloads produce the root and hand it to
 * bind, which finds the three views in order and throws on the first one missing.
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

public final class LayoutAccountEmailEditTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontEditText editText;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivViewMore;

  public LayoutAccountEmailEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull FontEditText editText, @NonNull ImageView ivDelete, @NonNull ImageView ivViewMore) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivDelete = ivDelete;
    this.ivViewMore = ivViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountEmailEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountEmailEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below when requested,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R$layout.layout_account_email_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountEmailEditTextBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the thrown message can name it. For example, with edit_text
    // present but iv_delete missing, the break leaves id at R$id.iv_delete and iv_view_more is
    // never looked up.
    int id;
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

      id = R$id.iv_view_more;
      ImageView ivViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutAccountEmailEditTextBinding((LinearLayout) rootView, editText, ivDelete,
          ivViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
