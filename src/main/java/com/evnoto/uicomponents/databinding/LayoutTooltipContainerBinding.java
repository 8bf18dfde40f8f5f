/*
 * Binds a tooltip layout rooted at a ConstraintLayout that holds a close icon, four direction
 * indicators, an inner container and a text. The inflate overloads build the tree, optionally
 * attach it, and pass it to bind, which finds the seven children by id one after another. The
 * first child not found stops the bind with an exception naming its id, so a binding object exists
 * only when every view is present.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutTooltipContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIndicatorBottom;

  @NonNull
  public final AppCompatImageView ivIndicatorEnd;

  @NonNull
  public final AppCompatImageView ivIndicatorStart;

  @NonNull
  public final AppCompatImageView ivIndicatorTop;

  @NonNull
  public final ConstraintLayout tooltipContainer;

  @NonNull
  public final FontTextView tvText;

  public LayoutTooltipContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivIndicatorBottom,
      @NonNull AppCompatImageView ivIndicatorEnd, @NonNull AppCompatImageView ivIndicatorStart,
      @NonNull AppCompatImageView ivIndicatorTop, @NonNull ConstraintLayout tooltipContainer,
      @NonNull FontTextView tvText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIndicatorBottom = ivIndicatorBottom;
    this.ivIndicatorEnd = ivIndicatorEnd;
    this.ivIndicatorStart = ivIndicatorStart;
    this.ivIndicatorTop = ivIndicatorTop;
    this.tooltipContainer = tooltipContainer;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout parameters, but the inflater does not attach the
    // view. The addView below does that only when attachToParent is true, and it throws on a null
    // parent.
    View root = inflater.inflate(R.layout.layout_tooltip_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break jumps past the constructor call it
    // still holds the id that failed. If iv_indicator_start were absent, the error would name
    // iv_indicator_start, and the top indicator, container and text would not be searched.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_indicator_bottom;
      AppCompatImageView ivIndicatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorBottom == null) {
        break missingId;
      }

      id = R.id.iv_indicator_end;
      AppCompatImageView ivIndicatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorEnd == null) {
        break missingId;
      }

      id = R.id.iv_indicator_start;
      AppCompatImageView ivIndicatorStart = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorStart == null) {
        break missingId;
      }

      id = R.id.iv_indicator_top;
      AppCompatImageView ivIndicatorTop = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorTop == null) {
        break missingId;
      }

      // tooltipContainer is a nested ConstraintLayout found by id below the root, a separate
      // object from rootView.
      id = R.id.tooltip_container;
      ConstraintLayout tooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }

      id = R.id.tv_text;
      FontTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutTooltipContainerBinding((ConstraintLayout) rootView, ivClose,
          ivIndicatorBottom, ivIndicatorEnd, ivIndicatorStart, ivIndicatorTop, tooltipContainer,
          tvText);
    }
    // The resource name of the failing id is appended to a fixed prefix to form the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
