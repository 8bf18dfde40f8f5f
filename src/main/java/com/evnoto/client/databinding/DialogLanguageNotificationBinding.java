/*
 * Wraps the dialog_language_notification layout, whose root view is itself a FontTextView. The
 * binding therefore has no children to look up, and both of its fields point at the same object.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogLanguageNotificationBinding implements ViewBinding {
  @NonNull
  public final FontTextView rootView;

  @NonNull
  public final FontTextView textView;

  public DialogLanguageNotificationBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the view is added afterwards, so bind gets the inflated text view rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_language_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageNotificationBinding bind(@NonNull View rootView) {
    // This null check takes the place of the child lookups that other bindings perform.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FontTextView. textView is then just
    // a second name for rootView.
    FontTextView textView = (FontTextView) rootView;

    return new DialogLanguageNotificationBinding((FontTextView) rootView, textView);
  }
}
