/*
 * Binds a status layout rooted at a ConstraintLayout that holds a FontButton, an ImageView, a
 * LinearLayout and a FontTextView. The inflate overloads create the tree and hand it to bind,
 * which looks up each child by id in a fixed order and stops at the first absent one. The root
 * doubles as layoutStatus, so only four of the five child fields need a search.
 */
package com.evnoto.uicomponents.databinding;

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

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnClick;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final FontTextView tvStatus;

  public LayoutStatusBinding(@NonNull ConstraintLayout rootView, @NonNull FontButton btnClick,
      @NonNull ImageView ivStatus, @NonNull ConstraintLayout layoutStatus,
      @NonNull LinearLayout linearStatus, @NonNull FontTextView tvStatus) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.ivStatus = ivStatus;
    this.layoutStatus = layoutStatus;
    this.linearStatus = linearStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_click, iv_status, linear_status, tv_status. On the first null
    // the block is left with id set to that entry: if btn_click is found but iv_status is not, the
    // error names iv_status and the later ids are never checked.
    missingId: {
      id = R.id.btn_click;
      FontButton btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // layoutStatus is not searched for; it is the root view cast to ConstraintLayout, the same
      // object stored in rootView.
      ConstraintLayout layoutStatus = (ConstraintLayout) rootView;

      id = R.id.linear_status;
      LinearLayout linearStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      FontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new LayoutStatusBinding((ConstraintLayout) rootView, btnClick, ivStatus, layoutStatus,
          linearStatus, tvStatus);
    }
    // getResourceName turns the failing integer id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
