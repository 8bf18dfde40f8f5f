/*
 * Gives typed access to a layout made of a LinearLayout root with a close ImageView, a FrameLayout
 * around it, a FontTextView title, and two plain divider views above and below the title. inflate
 * builds the tree and passes it to bind. bind resolves the five children in a fixed order and
 * throws with the resource name of the first one it cannot find. A returned binding therefore has
 * all six references set.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutDialogHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up on its own through findChildViewById, which searches every child of the root in
   * depth. The same lookup also finds this view even though it may sit inside layoutClose.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout layoutClose;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewTitleBottomDivider;

  @NonNull
  public final View viewTitleTopDivider;

  public LayoutDialogHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull FrameLayout layoutClose, @NonNull FontTextView tvTitle,
      @NonNull View viewTitleBottomDivider, @NonNull View viewTitleTopDivider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutClose = layoutClose;
    this.tvTitle = tvTitle;
    this.viewTitleBottomDivider = viewTitleBottomDivider;
    this.viewTitleTopDivider = viewTitleTopDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only derives layout params from the parent. The root
    // joins the parent below only when attachToParent is true.
    View root = inflater.inflate(R$layout.layout_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHeaderBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Order is iv_close, layout_close, tv_title, view_title_bottom_divider,
      // view_title_top_divider. Example: a layout with the first three but no bottom divider fails
      // on the fourth lookup, and the message names view_title_bottom_divider. The top divider is
      // not checked in that case.
      id = R$id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R$id.layout_close;
      FrameLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R$id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R$id.view_title_bottom_divider;
      View viewTitleBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBottomDivider == null) {
        break missingId;
      }

      id = R$id.view_title_top_divider;
      View viewTitleTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTopDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // five children were found.
      return new LayoutDialogHeaderBinding((LinearLayout) rootView, ivClose, layoutClose, tvTitle,
          viewTitleBottomDivider, viewTitleTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
