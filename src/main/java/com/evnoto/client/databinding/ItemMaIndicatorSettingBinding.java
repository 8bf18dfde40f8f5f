/*
 * Binds the item_ma_indicator_setting layout, whose root is a LinearLayout, to typed fields for a
 * check box, a FontEditText, two image views and two nested ConstraintLayouts. Callers obtain the
 * binding from inflate, which inflates the layout and calls bind, or by calling bind on an
 * existing root. bind looks up the six children in turn and throws on the first id that is
 * missing. Unlike several sibling bindings, it has no alias field for the root.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.edit.FontEditText;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class ItemMaIndicatorSettingBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type, and bind casts to it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBoxView checkBox;

  @NonNull
  public final FontEditText etValue;

  @NonNull
  public final AppCompatImageView ivColor;

  @NonNull
  public final AppCompatImageView ivWidth;

  /**
   * This ConstraintLayout is found by id below the root. It is a separate view from rootView, not
   * an alias.
   */
  @NonNull
  public final ConstraintLayout layoutColor;

  @NonNull
  public final ConstraintLayout layoutWidth;

  public ItemMaIndicatorSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxView checkBox, @NonNull FontEditText etValue,
      @NonNull AppCompatImageView ivColor, @NonNull AppCompatImageView ivWidth,
      @NonNull ConstraintLayout layoutColor, @NonNull ConstraintLayout layoutWidth) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.etValue = etValue;
    this.ivColor = ivColor;
    this.ivWidth = ivWidth;
    this.layoutColor = layoutColor;
    this.layoutWidth = layoutWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaIndicatorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaIndicatorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind receives its own root. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_ma_indicator_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaIndicatorSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Six lookups run in the order check_box, et_value, iv_color, iv_width, layout_color,
    // layout_width. Each one assigns id first, so a break leaves id naming the child that failed.
    missingId: {
      id = R.id.check_box;
      CheckBoxView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_value;
      FontEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_color;
      // A view with the iv_color id but not an AppCompatImageView throws ClassCastException here,
      // since the generic result is cast at this assignment.
      AppCompatImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_width;
      AppCompatImageView ivWidth = ViewBindings.findChildViewById(rootView, id);
      if (ivWidth == null) {
        break missingId;
      }

      id = R.id.layout_color;
      ConstraintLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.layout_width;
      ConstraintLayout layoutWidth = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidth == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all six children are found. A wrong root type
      // then throws ClassCastException.
      return new ItemMaIndicatorSettingBinding((LinearLayout) rootView, checkBox, etValue, ivColor,
          ivWidth, layoutColor, layoutWidth);
    }
    // For example, with iv_width missing, id still holds iv_width when the block is left. The
    // message ends in id/iv_width, and layout_color and layout_width are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
