/*
 * Maps the second-version registration layout to typed fields: email, phone, password and referral
 * inputs, the next button, a popup email list, several labels and images, and a nested fast-login
 * binding. Both inflate overloads end in bind. bind finds each required child by ID in a fixed
 * order, wraps the fast-login subtree in its own binding, and takes layout directly from the root.
 * Any missing ID aborts with a NullPointerException that names it. Because rootView and layout
 * point to the same ConstraintLayout, changes made through either field affect the same view.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.AccountEmailEditText;
import com.evnoto.uicomponents.edit.ClearEditText;
import com.evnoto.uicomponents.edit.MobileEditText;
import com.evnoto.uicomponents.edit.Pwd2EditText;
import com.evnoto.uicomponents.text.FontTextView;

public final class ActivityRegisterV2Binding implements ViewBinding {
  /**
   * This is the layout root, which getRoot returns. bind also stores this same object in the
   * layout field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnNext;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final AccountEmailEditText editEmail;

  @NonNull
  public final MobileEditText editPhone;

  @NonNull
  public final Pwd2EditText editPwd;

  @NonNull
  public final ClearEditText editReferralId;

  /**
   * This field holds a nested binding rather than a View; its own views are reached through this
   * object, and the subtree's root is whatever view carries the fastLogin ID.
   */
  @NonNull
  public final LayoutFastLoginBinding fastLogin;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReferralExpand;

  @NonNull
  public final CardView layoutPopEmail;

  @NonNull
  public final RecyclerView popMailList;

  /**
   * Not looked up by ID: bind fills it with the cast root itself, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvReferralId;

  @NonNull
  public final FontTextView tvRegisterTitle;

  @NonNull
  public final TextView tvSwitchType;

  /**
   * Stores all twenty references without checks. Callers that skip bind must make sure layout and
   * rootView are consistent themselves.
   */
  public ActivityRegisterV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnNext, @NonNull View contentView,
      @NonNull AccountEmailEditText editEmail, @NonNull MobileEditText editPhone,
      @NonNull Pwd2EditText editPwd, @NonNull ClearEditText editReferralId,
      @NonNull LayoutFastLoginBinding fastLogin, @NonNull ImageView ivBgTop,
      @NonNull ImageView ivClose, @NonNull ImageView ivReferralExpand,
      @NonNull CardView layoutPopEmail, @NonNull RecyclerView popMailList,
      @NonNull ConstraintLayout layout, @NonNull TextView tvAccount, @NonNull TextView tvLogin,
      @NonNull TextView tvPwd, @NonNull TextView tvReferralId,
      @NonNull FontTextView tvRegisterTitle, @NonNull TextView tvSwitchType) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.contentView = contentView;
    this.editEmail = editEmail;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.editReferralId = editReferralId;
    this.fastLogin = fastLogin;
    this.ivBgTop = ivBgTop;
    this.ivClose = ivClose;
    this.ivReferralExpand = ivReferralExpand;
    this.layoutPopEmail = layoutPopEmail;
    this.popMailList = popMailList;
    this.layout = layout;
    this.tvAccount = tvAccount;
    this.tvLogin = tvLogin;
    this.tvPwd = tvPwd;
    this.tvReferralId = tvReferralId;
    this.tvRegisterTitle = tvRegisterTitle;
    this.tvSwitchType = tvSwitchType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the root
    // manually below. A null parent combined with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_register_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterV2Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path after the block can report which ID
    // failed.
    int id;
    // The lookups run in a fixed order, and the first null breaks out of the block. For example,
    // if iv_close and tv_login were both absent, iv_close would be the one reported, since it
    // comes first.
    missingId: {
      id = R.id.btn_next;
      FontButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.content_view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edit_email;
      AccountEmailEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      MobileEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      Pwd2EditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.edit_referral_id;
      ClearEditText editReferralId = ViewBindings.findChildViewById(rootView, id);
      if (editReferralId == null) {
        break missingId;
      }

      // The fast-login include is first located as a plain View and null-checked here, so its
      // absence is reported like any other missing ID.
      id = R.id.fastLogin;
      View fastLogin = ViewBindings.findChildViewById(rootView, id);
      if (fastLogin == null) {
        break missingId;
      }
      // Converts the found subtree into its own binding. That call is not inside this labeled
      // block's error handling, so anything it throws propagates unchanged.
      LayoutFastLoginBinding binding_fastLogin = LayoutFastLoginBinding.bind(fastLogin);

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_referral_expand;
      ImageView ivReferralExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralExpand == null) {
        break missingId;
      }

      id = R.id.layout_pop_email;
      CardView layoutPopEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopEmail == null) {
        break missingId;
      }

      id = R.id.pop_mail_list;
      RecyclerView popMailList = ViewBindings.findChildViewById(rootView, id);
      if (popMailList == null) {
        break missingId;
      }

      // The cast happens here, between lookups and without assigning id. If the root is not a
      // ConstraintLayout, a ClassCastException is raised at this point rather than the
      // missing-view message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_referral_id;
      TextView tvReferralId = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralId == null) {
        break missingId;
      }

      id = R.id.tv_register_title;
      FontTextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch_type;
      TextView tvSwitchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchType == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it refers to the same object as layout.
      return new ActivityRegisterV2Binding((ConstraintLayout) rootView, btnNext, contentView,
          editEmail, editPhone, editPwd, editReferralId, binding_fastLogin, ivBgTop, ivClose,
          ivReferralExpand, layoutPopEmail, popMailList, layout, tvAccount, tvLogin, tvPwd,
          tvReferralId, tvRegisterTitle, tvSwitchType);
    }
    // Runs only after a break. The resource name, in the form package:id/entry, of the last
    // assigned ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
