/*
 * Binds the dialog_earn_close layout, whose root must be an EarnDialogLayout, and exposes only
 * that root. inflate builds the tree and passes the root to bind. bind only checks the root for
 * null and casts it, and it looks up no child views.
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

public final class DialogEarnCloseBinding implements ViewBinding {
  @NonNull
  public final EarnDialogLayout rootView;

  public DialogEarnCloseBinding(@NonNull EarnDialogLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EarnDialogLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarnCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarnCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater. When attachToParent is true, the root is added to parent
    // below, so parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_earn_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarnCloseBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only failures bind can
    // raise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an EarnDialogLayout.
    return new DialogEarnCloseBinding((EarnDialogLayout) rootView);
  }
}
