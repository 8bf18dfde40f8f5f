/*
 * Gives typed access to the views of layout_function_edit: a LinearLayout root holding a
 * FontEditText, the ivClear ImageView and a TextView. Both inflate overloads inflate that layout
 * and pass its root to bind. bind looks up each child by id and builds the holder, so any instance
 * it returns has all four fields set; if a view is missing, bind throws instead.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.edit.FontEditText;

public final class LayoutFunctionEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontEditText editText;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvFunction;

  public LayoutFunctionEditBinding(@NonNull LinearLayout rootView, @NonNull FontEditText editText,
      @NonNull ImageView ivClear, @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivClear = ivClear;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent, while false
    // leaves attaching to the addView below; with attachToParent true the parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_function_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in the order edit_text, iv_clear, tv_function, and the first one not found ends
    // the search; if iv_clear and tv_function are both absent, the error names only iv_clear.
    missingId: {
      id = R.id.edit_text;
      FontEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, after all
      // three children were already found.
      return new LayoutFunctionEditBinding((LinearLayout) rootView, editText, ivClear, tvFunction);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
