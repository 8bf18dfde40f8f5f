/*
 * Binds the five named children of the dialog_second_confirm_tips layout (two buttons, an image
 * and two text views) to final fields on a LinearLayout root. The inflate overloads build the tree
 * and delegate to bind. bind resolves each child in turn, then either constructs the binding or
 * throws, naming the first id it could not find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogSecondConfirmTipsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose root is another type fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButton btnCancel;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final AppCompatImageView imgIconTop;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  public DialogSecondConfirmTipsBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton btnCancel, @NonNull FontButton btnConfirm,
      @NonNull AppCompatImageView imgIconTop, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgIconTop = imgIconTop;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondConfirmTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondConfirmTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view as the layout root while
    // still letting parent supply layout parameters.
    View root = inflater.inflate(R.layout.dialog_second_confirm_tips, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondConfirmTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order btn_cancel, btn_confirm, img_icon_top, tv_content, tv_title. If
    // both buttons are missing, only btn_cancel is reported, because the first failed check breaks
    // out at once.
    missingId: {
      id = R.id.btn_cancel;
      FontButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_icon_top;
      AppCompatImageView imgIconTop = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSecondConfirmTipsBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          imgIconTop, tvContent, tvTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
