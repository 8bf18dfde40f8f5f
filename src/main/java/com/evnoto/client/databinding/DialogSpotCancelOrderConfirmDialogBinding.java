/*
 * Binds the dialog_spot_cancel_order_confirm_dialog layout to two typed child fields, a
 * CheckBoxView and a FontTextView, plus its ConstraintLayout root. inflate builds the tree and
 * defers to bind. bind requires both ids to resolve beneath the root, and if either does not, it
 * throws an exception naming the first absent id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class DialogSpotCancelOrderConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxView cbNotTip;

  @NonNull
  public final FontTextView tvContent;

  public DialogSpotCancelOrderConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxView cbNotTip, @NonNull FontTextView tvContent) {
    this.rootView = rootView;
    this.cbNotTip = cbNotTip;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpotCancelOrderConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpotCancelOrderConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root instead of the parent. A true
    // attachToParent adds the root afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_spot_cancel_order_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpotCancelOrderConfirmDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With two lookups, the order decides the message: cb_not_tip is checked first, so when both
    // views are missing only cb_not_tip is named.
    missingId: {
      id = R.id.cb_not_tip;
      CheckBoxView cbNotTip = ViewBindings.findChildViewById(rootView, id);
      if (cbNotTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogSpotCancelOrderConfirmDialogBinding((ConstraintLayout) rootView, cbNotTip,
          tvContent);
    }
    // getResourceName yields the full resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
