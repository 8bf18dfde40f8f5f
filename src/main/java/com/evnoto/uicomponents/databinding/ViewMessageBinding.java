/*
 * Holds the parts of a message view: start icon, title, content, close icon and a ConstraintLayout
 * with the id message_root_layout. inflate places the layout content inside the given parent and
 * binds that parent. bind searches below the given view for five ids in a fixed order and throws a
 * NullPointerException naming the first one not found, so a returned binding never has an empty
 * field.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.text.FontTextView;

import java.util.Objects;

public final class ViewMessageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FontTextView content;

  /**
   * A child found by id below rootView and separate from it. After inflate, rootView is the
   * caller's parent and this layout sits beneath it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final FontTextView title;

  public ViewMessageBinding(@NonNull View rootView, @NonNull ImageView closeIcon,
      @NonNull FontTextView content, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView startIcon, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.content = content;
    this.rootLayout = rootLayout;
    this.startIcon = startIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching happens inside this call because parent is given without an attach flag, so no
    // addView step follows.
    inflater.inflate(R.layout.view_message, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // The search order decides the error message: close icon, content, root layout, start icon,
    // then title. If title and close icon are both absent, the message names message_close_icon.
    missingId: {
      id = R.id.message_close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.message_content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.message_root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.message_start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.message_title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewMessageBinding(rootView, closeIcon, content, rootLayout, startIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
