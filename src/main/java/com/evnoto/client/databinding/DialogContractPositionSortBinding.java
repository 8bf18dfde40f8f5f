/*
 * Gives typed access to the root and five child views of the dialog_contract_position_sort layout:
 * a confirm button, a title with its divider, a close icon and a RecyclerView. inflate builds the
 * layout and hands the root to bind, which returns a binding only if all five ids are found
 * beneath the root.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * 合约仓位排序
 */
public final class DialogContractPositionSortBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final FontTextView dialogTitle;

  @NonNull
  public final View dialogTitleDivider;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Only the view itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public DialogContractPositionSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnConfirm, @NonNull FontTextView dialogTitle,
      @NonNull View dialogTitleDivider, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.btnConfirm = btnConfirm;
    this.dialogTitle = dialogTitle;
    this.dialogTitleDivider = dialogTitleDivider;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogContractPositionSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload; the root comes back detached, with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractPositionSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contract_position_sort, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractPositionSortBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves the id of the missing view in place.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      FontTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title_divider;
      View dialogTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleDivider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new DialogContractPositionSortBinding((ConstraintLayout) rootView, btnConfirm,
          dialogTitle, dialogTitleDivider, ivClose, recyclerView);
    }
    // Example: if iv_close is absent, btn_confirm, dialog_title and dialog_title_divider are
    // found, id stops at iv_close, recycler_view is never checked, and the message names iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
