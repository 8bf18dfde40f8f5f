/*
 * Binds the views of layout_mg_input_textfield, a counter FontTextView and a FontEditText, inside
 * a parent that the caller supplies. inflate attaches the inflated views to that parent, then
 * binds the parent itself, so getRoot returns the caller's ViewGroup. bind finds both children by
 * id and throws, naming the first one missing, if either cannot be found.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.edit.FontEditText;
import com.evnoto.uicomponents.text.FontTextView;

import java.util.Objects;

public final class LayoutMgInputTextfieldBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FontTextView counterTextView;

  @NonNull
  public final FontEditText editText;

  public LayoutMgInputTextfieldBinding(@NonNull View rootView,
      @NonNull FontTextView counterTextView, @NonNull FontEditText editText) {
    this.rootView = rootView;
    this.counterTextView = counterTextView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMgInputTextfieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because it receives the views and becomes the root; null throws
    // NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so no addView step follows and the returned
    // view is not needed.
    inflater.inflate(R.layout.layout_mg_input_textfield, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMgInputTextfieldBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // counter_text_view is checked before edit_text; if both are missing, the error names
    // counter_text_view.
    missingId: {
      id = R.id.counter_text_view;
      FontTextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.edit_text;
      FontEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // rootView is stored as a plain View, so no cast can fail here.
      return new LayoutMgInputTextfieldBinding(rootView, counterTextView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
