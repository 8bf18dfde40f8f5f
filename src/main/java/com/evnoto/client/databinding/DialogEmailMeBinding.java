/*
 * Binds the dialog_email_me layout to typed fields under a ConstraintLayout root: a FontButton, a
 * ContainImgEditText and a TextView. inflate builds the tree and hands its root to bind. bind
 * resolves the three child IDs in order and either returns a binding that holds them all or throws
 * a NullPointerException naming the first missing ID.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.ContainImgEditText;

public final class DialogEmailMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final ContainImgEditText inputEmail;

  @NonNull
  public final TextView inputEmailTitle;

  /**
   * Stores the views unchecked, so callers other than bind must pass views from the same tree.
   */
  public DialogEmailMeBinding(@NonNull ConstraintLayout rootView, @NonNull FontButton btnConfirm,
      @NonNull ContainImgEditText inputEmail, @NonNull TextView inputEmailTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inputEmail = inputEmail;
    this.inputEmailTitle = inputEmailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens below when attachToParent
    // is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_email_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailMeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the failing ID in it. For example, if
    // btn_confirm resolves and input_email does not, the message names input_email and
    // input_email_title is never checked.
    missingId: {
      id = R.id.btn_confirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_email;
      // The typed local inserts a cast, so a view with input_email of another type throws
      // ClassCastException here rather than reaching the null check.
      ContainImgEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_email_title;
      TextView inputEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout.
      return new DialogEmailMeBinding((ConstraintLayout) rootView, btnConfirm, inputEmail,
          inputEmailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
