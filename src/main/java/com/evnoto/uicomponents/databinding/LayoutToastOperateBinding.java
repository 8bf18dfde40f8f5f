/*
 * Binds a toast layout with an action, rooted at a FrameLayout that holds an icon, a message text
 * and an operate text. Inflation feeds bind, which finds the three children by id in order and
 * throws on the first one that is absent, naming its resource.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;

public final class LayoutToastOperateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOperate;

  public LayoutToastOperateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMsg,
      @NonNull TextView tvMsg, @NonNull TextView tvOperate) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.tvMsg = tvMsg;
    this.tvOperate = tvOperate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters here. Attaching happens just below and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_toast_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastOperateBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups is iv_msg, tv_msg, tv_operate, and each break leaves id at the view
    // that was not found. For example, a layout lacking tv_operate reports tv_operate after the
    // first two succeed.
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException here.
      return new LayoutToastOperateBinding((FrameLayout) rootView, ivMsg, tvMsg, tvOperate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
