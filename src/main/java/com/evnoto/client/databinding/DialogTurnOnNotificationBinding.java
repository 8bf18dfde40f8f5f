/*
 * Binds dialog_turn_on_notification to a holder of its ConstraintLayout root, a FontButton, a
 * close ImageView, a notification image and three AppCompatTextViews for cancel, content and
 * title. Callers inflate through either inflate overload or hand an existing root to bind. Both
 * paths reach the constructor only after all six children are found, so an instance from bind or
 * inflate carries every view.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;

public final class DialogTurnOnNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnEnable;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtNotificationsContent;

  @NonNull
  public final AppCompatTextView txtNotificationsTitle;

  public DialogTurnOnNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnEnable, @NonNull ImageView imgClose,
      @NonNull AppCompatImageView imgNotification, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtNotificationsContent,
      @NonNull AppCompatTextView txtNotificationsTitle) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.imgClose = imgClose;
    this.imgNotification = imgNotification;
    this.txtCancel = txtCancel;
    this.txtNotificationsContent = txtNotificationsContent;
    this.txtNotificationsTitle = txtNotificationsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTurnOnNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTurnOnNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes can become LayoutParams for it.
    // Attachment is left to the addView below, so the method can return the layout's root and not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_turn_on_notification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTurnOnNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with id already
    // set. Reaching the return means all six lookups succeeded.
    missingId: {
      id = R.id.btn_enable;
      // findChildViewById infers its result type from this variable. A btn_enable view that is not
      // a FontButton fails with ClassCastException on assignment instead of returning null.
      FontButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_notification;
      AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_notifications_content;
      AppCompatTextView txtNotificationsContent = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationsContent == null) {
        break missingId;
      }

      id = R.id.txt_notifications_title;
      AppCompatTextView txtNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationsTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different top element throws
      // ClassCastException here.
      return new DialogTurnOnNotificationBinding((ConstraintLayout) rootView, btnEnable, imgClose,
          imgNotification, txtCancel, txtNotificationsContent, txtNotificationsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
