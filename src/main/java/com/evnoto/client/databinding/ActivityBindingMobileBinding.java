/*
 * Holds typed, final references to the fifteen required child views of the activity_binding_mobile
 * layout under its LinearLayout root. These include a MobileEditText, four FunctionEditText inputs
 * with their title texts, a submit button and a toolbar. The inflate overloads build the tree and
 * pass the root to bind. bind looks up each ID in order, and the first one absent from the tree
 * ends binding with a NullPointerException carrying its resource name.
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
import com.evnoto.uicomponents.edit.MobileEditText;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityBindingMobileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView changeFunction;

  @NonNull
  public final FunctionEditText funMail;

  @NonNull
  public final FunctionEditText funMobile;

  @NonNull
  public final FunctionEditText funOldMobile;

  @NonNull
  public final FunctionEditText funSubstituteEmail;

  @NonNull
  public final MobileEditText mobileEdit;

  @NonNull
  public final FontButton submitBtn;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView tvMailVerfyTitle;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvMobileVerfyTitle;

  @NonNull
  public final TextView tvOldMobileVerfyTitle;

  @NonNull
  public final TextView tvOtherFunction;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Assigns the views as given, with no null checks. Only bind checks that each one exists, so
   * direct callers must supply every view themselves.
   */
  public ActivityBindingMobileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeFunction, @NonNull FunctionEditText funMail,
      @NonNull FunctionEditText funMobile, @NonNull FunctionEditText funOldMobile,
      @NonNull FunctionEditText funSubstituteEmail, @NonNull MobileEditText mobileEdit,
      @NonNull FontButton submitBtn, @NonNull KcexToolbar toolbar,
      @NonNull TextView tvMailVerfyTitle, @NonNull TextView tvMobileTitle,
      @NonNull TextView tvMobileVerfyTitle, @NonNull TextView tvOldMobileVerfyTitle,
      @NonNull TextView tvOtherFunction, @NonNull TextView tvTips, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.changeFunction = changeFunction;
    this.funMail = funMail;
    this.funMobile = funMobile;
    this.funOldMobile = funOldMobile;
    this.funSubstituteEmail = funSubstituteEmail;
    this.mobileEdit = mobileEdit;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.tvMailVerfyTitle = tvMailVerfyTitle;
    this.tvMobileTitle = tvMobileTitle;
    this.tvMobileVerfyTitle = tvMobileVerfyTitle;
    this.tvOldMobileVerfyTitle = tvOldMobileVerfyTitle;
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
  public static ActivityBindingMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root receives no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs detached, and the root is attached afterwards only on request. When
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_binding_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingMobileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this block leaves id naming the
    // view that was not found. For example, if mobile_edit is missing while the four
    // FunctionEditText views exist, the thrown message names mobile_edit.
    missingId: {
      id = R.id.changeFunction;
      TextView changeFunction = ViewBindings.findChildViewById(rootView, id);
      if (changeFunction == null) {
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

      // fun_old_mobile and fun_mobile are separate IDs with separate fields. Each must exist on
      // its own, and the absence of either stops binding.
      id = R.id.fun_old_mobile;
      FunctionEditText funOldMobile = ViewBindings.findChildViewById(rootView, id);
      if (funOldMobile == null) {
        break missingId;
      }

      id = R.id.fun_substitute_email;
      FunctionEditText funSubstituteEmail = ViewBindings.findChildViewById(rootView, id);
      if (funSubstituteEmail == null) {
        break missingId;
      }

      id = R.id.mobile_edit;
      MobileEditText mobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      FontButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The toolbar ID is shared with other bindings in this package. The lookup still searches
      // only under this root, so it binds this layout's toolbar.
      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_mail_verfy_title;
      TextView tvMailVerfyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMailVerfyTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile_title;
      TextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile_verfy_title;
      TextView tvMobileVerfyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileVerfyTitle == null) {
        break missingId;
      }

      id = R.id.tv_old_mobile_verfy_title;
      TextView tvOldMobileVerfyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMobileVerfyTitle == null) {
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

      // This is reached only when all fifteen lookups have found their views. The cast assumes the
      // layout root is a LinearLayout, and any other root throws a ClassCastException.
      return new ActivityBindingMobileBinding((LinearLayout) rootView, changeFunction, funMail,
          funMobile, funOldMobile, funSubstituteEmail, mobileEdit, submitBtn, toolbar,
          tvMailVerfyTitle, tvMobileTitle, tvMobileVerfyTitle, tvOldMobileVerfyTitle,
          tvOtherFunction, tvTips, tvTitle);
    }
    // The int ID that failed is turned into its resource name, which makes the exception message
    // identify the layout entry that the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
