/*
 * Wraps the dialog_select_withdraw_method layout, whose root is a RecyclerView with no separately
 * looked-up children. bind performs no id lookups, so it fails only on a null root or a root of
 * another type.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;

public final class DialogSelectWithdrawMethodBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RecyclerView list;

  public DialogSelectWithdrawMethodBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWithdrawMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWithdrawMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_withdraw_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWithdrawMethodBinding bind(@NonNull View rootView) {
    // Checked explicitly because nothing else here dereferences rootView before the casts, and
    // casting null would succeed without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself the list.
    RecyclerView list = (RecyclerView) rootView;

    // The cast throws ClassCastException if the inflated root is not a RecyclerView.
    return new DialogSelectWithdrawMethodBinding((RecyclerView) rootView, list);
  }
}
