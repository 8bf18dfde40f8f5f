/*
 * Binds the dialog_action_bottom_sheet layout: a ConstraintLayout root with a RecyclerView, two
 * FontTextViews for title and action, and two divider Views. bind looks up the five children in a
 * fixed order and stops at the first one missing. It then throws a NullPointerException naming
 * that id, so a returned binding always has every field set.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogActionBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView tvAction;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Declared as plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Also a plain View; bind checks only that a descendant with this id exists, not its type.
   */
  @NonNull
  public final View viewTitleDivider;

  public DialogActionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FontTextView tvAction,
      @NonNull FontTextView tvTitle, @NonNull View viewDivider, @NonNull View viewTitleDivider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewTitleDivider = viewTitleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; when attachToParent is
    // true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R$layout.dialog_action_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is recyclerView, tvAction, tvTitle, viewDivider, viewTitleDivider. If tvTitle
      // and viewDivider are both absent, id holds R$id.tv_title when the loop breaks, and that
      // name is reported.
      id = R$id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R$id.tv_action;
      FontTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R$id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R$id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R$id.view_title_divider;
      View viewTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDivider == null) {
        break missingId;
      }

      // Every child was found; the cast requires the root element to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new DialogActionBottomSheetBinding((ConstraintLayout) rootView, recyclerView, tvAction,
          tvTitle, viewDivider, viewTitleDivider);
    }
    // Converts the failing numeric id into its package-qualified resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
