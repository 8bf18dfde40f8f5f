/*
 * Binds the dialog_content_txt_green layout, whose root is itself a single TextView, so bind has
 * no children to search and only casts the view it is given.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;

public final class DialogContentTxtGreenBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  /**
   * bind passes the same TextView for both arguments, so rootView and text are two names for one
   * object.
   */
  public DialogContentTxtGreenBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentTxtGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentTxtGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_content_txt_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentTxtGreenBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the @NonNull annotation is not enforced at runtime; a
    // null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself; a root of any other type throws ClassCastException.
    TextView text = (TextView) rootView;

    return new DialogContentTxtGreenBinding((TextView) rootView, text);
  }
}
