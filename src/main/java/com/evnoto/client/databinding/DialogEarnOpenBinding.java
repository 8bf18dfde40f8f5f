/*
 * Binds the dialog_earn_open layout, whose root must be an EarnDialogLayout, and exposes only that
 * root. inflate builds the tree and passes the root to bind. bind checks the root for null and
 * casts it, and it resolves no child IDs.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.adapter.asset.EarnDialogLayout;

public final class DialogEarnOpenBinding implements ViewBinding {
  @NonNull
  public final EarnDialogLayout rootView;

  public DialogEarnOpenBinding(@NonNull EarnDialogLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EarnDialogLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarnOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarnOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added by hand
    // below and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_earn_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarnOpenBinding bind(@NonNull View rootView) {
    // This is the only null check, since bind looks up no children that could be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not an EarnDialogLayout.
    return new DialogEarnOpenBinding((EarnDialogLayout) rootView);
  }
}
