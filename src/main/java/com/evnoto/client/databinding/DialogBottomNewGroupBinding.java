/*
 * Holds typed references to the new-group dialog: a confirm button, a name input and its title
 * text under a ConstraintLayout root. The inflate overloads inflate the layout and pass its root
 * to bind. bind finds the three children in a fixed order, then builds the holder, or throws on
 * the first child it cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;

public final class DialogBottomNewGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton confirmBtn;

  /**
   * The input is typed as AppCompatEditText; a different class at edit_group_name fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final AppCompatEditText editGroupName;

  @NonNull
  public final AppCompatTextView txtGroupNameTitle;

  /**
   * Stores references only, with no null checks; building through bind is what ensures none is
   * absent.
   */
  public DialogBottomNewGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton confirmBtn, @NonNull AppCompatEditText editGroupName,
      @NonNull AppCompatTextView txtGroupNameTitle) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.editGroupName = editGroupName;
    this.txtGroupNameTitle = txtGroupNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attach, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. Attaching is done
    // afterwards when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_new_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomNewGroupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookup order decides the reported id: with the button present but the input absent, the
      // message names edit_group_name.
      id = R.id.confirm_btn;
      FontButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.edit_group_name;
      AppCompatEditText editGroupName = ViewBindings.findChildViewById(rootView, id);
      if (editGroupName == null) {
        break missingId;
      }

      id = R.id.txt_group_name_title;
      AppCompatTextView txtGroupNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupNameTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new DialogBottomNewGroupBinding((ConstraintLayout) rootView, confirmBtn, editGroupName,
          txtGroupNameTitle);
    }
    // id still holds the first missing child, and getResourceName converts it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
