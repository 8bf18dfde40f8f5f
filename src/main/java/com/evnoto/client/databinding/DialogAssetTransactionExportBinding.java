/*
 * Gives typed access to the seven child views of the transaction export dialog layout, which sit
 * under a ConstraintLayout root. Inflation builds the tree from the layout resource. bind then
 * resolves the seven children by id in order and builds an immutable holder, or throws naming the
 * first absent id. Callers use getRoot to place the tree and the public fields to reach the
 * individual views.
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
import com.evnoto.client.mvp.ui.widget.dialog.filterdialog.widget.FilterOptionsLayout;
import com.evnoto.uicomponents.edit.ContainImgEditText;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class DialogAssetTransactionExportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxView checkBoxEmail;

  @NonNull
  public final CheckBoxView checkBoxEncrypt;

  @NonNull
  public final ContainImgEditText emailEditText;

  @NonNull
  public final ContainImgEditText encryptEditText;

  @NonNull
  public final FontTextView tvBottomInfo;

  @NonNull
  public final FontTextView tvTypeTitle;

  @NonNull
  public final FilterOptionsLayout typeOptionsLayout;

  /**
   * Stores the references as given, with no lookups or null checks. Calling it directly bypasses
   * the guarantee bind gives that every field came from the layout.
   */
  public DialogAssetTransactionExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxView checkBoxEmail, @NonNull CheckBoxView checkBoxEncrypt,
      @NonNull ContainImgEditText emailEditText, @NonNull ContainImgEditText encryptEditText,
      @NonNull FontTextView tvBottomInfo, @NonNull FontTextView tvTypeTitle,
      @NonNull FilterOptionsLayout typeOptionsLayout) {
    this.rootView = rootView;
    this.checkBoxEmail = checkBoxEmail;
    this.checkBoxEncrypt = checkBoxEncrypt;
    this.emailEditText = emailEditText;
    this.encryptEditText = encryptEditText;
    this.tvBottomInfo = tvBottomInfo;
    this.tvTypeTitle = tvTypeTitle;
    this.typeOptionsLayout = typeOptionsLayout;
  }

  /**
   * The return type is narrowed from the View required by ViewBinding to ConstraintLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetTransactionExportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetTransactionExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_asset_transaction_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetTransactionExportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_box_email;
      // findChildViewById searches the whole subtree under rootView, including nested containers.
      // It returns null rather than throwing when the id is absent.
      CheckBoxView checkBoxEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxEmail == null) {
        break missingId;
      }

      id = R.id.check_box_encrypt;
      CheckBoxView checkBoxEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxEncrypt == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      ContainImgEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.encrypt_edit_text;
      ContainImgEditText encryptEditText = ViewBindings.findChildViewById(rootView, id);
      if (encryptEditText == null) {
        break missingId;
      }

      id = R.id.tv_bottom_info;
      FontTextView tvBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfo == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      FontTextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.type_options_layout;
      FilterOptionsLayout typeOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeOptionsLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The arguments must follow the
      // constructor's parameter order, since several share a type and a swap would still compile.
      return new DialogAssetTransactionExportBinding((ConstraintLayout) rootView, checkBoxEmail,
          checkBoxEncrypt, emailEditText, encryptEditText, tvBottomInfo, tvTypeTitle,
          typeOptionsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
