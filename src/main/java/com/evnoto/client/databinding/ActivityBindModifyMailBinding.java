/*
 * Gives typed, final references to the fifteen required child views of the
 * activity_bind_modify_mail layout and to its LinearLayout root. These include an email field,
 * four FunctionEditText inputs, their title texts, a confirm button and a toolbar. The inflate
 * overloads create the tree and call bind. bind looks up each ID in a fixed sequence and builds
 * the instance only when all are present, otherwise it throws a NullPointerException with the
 * first missing ID's resource name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.edittext.FunctionEditText;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.AccountEmailEditText;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityBindModifyMailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final TextView changeFunction;

  @NonNull
  public final AccountEmailEditText emailEdit;

  @NonNull
  public final FunctionEditText funGoogle;

  @NonNull
  public final FunctionEditText funMail;

  @NonNull
  public final FunctionEditText funMobile;

  @NonNull
  public final FunctionEditText funSubstituteVerify;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView tvGoogleCodeTitle;

  @NonNull
  public final TextView tvMailTitle;

  @NonNull
  public final TextView tvMailVerfyTitle;

  @NonNull
  public final TextView tvMobileCodeTitle;

  @NonNull
  public final TextView tvOtherFunction;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final FontTextView tvTitle;

  public ActivityBindModifyMailBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton btnConfirm, @NonNull TextView changeFunction,
      @NonNull AccountEmailEditText emailEdit, @NonNull FunctionEditText funGoogle,
      @NonNull FunctionEditText funMail, @NonNull FunctionEditText funMobile,
      @NonNull FunctionEditText funSubstituteVerify, @NonNull KcexToolbar toolbar,
      @NonNull TextView tvGoogleCodeTitle, @NonNull TextView tvMailTitle,
      @NonNull TextView tvMailVerfyTitle, @NonNull TextView tvMobileCodeTitle,
      @NonNull TextView tvOtherFunction, @NonNull TextView tvTips, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.changeFunction = changeFunction;
    this.emailEdit = emailEdit;
    this.funGoogle = funGoogle;
    this.funMail = funMail;
    this.funMobile = funMobile;
    this.funSubstituteVerify = funSubstituteVerify;
    this.toolbar = toolbar;
    this.tvGoogleCodeTitle = tvGoogleCodeTitle;
    this.tvMailTitle = tvMailTitle;
    this.tvMailVerfyTitle = tvMailVerfyTitle;
    this.tvMobileCodeTitle = tvMobileCodeTitle;
    this.tvOtherFunction = tvOtherFunction;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindModifyMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the inflated root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindModifyMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added by hand only when attachToParent is true. A
    // null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.activity_bind_modify_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindModifyMailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all lookups one failure exit. Each step assigns id before searching,
    // so a break leaves id on the absent view. For example, with fun_google present but fun_mail
    // absent, the message names fun_mail.
    missingId: {
      // Lookups follow field order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.btn_confirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.changeFunction;
      TextView changeFunction = ViewBindings.findChildViewById(rootView, id);
      if (changeFunction == null) {
        break missingId;
      }

      id = R.id.email_edit;
      AccountEmailEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.fun_google;
      FunctionEditText funGoogle = ViewBindings.findChildViewById(rootView, id);
      if (funGoogle == null) {
        break missingId;
      }

      id = R.id.fun_mail;
      FunctionEditText funMail = ViewBindings.findChildViewById(rootView, id);
      if (funMail == null) {
        break missingId;
      }

      id = R.id.fun_mobile;
      FunctionEditText funMobile = ViewBindings.findChildViewById(rootView, id);
      if (funMobile == null) {
        break missingId;
      }

      id = R.id.fun_substitute_verify;
      FunctionEditText funSubstituteVerify = ViewBindings.findChildViewById(rootView, id);
      if (funSubstituteVerify == null) {
        break missingId;
      }

      // The same R.id.toolbar is used by other bindings in this package. Since findChildViewById
      // searches only under this root, the match always comes from this layout.
      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_google_code_title;
      TextView tvGoogleCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_mail_title;
      TextView tvMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMailTitle == null) {
        break missingId;
      }

      id = R.id.tv_mail_verfy_title;
      TextView tvMailVerfyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMailVerfyTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile_code_title;
      TextView tvMobileCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_function;
      TextView tvOtherFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFunction == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups succeed. The cast requires the layout root
      // to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityBindModifyMailBinding((LinearLayout) rootView, btnConfirm, changeFunction,
          emailEdit, funGoogle, funMail, funMobile, funSubstituteVerify, toolbar, tvGoogleCodeTitle,
          tvMailTitle, tvMailVerfyTitle, tvMobileCodeTitle, tvOtherFunction, tvTips, tvTitle);
    }
    // getResourceName converts the int left in id into a full resource name, so the message shows
    // a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
