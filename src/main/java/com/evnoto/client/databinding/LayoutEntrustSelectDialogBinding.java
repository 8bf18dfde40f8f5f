/*
 * Holds the ConstraintLayout root of layout_entrust_select_dialog and three children: a divider
 * View, a RecyclerView and a FontTextView. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds each child by id in the order divider, recycler_view, tv_cancel, and
 * throws on the first one not found.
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

public final class LayoutEntrustSelectDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the view with id tv_cancel.
   */
  @NonNull
  public final FontTextView cancelText;

  public LayoutEntrustSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RecyclerView recyclerView,
      @NonNull FontTextView cancelText) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEntrustSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root that has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEntrustSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params without attaching it; attaching is done by
    // the addView below. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_entrust_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEntrustSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break leaves id at the failing id. For example, a missing
    // recycler_view stops the search before tv_cancel is looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutEntrustSelectDialogBinding((ConstraintLayout) rootView, divider,
          recyclerView, cancelText);
    }
    // Resolves the id to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
