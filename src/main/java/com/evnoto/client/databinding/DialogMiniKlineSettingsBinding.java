/*
 * Builds typed access to the views of the dialog_mini_kline_settings layout. The inflate methods
 * inflate the layout, optionally add it to a parent, and pass the root to bind. bind finds twelve
 * required children by id, in a fixed order, then builds the object through the constructor. The
 * first child not found aborts binding with an exception that carries that id's resource name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.radiobutton.RadioButtonView;
import com.evnoto.uicomponents.widget.radiobutton.RadioGroupView;

public final class DialogMiniKlineSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Some field names differ from their layout ids. confirmButton holds btn_confirm, closeImage
   * holds iv_close, radioButtonBottomImage and radioButtonTopImage hold the iv_radio_button views,
   * contentText holds tv_content and titleText holds tv_title.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView radioButtonBottomImage;

  @NonNull
  public final AppCompatImageView radioButtonTopImage;

  @NonNull
  public final ConstraintLayout layoutRadioButtonBottom;

  @NonNull
  public final ConstraintLayout layoutRadioButtonTop;

  @NonNull
  public final RadioButtonView radioButtonBottom;

  @NonNull
  public final RadioButtonView radioButtonTop;

  @NonNull
  public final RadioGroupView radioGroupView;

  /**
   * Typed as plain View, so any widget class carrying the title_divider id satisfies the lookup.
   */
  @NonNull
  public final View titleDivider;

  @NonNull
  public final FontTextView contentText;

  @NonNull
  public final FontTextView titleText;

  /**
   * Parameter names follow the layout ids and are stored under the differently named fields; their
   * order must match the argument order in bind.
   */
  public DialogMiniKlineSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivRadioButtonBottom,
      @NonNull AppCompatImageView ivRadioButtonTop,
      @NonNull ConstraintLayout layoutRadioButtonBottom,
      @NonNull ConstraintLayout layoutRadioButtonTop, @NonNull RadioButtonView radioButtonBottom,
      @NonNull RadioButtonView radioButtonTop, @NonNull RadioGroupView radioGroupView,
      @NonNull View titleDivider, @NonNull FontTextView tvContent, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.confirmButton = btnConfirm;
    this.closeImage = ivClose;
    this.radioButtonBottomImage = ivRadioButtonBottom;
    this.radioButtonTopImage = ivRadioButtonTop;
    this.layoutRadioButtonBottom = layoutRadioButtonBottom;
    this.layoutRadioButtonTop = layoutRadioButtonTop;
    this.radioButtonBottom = radioButtonBottom;
    this.radioButtonTop = radioButtonTop;
    this.radioGroupView = radioGroupView;
    this.titleDivider = titleDivider;
    this.contentText = tvContent;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMiniKlineSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMiniKlineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so root is always the layout's own
    // root, with parent used only for LayoutParams. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_mini_kline_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMiniKlineSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below leaves this block with id set to the view that failed. The code
    // after the block then reports that id.
    missingId: {
      id = R.id.btn_confirm;
      // The generic result is cast to AppCompatButton on assignment, so a layout that gives
      // btn_confirm to another widget class fails here with ClassCastException rather than through
      // the missing-id path.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_radio_button_bottom;
      AppCompatImageView ivRadioButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioButtonBottom == null) {
        break missingId;
      }

      id = R.id.iv_radio_button_top;
      AppCompatImageView ivRadioButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioButtonTop == null) {
        break missingId;
      }

      id = R.id.layout_radio_button_bottom;
      ConstraintLayout layoutRadioButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioButtonBottom == null) {
        break missingId;
      }

      id = R.id.layout_radio_button_top;
      ConstraintLayout layoutRadioButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioButtonTop == null) {
        break missingId;
      }

      id = R.id.radio_button_bottom;
      RadioButtonView radioButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBottom == null) {
        break missingId;
      }

      id = R.id.radio_button_top;
      RadioButtonView radioButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTop == null) {
        break missingId;
      }

      id = R.id.radio_group_view;
      RadioGroupView radioGroupView = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupView == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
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

      // All lookups passed. The root must be a ConstraintLayout, or this cast throws.
      return new DialogMiniKlineSettingsBinding((ConstraintLayout) rootView, btnConfirm, ivClose,
          ivRadioButtonBottom, ivRadioButtonTop, layoutRadioButtonBottom, layoutRadioButtonTop,
          radioButtonBottom, radioButtonTop, radioGroupView, titleDivider, tvContent, tvTitle);
    }
    // Builds the message from the full resource name of the first id that was not found, for
    // example "<package>:id/radio_group_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
