/*
 * Binds the dialog_contract_share_image_preview layout to typed final fields. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up six required child views
 * by ID and passes them with the root to the constructor. A caller can also skip inflate and call
 * bind on a root it already holds. If any required child is absent, bind throws a
 * NullPointerException naming its ID, so every field of a returned binding holds a view.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class DialogContractShareImagePreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButton btnSave;

  @NonNull
  public final FontButton btnShare;

  @NonNull
  public final CheckBoxView cbNoMoreTips;

  @NonNull
  public final ShapeableImageView ivShareImage;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final KcexIconTextView tvClose;

  /**
   * Only stores the views and does no lookup or checking, so a caller using it directly must pass
   * views that come from one tree.
   */
  public DialogContractShareImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton btnSave, @NonNull FontButton btnShare, @NonNull CheckBoxView cbNoMoreTips,
      @NonNull ShapeableImageView ivShareImage, @NonNull ConstraintLayout layoutBtn,
      @NonNull KcexIconTextView tvClose) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.cbNoMoreTips = cbNoMoreTips;
    this.ivShareImage = ivShareImage;
    this.layoutBtn = layoutBtn;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractShareImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflater has no parent to build layout params from, and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractShareImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is left to the step below. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.dialog_contract_share_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractShareImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its check, so after a break id holds the first missing view's ID.
    // For example, if btn_save is found and btn_share is not, the message names btn_share and
    // later views are never looked up.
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

      id = R.id.cb_no_more_tips;
      CheckBoxView cbNoMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (cbNoMoreTips == null) {
        break missingId;
      }

      id = R.id.iv_share_image;
      ShapeableImageView ivShareImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImage == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.tv_close;
      KcexIconTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogContractShareImagePreviewBinding((LinearLayout) rootView, btnSave, btnShare,
          cbNoMoreTips, ivShareImage, layoutBtn, tvClose);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
