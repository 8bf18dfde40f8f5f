/*
 * Holds typed references to the views of the activity_google_cer_verify layout: a toolbar, three
 * FunctionEditText inputs, a FontButton and several text views. Callers get an instance from
 * inflate, which inflates the layout and then binds it, or from bind on an existing root. bind
 * requires all eleven child ids and throws an exception naming the first one it fails to find, so
 * a partly matching layout never yields a binding.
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
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityGoogleCerVerifyBinding implements ViewBinding {
  /**
   * The top-level LinearLayout that getRoot returns; bind casts the given root to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView changeFunction;

  @NonNull
  public final FunctionEditText funGoogle;

  @NonNull
  public final FunctionEditText funMobile;

  @NonNull
  public final FunctionEditText funSecondMobile;

  @NonNull
  public final FontButton submitBtn;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView tvGoogleTitle;

  @NonNull
  public final TextView tvOtherFunction;

  @NonNull
  public final TextView tvSendMobileTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Stores each view as passed, with no lookup or validation of its own.
   */
  public ActivityGoogleCerVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeFunction, @NonNull FunctionEditText funGoogle,
      @NonNull FunctionEditText funMobile, @NonNull FunctionEditText funSecondMobile,
      @NonNull FontButton submitBtn, @NonNull KcexToolbar toolbar, @NonNull TextView tvGoogleTitle,
      @NonNull TextView tvOtherFunction, @NonNull TextView tvSendMobileTitle,
      @NonNull TextView tvTips, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.changeFunction = changeFunction;
    this.funGoogle = funGoogle;
    this.funMobile = funMobile;
    this.funSecondMobile = funSecondMobile;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.tvGoogleTitle = tvGoogleTitle;
    this.tvOtherFunction = tvOtherFunction;
    this.tvSendMobileTitle = tvSendMobileTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and gets no parent layout params.
   */
  @NonNull
  public static ActivityGoogleCerVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the root is added to it afterwards when
   * attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityGoogleCerVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_google_cer_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in field order and stops at the first one missing. For example, if
   * fun_mobile is absent, changeFunction and funGoogle are found first, id is left at
   * R.id.fun_mobile, and the exception names it; views after it are never looked up.
   */
  @NonNull
  public static ActivityGoogleCerVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.changeFunction;
      TextView changeFunction = ViewBindings.findChildViewById(rootView, id);
      if (changeFunction == null) {
        break missingId;
      }

      id = R.id.fun_google;
      FunctionEditText funGoogle = ViewBindings.findChildViewById(rootView, id);
      if (funGoogle == null) {
        break missingId;
      }

      id = R.id.fun_mobile;
      FunctionEditText funMobile = ViewBindings.findChildViewById(rootView, id);
      if (funMobile == null) {
        break missingId;
      }

      id = R.id.fun_second_mobile;
      FunctionEditText funSecondMobile = ViewBindings.findChildViewById(rootView, id);
      if (funSecondMobile == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      FontButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_google_title;
      TextView tvGoogleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_function;
      TextView tvOtherFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFunction == null) {
        break missingId;
      }

      id = R.id.tv_send_mobile_title;
      TextView tvSendMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMobileTitle == null) {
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

      // Reached only after all eleven lookups returned a view; the root must be a LinearLayout for
      // this cast.
      return new ActivityGoogleCerVerifyBinding((LinearLayout) rootView, changeFunction, funGoogle,
          funMobile, funSecondMobile, submitBtn, toolbar, tvGoogleTitle, tvOtherFunction,
          tvSendMobileTitle, tvTips, tvTitle);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
