/*
 * Gives typed access to the views of the dialog_share_image_preview layout through public final
 * fields. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * five required ids beneath that root and hands the views to the constructor, and it can also wrap
 * a tree that was inflated elsewhere. A missing id stops construction with an exception, so a
 * built instance never holds a null field.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;

public final class DialogShareImagePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnSave;

  @NonNull
  public final FontButton btnShare;

  @NonNull
  public final ImageView ivShareImage;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final ImageView tvClose;

  public DialogShareImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnSave, @NonNull FontButton btnShare, @NonNull ImageView ivShareImage,
      @NonNull LinearLayout layoutBtn, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.ivShareImage = ivShareImage;
    this.layoutBtn = layoutBtn;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives the inflater no container to generate layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent rather
    // than the layout root that bind needs. When attachToParent is true the root is added by hand
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareImagePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      FontButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FontButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_share_image;
      ImageView ivShareImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImage == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new DialogShareImagePreviewBinding((ConstraintLayout) rootView, btnSave, btnShare,
          ivShareImage, layoutBtn, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
