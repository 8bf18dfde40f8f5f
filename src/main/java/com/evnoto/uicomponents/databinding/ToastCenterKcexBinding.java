/*
 * Binds the toast_center_kcex layout, whose ConstraintLayout root contains an inner
 * ConstraintLayout for the toast content, a status image and a message TextView. Inflation and
 * binding follow the same path as the LinearLayout bindings in this package, but the root and
 * getRoot are typed as ConstraintLayout. bind returns a binding with all three children set, or
 * throws naming the first missing id.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;

public final class ToastCenterKcexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToastContent;

  @NonNull
  public final ImageView ivStatusImg;

  @NonNull
  public final TextView tvToastMsg;

  public ToastCenterKcexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToastContent, @NonNull ImageView ivStatusImg,
      @NonNull TextView tvToastMsg) {
    this.rootView = rootView;
    this.clToastContent = clToastContent;
    this.ivStatusImg = ivStatusImg;
    this.tvToastMsg = tvToastMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCenterKcexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCenterKcexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the result is the ConstraintLayout root. The
    // optional addView below then attaches that same root, and bind receives it.
    View root = inflater.inflate(R.layout.toast_center_kcex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCenterKcexBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order is content container, then status image, then message, and only the first
    // missing view is reported.
    missingId: {
      id = R.id.cl_toast_content;
      ConstraintLayout clToastContent = ViewBindings.findChildViewById(rootView, id);
      if (clToastContent == null) {
        break missingId;
      }

      id = R.id.iv_status_img;
      ImageView ivStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImg == null) {
        break missingId;
      }

      id = R.id.tv_toast_msg;
      TextView tvToastMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvToastMsg == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout. Any other type throws
      // ClassCastException, even when all three children are found.
      return new ToastCenterKcexBinding((ConstraintLayout) rootView, clToastContent, ivStatusImg,
          tvToastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
