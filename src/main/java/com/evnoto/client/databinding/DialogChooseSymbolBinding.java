/*
 * Binds a layout whose root is a FrameLayout with no child views looked up by id, so bind only
 * checks the root for null and casts it.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;

public final class DialogChooseSymbolBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView, since bind passes one cast root for both fields.
   */
  @NonNull
  public final FrameLayout rootCopy;

  public DialogChooseSymbolBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootCopy) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSymbolBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check that rejects a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a FrameLayout.
    FrameLayout rootCopy = (FrameLayout) rootView;

    return new DialogChooseSymbolBinding((FrameLayout) rootView, rootCopy);
  }
}
