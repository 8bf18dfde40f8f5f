/*
 * Binds the layout_withdraw_prohibited_dialog layout: a ConstraintLayout root with a confirm
 * FontButton, a warning image, and content and title text views. bind checks the four children by
 * id in the order button, image, content, title and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutWithdrawProhibitedDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivWarn;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final FontTextView txtTitle;

  public LayoutWithdrawProhibitedDialogBinding(@NonNull ConstraintLayout root,
      @NonNull FontButton btnConfirm, @NonNull AppCompatImageView ivWarn,
      @NonNull AppCompatTextView txtContent, @NonNull FontTextView txtTitle) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.ivWarn = ivWarn;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutWithdrawProhibitedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawProhibitedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false keeps the layout root as the return value and
    // gives it parent's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_withdraw_prohibited_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawProhibitedDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block; the lines after it read id, which still holds the
    // failed lookup, for example R.id.txt_content if only the content view is absent.
    missingId: {
      id = R.id.btn_confirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      AppCompatImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.txt_content;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      FontTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new LayoutWithdrawProhibitedDialogBinding((ConstraintLayout) rootView, btnConfirm,
          ivWarn, txtContent, txtTitle);
    }
    // The numeric id is resolved back to its resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
