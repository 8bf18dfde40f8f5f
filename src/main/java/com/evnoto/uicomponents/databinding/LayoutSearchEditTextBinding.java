/*
 * Wraps a layout whose LinearLayout root holds a FontEditText and an ImageView, bound as editText
 * and ivClear. inflate creates the tree, optionally adds it to a parent, and passes the root to
 * bind. bind looks up edit_text and then iv_clear, and throws naming whichever is missing first.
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

public final class LayoutSearchEditTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontEditText editText;

  @NonNull
  public final ImageView ivClear;

  public LayoutSearchEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull FontEditText editText, @NonNull ImageView ivClear) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivClear = ivClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call inflates without attaching so the returned view is the layout root; the parent,
    // when given, supplies only layout params.
    View root = inflater.inflate(R$layout.layout_search_edit_text, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, in which case a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEditTextBinding bind(@NonNull View rootView) {
    int id;
    // The break skips to the throw with id still set to the lookup that returned null. If both
    // children are missing, only edit_text is named, because it is checked first.
    missingId: {
      id = R$id.edit_text;
      FontEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R$id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws a ClassCastException here.
      return new LayoutSearchEditTextBinding((LinearLayout) rootView, editText, ivClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
