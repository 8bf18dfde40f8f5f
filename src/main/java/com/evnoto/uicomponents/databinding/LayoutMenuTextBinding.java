/*
 * Wraps layout_menu_text, whose root is itself a FontTextView, so both fields of the holder point
 * at that one view. The inflate overloads inflate the layout and pass its root to bind, which only
 * checks and casts it; there is no id lookup.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutMenuTextBinding implements ViewBinding {
  @NonNull
  public final FontTextView rootView;

  @NonNull
  public final FontTextView textView;

  public LayoutMenuTextBinding(@NonNull FontTextView rootView, @NonNull FontTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_menu_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuTextBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing id to report, so a null root is rejected by the
    // name rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FontTextView; textView and rootView then
    // refer to the same object.
    FontTextView textView = (FontTextView) rootView;

    return new LayoutMenuTextBinding((FontTextView) rootView, textView);
  }
}
