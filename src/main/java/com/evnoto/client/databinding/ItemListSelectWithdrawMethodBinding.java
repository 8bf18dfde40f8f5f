/*
 * Binds a ConstraintLayout row with start and end icons, title and content FontTextViews, and a
 * divider view. inflate builds the tree and passes it to bind. bind finds the five children by id
 * in order, throws naming the first one that is absent, and otherwise creates an instance holding
 * all of them with the root.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemListSelectWithdrawMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgEndIcon;

  @NonNull
  public final AppCompatImageView imgStartIcon;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Declared as plain View, so any view class with this id binds; only View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  public ItemListSelectWithdrawMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEndIcon, @NonNull AppCompatImageView imgStartIcon,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgEndIcon = imgEndIcon;
    this.imgStartIcon = imgStartIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSelectWithdrawMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSelectWithdrawMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params. The later
    // addView runs only when attachToParent is true, and in that case the parent must not be null.
    View root = inflater.inflate(R.layout.item_list_select_withdraw_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSelectWithdrawMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups follow this order: end icon, start icon, content, title, divider. When several are
      // absent, the exception names the earliest; for example, with img_start_icon and tv_title
      // both missing, it names img_start_icon.
      id = R.id.img_end_icon;
      // The local's type sets the cast on the generic lookup, so a view with this id that is not
      // an AppCompatImageView throws ClassCastException rather than the missing-view error.
      AppCompatImageView imgEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEndIcon == null) {
        break missingId;
      }

      id = R.id.img_start_icon;
      AppCompatImageView imgStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgStartIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another class throws ClassCastException
      // after all five children were found.
      return new ItemListSelectWithdrawMethodBinding((ConstraintLayout) rootView, imgEndIcon,
          imgStartIcon, tvContent, tvTitle, viewDivider);
    }
    // id still holds the value assigned just before the break, so the message names the missing
    // view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
