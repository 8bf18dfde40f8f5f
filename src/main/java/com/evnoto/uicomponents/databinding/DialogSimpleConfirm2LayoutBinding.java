/*
 * Holds typed references to the second simple confirm dialog layout: a LinearLayout root and four
 * FontTextView children. Two of those serve as negative and positive actions, typed as
 * FontTextView rather than Button. inflate feeds the new tree to bind, which checks each child in
 * sequence and builds the holder only when all four are found. Otherwise it throws naming the
 * first missing id.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogSimpleConfirm2LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView btnNegative;

  @NonNull
  public final FontTextView btnPositive;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  public DialogSimpleConfirm2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btnNegative, @NonNull FontTextView btnPositive,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleConfirm2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleConfirm2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout params, with attaching done separately. A
    // true attachToParent therefore depends on a non-null parent.
    View root = inflater.inflate(R$layout.dialog_simple_confirm2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleConfirm2LayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when the labeled block exits early, id identifies
    // the view that was missing rather than an earlier one.
    int id;
    missingId: {
      id = R$id.btn_negative;
      FontTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R$id.btn_positive;
      FontTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R$id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R$id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a view from a layout with another
      // root type raises ClassCastException here.
      return new DialogSimpleConfirm2LayoutBinding((LinearLayout) rootView, btnNegative,
          btnPositive, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
