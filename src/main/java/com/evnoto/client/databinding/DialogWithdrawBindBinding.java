/*
 * Binds the dialog_withdraw_bind layout, a LinearLayout root, to ten child views: two FontButtons,
 * two FontTextViews, two ImageViews, two LinearLayouts and two TextViews. inflate builds the tree
 * and calls bind, which resolves the children one by one in a fixed order. It either returns the
 * filled binding or stops at the first missing id and throws with that id's resource name. The
 * fields are final, so a binding keeps the views found when it was built.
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
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogWithdrawBindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButton btnNext;

  @NonNull
  public final FontTextView descTxt;

  @NonNull
  public final ImageView ivVerify1;

  @NonNull
  public final ImageView ivVerify2;

  @NonNull
  public final LinearLayout linVerify1;

  @NonNull
  public final LinearLayout linVerify2;

  @NonNull
  public final FontButton tvCancel;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final TextView tvVerify1;

  @NonNull
  public final TextView tvVerify2;

  public DialogWithdrawBindBinding(@NonNull LinearLayout rootView, @NonNull FontButton btnNext,
      @NonNull FontTextView descTxt, @NonNull ImageView ivVerify1, @NonNull ImageView ivVerify2,
      @NonNull LinearLayout linVerify1, @NonNull LinearLayout linVerify2,
      @NonNull FontButton tvCancel, @NonNull FontTextView tvTitle, @NonNull TextView tvVerify1,
      @NonNull TextView tvVerify2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.descTxt = descTxt;
    this.ivVerify1 = ivVerify1;
    this.ivVerify2 = ivVerify2;
    this.linVerify1 = linVerify1;
    this.linVerify2 = linVerify2;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvVerify1 = tvVerify1;
    this.tvVerify2 = tvVerify2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below by hand rather than by the inflater; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_withdraw_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawBindBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in field order from btn_next to tv_verify2. For example, a layout lacking
      // iv_verify2 breaks out with id still equal to R.id.iv_verify2, and the six checks after it
      // never run.
      id = R.id.btn_next;
      FontButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.desc_txt;
      FontTextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.iv_verify1;
      ImageView ivVerify1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify1 == null) {
        break missingId;
      }

      id = R.id.iv_verify2;
      ImageView ivVerify2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify2 == null) {
        break missingId;
      }

      id = R.id.lin_verify1;
      LinearLayout linVerify1 = ViewBindings.findChildViewById(rootView, id);
      if (linVerify1 == null) {
        break missingId;
      }

      id = R.id.lin_verify2;
      LinearLayout linVerify2 = ViewBindings.findChildViewById(rootView, id);
      if (linVerify2 == null) {
        break missingId;
      }

      // The tvCancel field has type FontButton, so the view with the tv_cancel id must be a
      // FontButton or the assignment fails with ClassCastException.
      id = R.id.tv_cancel;
      FontButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify1;
      TextView tvVerify1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify1 == null) {
        break missingId;
      }

      id = R.id.tv_verify2;
      TextView tvVerify2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogWithdrawBindBinding((LinearLayout) rootView, btnNext, descTxt, ivVerify1,
          ivVerify2, linVerify1, linVerify2, tvCancel, tvTitle, tvVerify1, tvVerify2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
