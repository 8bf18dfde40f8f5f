/*
 * Binds the dialog_bottom_frame layout, whose root is a LimitHeightLinearLayout, to typed fields
 * for its title row, close and back images, divider and content container. Callers inflate through
 * either inflate overload or pass an existing root to bind. bind resolves six required descendants
 * by id in a fixed order and throws on the first one absent. The root is exposed twice, as
 * rootView and rootLayout, both holding the same object.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.LimitHeightLinearLayout;

public final class DialogBottomFrameBinding implements ViewBinding {
  @NonNull
  public final LimitHeightLinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final View horizonDivider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Refers to the same view as rootView, since bind fills it by casting the root itself rather
   * than by an id lookup.
   */
  @NonNull
  public final LimitHeightLinearLayout rootLayout;

  @NonNull
  public final FontTextView tvTitle;

  public DialogBottomFrameBinding(@NonNull LimitHeightLinearLayout rootView,
      @NonNull ImageView backImg, @NonNull View horizonDivider, @NonNull ImageView ivClose,
      @NonNull FrameLayout layoutContainer, @NonNull ConstraintLayout layoutTitle,
      @NonNull LimitHeightLinearLayout rootLayout, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.horizonDivider = horizonDivider;
    this.ivClose = ivClose;
    this.layoutContainer = layoutContainer;
    this.layoutTitle = layoutTitle;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LimitHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach gives the root parent-derived layout params; the
    // explicit addView then attaches it once, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFrameBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.horizonDivider;
      View horizonDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizonDivider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The root cast runs before the tvTitle lookup, so a root of another type fails with
      // ClassCastException even when tvTitle is also missing.
      LimitHeightLinearLayout rootLayout = (LimitHeightLinearLayout) rootView;

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBottomFrameBinding((LimitHeightLinearLayout) rootView, backImg,
          horizonDivider, ivClose, layoutContainer, layoutTitle, rootLayout, tvTitle);
    }
    // id still holds the last value assigned before the break; for example, if layoutContainer is
    // absent, then back_img, horizonDivider and ivClose were found and id is R.id.layoutContainer,
    // so its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
