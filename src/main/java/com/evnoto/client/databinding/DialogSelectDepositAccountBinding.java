/*
 * Binds a list and a warning text from the dialog_select_deposit_account layout to final fields on
 * a ConstraintLayout root. inflate builds the tree and delegates to bind. bind requires both
 * children and otherwise throws with the missing id's resource name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogSelectDepositAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id recycle_view; nothing here sets its adapter or layout manager, the binding only
   * holds the reference.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final FontTextView tvWarning;

  public DialogSelectDepositAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull FontTextView tvWarning) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDepositAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDepositAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; attaching is done separately below so the return value is
    // the inflated root.
    View root = inflater.inflate(R.layout.dialog_select_deposit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDepositAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // recycle_view is checked before tv_warning, so if both are absent the message names
    // recycle_view.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      FontTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new DialogSelectDepositAccountBinding((ConstraintLayout) rootView, recycleView,
          tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
