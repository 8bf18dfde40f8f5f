/*
 * Binds the recharge security tip dialog: a ConstraintLayout root with two buttons, a checkbox, a
 * close image, a scroll view, six Space views and two texts. The two inflate methods inflate the
 * layout and pass the root to bind. bind resolves each child by id in a fixed order and stops at
 * the first missing one, throwing with its resource name. When every lookup succeeds, it returns
 * an instance holding only final references.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class DialogRechargeSecurityTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton confirmButton;

  @NonNull
  public final CheckBoxView checkBox;

  @NonNull
  public final FontTextView contentText;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Space spacer1;

  @NonNull
  public final Space spacer2;

  @NonNull
  public final Space spacer3;

  @NonNull
  public final Space spacer4;

  @NonNull
  public final Space spacer5;

  @NonNull
  public final FontButton sendButton;

  @NonNull
  public final FontTextView titleText;

  /**
   * The order of these arguments differs from the field declarations. The two FontButton
   * parameters and the six Space parameters share a type, so swapping confirmButton with
   * sendButton, or two spacers, compiles but binds the wrong views.
   */
  public DialogRechargeSecurityTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton confirmButton, @NonNull FontButton sendButton,
      @NonNull CheckBoxView checkBox, @NonNull AppCompatImageView closeImage,
      @NonNull NestedScrollView scrollView, @NonNull Space spacer, @NonNull Space spacer1,
      @NonNull Space spacer2, @NonNull Space spacer3, @NonNull Space spacer4, @NonNull Space spacer5,
      @NonNull FontTextView contentText, @NonNull FontTextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.sendButton = sendButton;
    this.checkBox = checkBox;
    this.closeImage = closeImage;
    this.scrollView = scrollView;
    this.spacer = spacer;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.spacer3 = spacer3;
    this.spacer4 = spacer4;
    this.spacer5 = spacer5;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeSecurityTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeSecurityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so a given parent only provides layout params; the
    // manual attach below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_recharge_security_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeSecurityTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    // Every id is required, including the six spacers, so removing any of them from the layout
    // makes bind throw rather than return a partial binding.
    missingId: {
      id = R.id.btn_confirm;
      FontButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_send;
      FontButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBoxView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The spacers are looked up and kept like the other views, so each of the space through
      // space5 ids has to stay in the layout.
      id = R.id.space;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.space1;
      Space spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space spacer3 = ViewBindings.findChildViewById(rootView, id);
      if (spacer3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space spacer4 = ViewBindings.findChildViewById(rootView, id);
      if (spacer4 == null) {
        break missingId;
      }

      id = R.id.space5;
      Space spacer5 = ViewBindings.findChildViewById(rootView, id);
      if (spacer5 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all thirteen children are found; the root still has to be a
      // ConstraintLayout for the cast.
      return new DialogRechargeSecurityTipBinding((ConstraintLayout) rootView, confirmButton,
          sendButton, checkBox, closeImage, scrollView, spacer, spacer1, spacer2, spacer3, spacer4,
          spacer5, contentText, titleText);
    }
    // For example, if btn_send is missing, btn_confirm passes first, id then holds R.id.btn_send,
    // and the message names that id even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
