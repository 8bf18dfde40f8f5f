/*
 * Maps the password-reset second step layout to typed fields: two password inputs with their hint
 * labels, a tip label, a title, a back image and the confirm button. The inflate overloads parse
 * the layout resource and hand the root to bind. bind resolves all eight IDs in a fixed order
 * before constructing the holder. Any missing ID produces a NullPointerException naming its
 * resource. The root must be a LinearLayout for the final cast to succeed.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.Pwd2EditText;
import com.evnoto.uicomponents.text.FontTextView;

public final class ActivityResetPwdNextStepBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; every other field lies beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButton confirmResetBtn;

  @NonNull
  public final Pwd2EditText editPwd;

  /**
   * A second Pwd2EditText found under its own ID, separate from editPwd, so each one can be read
   * independently.
   */
  @NonNull
  public final Pwd2EditText editPwdConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirmPasswordHint;

  @NonNull
  public final TextView tvPasswordHint;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Copies the references without checking them; only bind guarantees that each one was actually
   * found in the layout.
   */
  public ActivityResetPwdNextStepBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton confirmResetBtn, @NonNull Pwd2EditText editPwd,
      @NonNull Pwd2EditText editPwdConfirm, @NonNull ImageView ivBack,
      @NonNull TextView tvConfirmPasswordHint, @NonNull TextView tvPasswordHint,
      @NonNull TextView tvTip, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.confirmResetBtn = confirmResetBtn;
    this.editPwd = editPwd;
    this.editPwdConfirm = editPwdConfirm;
    this.ivBack = ivBack;
    this.tvConfirmPasswordHint = tvConfirmPasswordHint;
    this.tvPasswordHint = tvPasswordHint;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdNextStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does that when requested, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_reset_pwd_next_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdNextStepBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so that, after a break, the error path can name it.
    int id;
    // Lookups happen one at a time in a fixed order, and the first null breaks out. For example,
    // if edit_pwd and tv_title were both missing, edit_pwd would be named.
    missingId: {
      id = R.id.confirm_reset_btn;
      FontButton confirmResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmResetBtn == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      Pwd2EditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.edit_pwd_confirm;
      Pwd2EditText editPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editPwdConfirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password_hint;
      TextView tvConfirmPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordHint == null) {
        break missingId;
      }

      id = R.id.tv_password_hint;
      TextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups succeeded by this point. The cast throws ClassCastException if the top-level
      // element is not a LinearLayout.
      return new ActivityResetPwdNextStepBinding((LinearLayout) rootView, confirmResetBtn, editPwd,
          editPwdConfirm, ivBack, tvConfirmPasswordHint, tvPasswordHint, tvTip, tvTitle);
    }
    // Only runs after a break. It turns the failed numeric ID into its package:id/entry resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
