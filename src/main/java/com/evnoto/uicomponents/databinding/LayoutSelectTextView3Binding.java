/*
 * Wraps a layout whose ConstraintLayout root holds two ImageViews and a TextView, bound as ivInfo,
 * ivSelect and tvContent. inflate builds the tree and passes the root to bind, adding it to a
 * parent only when asked. bind looks up iv_info, iv_select and tv_content in that order and builds
 * the binding only if all three exist, otherwise it throws naming the first one missing.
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

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;

public final class LayoutSelectTextView3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvContent;

  public LayoutSelectTextView3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInfo, @NonNull ImageView ivSelect, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.ivSelect = ivSelect;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectTextView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectTextView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the call returns the ConstraintLayout root that bind needs,
    // and the parent only supplies layout params.
    View root = inflater.inflate(R$layout.layout_select_text_view3, parent, false);
    if (attachToParent) {
      // Attaching happens only when attachToParent is true, and then the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectTextView3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and leave id on the failed view. For example, a missing
    // iv_select ends the search before tv_content is tried, and the error names iv_select.
    missingId: {
      id = R$id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R$id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R$id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // With all three children found, the root is cast to ConstraintLayout; a root of another
      // type throws a ClassCastException here.
      return new LayoutSelectTextView3Binding((ConstraintLayout) rootView, ivInfo, ivSelect,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name of the missing child, not its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
