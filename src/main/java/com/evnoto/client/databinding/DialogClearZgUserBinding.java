/*
 * Binds a dialog layout with a confirm button, a close icon, an icon and a content text on a
 * ConstraintLayout root. inflate produces the view tree and hands its root to bind, which looks up
 * btn_confirm, iv_close, iv_icon and tv_content in that order. It throws NullPointerException
 * naming the first one not found. A returned instance therefore holds all four children alongside
 * the root, and callers reach them through the public fields.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogClearZgUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton confirmButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FontTextView content;

  public DialogClearZgUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton confirmButton, @NonNull ImageView closeIcon, @NonNull ImageView icon,
      @NonNull FontTextView content) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.icon = icon;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearZgUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearZgUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so that parent only supplies layout parameters.
    // The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_clear_zg_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearZgUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block is a single exit for every failed lookup; id keeps the last id tried,
    // which is the missing one.
    missingId: {
      id = R.id.btn_confirm;
      FontButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise ClassCastException.
      return new DialogClearZgUserBinding((ConstraintLayout) rootView, confirmButton, closeIcon,
          icon, content);
    }
    // Converts the numeric id to its resource name, for example one ending in id/iv_icon, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
