/*
 * Gives typed access to the dialog_image_important layout: a ConstraintLayout root, a
 * ShapeableImageView banner, a plain TextView for content and two FontButton actions. inflate
 * builds the view tree and passes it to bind. bind resolves the four children in order and returns
 * a holder only when all exist, so every field of a constructed instance refers to a real view.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.button.FontButton;

public final class DialogImageImportantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FontButton tvNegative;

  @NonNull
  public final FontButton tvPositive;

  public DialogImageImportantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBanner, @NonNull TextView tvContent,
      @NonNull FontButton tvNegative, @NonNull FontButton tvPositive) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageImportantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params but is never attached by the inflater itself. attachToParent
    // controls the manual addView, which requires a non-null parent.
    View root = inflater.inflate(R$layout.dialog_image_important, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageImportantBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the failing child: iv_banner,
    // tv_content, tv_negative or tv_positive, checked in that sequence.
    int id;
    missingId: {
      id = R$id.iv_banner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R$id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R$id.tv_negative;
      FontButton tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R$id.tv_positive;
      FontButton tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // The unchecked cast means bind must receive a root whose type is ConstraintLayout, or a
      // ClassCastException occurs.
      return new DialogImageImportantBinding((ConstraintLayout) rootView, ivBanner, tvContent,
          tvNegative, tvPositive);
    }
    // Only reached on a missing child. getResourceName turns the integer id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
