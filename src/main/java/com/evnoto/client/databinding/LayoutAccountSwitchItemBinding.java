/*
 * Binds an account-switch row whose root is a SwipeMenuLayout wrapping a ConstraintLayout content
 * view, plus account, current-use, delete, check-icon and UID views. bind looks up the content
 * view and five other views by ID but takes the swipe menu from the root itself, so rootView and
 * swipeMenu are the same object. A missing child stops bind with a NullPointerException that names
 * it.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;
import com.evnoto.uicomponents.text.FontTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class LayoutAccountSwitchItemBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * The same reference as rootView, not a separate view found by ID.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView currentUse;

  @NonNull
  public final TextView delete;

  @NonNull
  public final KcexIconTextView okIcon;

  @NonNull
  public final FontTextView uid;

  public LayoutAccountSwitchItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull TextView account, @NonNull TextView currentUse, @NonNull TextView delete,
      @NonNull KcexIconTextView okIcon, @NonNull FontTextView uid) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.swipeMenu = swipeMenu;
    this.account = account;
    this.currentUse = currentUse;
    this.delete = delete;
    this.okIcon = okIcon;
    this.uid = uid;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_account_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountSwitchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The swipe menu is the root, not a child, so it is cast rather than looked up;
      // findChildViewById searches only below rootView and would never return the root. A root of
      // another type throws ClassCastException here, after content_view was already found.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tv_account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.tv_cur_use;
      TextView currentUse = ViewBindings.findChildViewById(rootView, id);
      if (currentUse == null) {
        break missingId;
      }

      // With content_view, tv_account and tv_cur_use found, a missing tv_delete breaks out with id
      // still set to R.id.tv_delete.
      id = R.id.tv_delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.tv_icon_ok;
      KcexIconTextView okIcon = ViewBindings.findChildViewById(rootView, id);
      if (okIcon == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      FontTextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      // This cast repeats the one made for swipeMenu, so both fields receive the identical object.
      return new LayoutAccountSwitchItemBinding((SwipeMenuLayout) rootView, contentView, swipeMenu,
          account, currentUse, delete, okIcon, uid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
