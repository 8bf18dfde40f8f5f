/*
 * Maps the registration verification-code layout to typed fields: the code input, submit button,
 * back image and five labels. The root is a LinearLayout that is also exposed as layout. The
 * inflate overloads produce the view tree and call bind. bind checks each required ID in order and
 * builds the holder only when every one resolves. Otherwise it throws a NullPointerException
 * naming the first missing resource, or a ClassCastException if the root is not a LinearLayout.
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

public final class ActivityRegisterV2VerificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same LinearLayout in the layout field as well.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButton btnSubmit;

  @NonNull
  public final FunctionEditText editVerify;

  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from the root cast rather than from an ID lookup, so it always refers to the same
   * object as rootView when built through bind.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvUnableReceive2faCode;

  @NonNull
  public final TextView tvVerifyCode;

  @NonNull
  public final TextView tvVerifyDesc;

  @NonNull
  public final TextView tvVerifyTitle;

  @NonNull
  public final TextView tvVerifyUnavailable;

  /**
   * Plain field assignment with no validation; bind is what ensures that each view exists.
   */
  public ActivityRegisterV2VerificationBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton btnSubmit, @NonNull FunctionEditText editVerify, @NonNull ImageView ivBack,
      @NonNull LinearLayout layout, @NonNull TextView tvUnableReceive2faCode,
      @NonNull TextView tvVerifyCode, @NonNull TextView tvVerifyDesc, @NonNull TextView tvVerifyTitle,
      @NonNull TextView tvVerifyUnavailable) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editVerify = editVerify;
    this.ivBack = ivBack;
    this.layout = layout;
    this.tvUnableReceive2faCode = tvUnableReceive2faCode;
    this.tvVerifyCode = tvVerifyCode;
    this.tvVerifyDesc = tvVerifyDesc;
    this.tvVerifyTitle = tvVerifyTitle;
    this.tvVerifyUnavailable = tvVerifyUnavailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterV2VerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterV2VerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_v2_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterV2VerificationBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value identifies the failing lookup in the error
    // message.
    int id;
    // The lookups proceed in a fixed order, and a null at any step breaks straight to the error
    // path. If btn_submit and iv_back were both missing, btn_submit would be reported first.
    missingId: {
      id = R.id.btn_submit;
      FontButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_verify;
      FunctionEditText editVerify = ViewBindings.findChildViewById(rootView, id);
      if (editVerify == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Casting here, mid-sequence, throws ClassCastException for a non-LinearLayout root even
      // though the earlier lookups succeeded.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_unable_receive_2fa_code;
      TextView tvUnableReceive2faCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableReceive2faCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_desc;
      TextView tvVerifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyDesc == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView tvVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_unavailable;
      TextView tvVerifyUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyUnavailable == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast again and stored as
      // rootView alongside layout.
      return new ActivityRegisterV2VerificationBinding((LinearLayout) rootView, btnSubmit,
          editVerify, ivBack, layout, tvUnableReceive2faCode, tvVerifyCode, tvVerifyDesc,
          tvVerifyTitle, tvVerifyUnavailable);
    }
    // Only reached through a break. It resolves the failed ID to its package:id/entry name so the
    // exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
