/*
 * Binds the activity_update_pwd_verification layout to typed fields: two FunctionEditText inputs
 * with their titles, a submit button, a back image, a heading and an unavailable notice. inflate
 * builds the tree, and bind resolves each child in a fixed order. bind returns a binding only when
 * every lookup succeeds; otherwise it throws a NullPointerException that names the first missing
 * id. The container field is the root LinearLayout itself, so rootLayout and containerLayout hold
 * the same view.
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
import com.evnoto.client.mvp.ui.widget.edittext.FunctionEditText;
import com.evnoto.uicomponents.button.FontButton;

/**
 * Final fields are set once in the constructor, and nothing in this class changes them after a
 * binding is created.
 */
@SuppressWarnings("all")
public final class ActivityUpdatePwdVerificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FontButton submitButton;

  @NonNull
  public final FunctionEditText verify1Edit;

  @NonNull
  public final FunctionEditText verify2Edit;

  @NonNull
  public final ImageView backImage;

  /**
   * This is the same object as rootLayout when the binding is created by bind.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView verify1Title;

  @NonNull
  public final TextView verify2Title;

  @NonNull
  public final TextView verifyTitle;

  @NonNull
  public final TextView unavailableText;

  /**
   * bind supplies the root for both rootLayout and containerLayout. Other callers may pass
   * distinct views, since the constructor does no checks.
   */
  public ActivityUpdatePwdVerificationBinding(@NonNull LinearLayout rootLayout,
      @NonNull FontButton submitButton, @NonNull FunctionEditText verify1Edit,
      @NonNull FunctionEditText verify2Edit, @NonNull ImageView backImage,
      @NonNull LinearLayout containerLayout, @NonNull TextView verify1Title,
      @NonNull TextView verify2Title, @NonNull TextView verifyTitle,
      @NonNull TextView unavailableText) {
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.verify1Edit = verify1Edit;
    this.verify2Edit = verify2Edit;
    this.backImage = backImage;
    this.containerLayout = containerLayout;
    this.verify1Title = verify1Title;
    this.verify2Title = verify2Title;
    this.verifyTitle = verifyTitle;
    this.unavailableText = unavailableText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityUpdatePwdVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The later addView attaches the root when asked,
    // and in that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_pwd_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdVerificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_submit;
      FontButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.edit_verify1;
      FunctionEditText verify1Edit = ViewBindings.findChildViewById(rootView, id);
      if (verify1Edit == null) {
        break missingId;
      }

      id = R.id.edit_verify2;
      FunctionEditText verify2Edit = ViewBindings.findChildViewById(rootView, id);
      if (verify2Edit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // Taken from the root by a cast after the iv_back check. It does no lookup, so it cannot
      // break out and leaves id unchanged. The root cannot be found by findChildViewById, which
      // searches only its descendants.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_verify1_title;
      TextView verify1Title = ViewBindings.findChildViewById(rootView, id);
      if (verify1Title == null) {
        break missingId;
      }

      id = R.id.tv_verify2_title;
      TextView verify2Title = ViewBindings.findChildViewById(rootView, id);
      if (verify2Title == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView verifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyTitle == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, all eight children exist and the root is cast
      // for the constructor, which throws a ClassCastException if the root is not a LinearLayout.
      id = R.id.tv_verify_unavailable;
      TextView unavailableText = ViewBindings.findChildViewById(rootView, id);
      if (unavailableText == null) {
        break missingId;
      }

      return new ActivityUpdatePwdVerificationBinding((LinearLayout) rootView, submitButton,
          verify1Edit, verify2Edit, backImage, llContainer, verify1Title, verify2Title, verifyTitle,
          unavailableText);
    }
    // Reached only through a break, with id set to the lookup that returned null. getResourceName
    // gives the package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
