/*
 * Wraps the item_recharge_select_account layout and exposes its arrow icon, question icon, and
 * title and value texts. inflate builds the tree and passes the root to bind. bind looks up the
 * children and either returns a binding or throws for the first one that is missing. The root
 * ConstraintLayout is exposed twice, as rootView and as layoutSelectAccount, and both fields refer
 * to the same view object.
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

public final class ItemRechargeSelectAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSelectAccount;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final AppCompatImageView imgQuestion;

  @NonNull
  public final AppCompatTextView tvSelectAccount;

  @NonNull
  public final AppCompatTextView tvSelectAccountTitle;

  public ItemRechargeSelectAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSelectAccount, @NonNull ImageView iconArrow,
      @NonNull AppCompatImageView imgQuestion, @NonNull AppCompatTextView tvSelectAccount,
      @NonNull AppCompatTextView tvSelectAccountTitle) {
    this.rootView = rootView;
    this.layoutSelectAccount = layoutSelectAccount;
    this.iconArrow = iconArrow;
    this.imgQuestion = imgQuestion;
    this.tvSelectAccount = tvSelectAccount;
    this.tvSelectAccountTitle = tvSelectAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root rather than the parent. When
    // attachToParent is true, the view is added to the parent by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_recharge_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeSelectAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutSelectAccount is the root view itself, not a child lookup, so it can never trigger
      // the missing-view path. Because this cast runs first, a root that is not a ConstraintLayout
      // throws ClassCastException before any child is checked.
      ConstraintLayout layoutSelectAccount = (ConstraintLayout) rootView;

      // id is set before each search so that a break leaves it naming the view that was not found.
      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.img_question;
      AppCompatImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.tv_select_account;
      AppCompatTextView tvSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAccount == null) {
        break missingId;
      }

      id = R.id.tv_select_account_title;
      AppCompatTextView tvSelectAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAccountTitle == null) {
        break missingId;
      }

      // The first two constructor arguments are the same object, so changes made through
      // layoutSelectAccount also affect getRoot().
      return new ItemRechargeSelectAccountBinding((ConstraintLayout) rootView,
          layoutSelectAccount, iconArrow, imgQuestion, tvSelectAccount, tvSelectAccountTitle);
    }
    // Example: if img_question is absent, the block breaks with id still on img_question, so the
    // exception names it and the two text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
