/*
 * Binds the activity_update_pwd_v2 layout to typed fields: three password inputs with their
 * titles, a next button, a close image and a tips text. inflate creates the tree and passes its
 * root to bind. bind looks up each child in a fixed order and builds the binding only if all are
 * present; otherwise it names the first missing id in a NullPointerException. The root fills two
 * fields: rootLayout and containerLayout hold the same LinearLayout, because the container comes
 * from casting the root rather than from a lookup.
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

/**
 * Fields are final and set once in the constructor. When the binding is built by bind, rootLayout
 * and containerLayout refer to one object.
 */
@SuppressWarnings("all")
public final class ActivityUpdatePwdV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FontButton nextButton;

  /**
   * This is the same instance as rootLayout when the binding is created through bind.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final Pwd2EditText newPwdEdit;

  @NonNull
  public final Pwd2EditText oldPwdEdit;

  @NonNull
  public final Pwd2EditText rePwdEdit;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView changePwdTitle;

  @NonNull
  public final TextView newPwdTitle;

  @NonNull
  public final TextView oldPwdTitle;

  @NonNull
  public final TextView rePwdTitle;

  @NonNull
  public final TextView tipsText;

  /**
   * Parameters arrive in field order. bind passes the root twice, once as rootLayout and once as
   * containerLayout.
   */
  public ActivityUpdatePwdV2Binding(@NonNull LinearLayout rootLayout,
      @NonNull FontButton nextButton, @NonNull LinearLayout containerLayout,
      @NonNull Pwd2EditText newPwdEdit, @NonNull Pwd2EditText oldPwdEdit,
      @NonNull Pwd2EditText rePwdEdit, @NonNull ImageView closeImage,
      @NonNull TextView changePwdTitle, @NonNull TextView newPwdTitle,
      @NonNull TextView oldPwdTitle, @NonNull TextView rePwdTitle, @NonNull TextView tipsText) {
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.containerLayout = containerLayout;
    this.newPwdEdit = newPwdEdit;
    this.oldPwdEdit = oldPwdEdit;
    this.rePwdEdit = rePwdEdit;
    this.closeImage = closeImage;
    this.changePwdTitle = changePwdTitle;
    this.newPwdTitle = newPwdTitle;
    this.oldPwdTitle = oldPwdTitle;
    this.rePwdTitle = rePwdTitle;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityUpdatePwdV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_pwd_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_next;
      FontButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The container is the root itself, and findChildViewById searches only below the root, so
      // it is cast here instead of looked up. This cast and the one in the return both throw a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llInputPwd = (LinearLayout) rootView;

      // The lookup order decides which id is reported. If edit_new_pwd and tv_tips are both
      // absent, the message names edit_new_pwd, because the block is left at its check.
      id = R.id.edit_new_pwd;
      Pwd2EditText newPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEdit == null) {
        break missingId;
      }

      id = R.id.edit_old_pwd;
      Pwd2EditText oldPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdEdit == null) {
        break missingId;
      }

      id = R.id.edit_re_pwd;
      Pwd2EditText rePwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (rePwdEdit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd_title;
      TextView changePwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_pwd_title;
      TextView newPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_old_pwd_title;
      TextView oldPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_re_pwd_title;
      TextView rePwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (rePwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // llInputPwd and the cast root are the same view, passed as containerLayout and rootLayout
      // respectively.
      return new ActivityUpdatePwdV2Binding((LinearLayout) rootView, nextButton, llInputPwd,
          newPwdEdit, oldPwdEdit, rePwdEdit, closeImage, changePwdTitle, newPwdTitle, oldPwdTitle,
          rePwdTitle, tipsText);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
