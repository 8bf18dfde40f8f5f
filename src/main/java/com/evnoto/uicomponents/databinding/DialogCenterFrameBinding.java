/*
 * Binds the dialog_center_frame layout, a LinearLayout root, to typed fields for 24 required
 * descendants: a header image and header view, a content container, five LinearLayouts, eight
 * FontButtons in horizontal and vertical variants, and eight plain Views. Both inflate overloads
 * reach bind, which resolves every child by id in a fixed order. The binding is constructed only
 * when all 24 are found. Because horizontal and vertical variants are both required, a layout
 * lacking either set cannot be bound, and bind throws with the resource name of the first missing
 * id.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseCenterDialogHeader;

public final class DialogCenterFrameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, so the element under iv_head_img must be that class or a
   * subclass, or the assignment in bind fails at runtime.
   */
  @NonNull
  public final AppCompatImageView ivHeadImg;

  /**
   * The four action LinearLayouts come in button and text forms, each with horizontal and vertical
   * variants, and all four are required.
   */
  @NonNull
  public final LinearLayout layoutActionButtonHorizontal;

  @NonNull
  public final LinearLayout layoutActionButtonVertical;

  @NonNull
  public final LinearLayout layoutActionTextHorizontal;

  @NonNull
  public final LinearLayout layoutActionTextVertical;

  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * Typed as the custom BaseCenterDialogHeader, so the element under layout_header must be that
   * class for bind to succeed.
   */
  @NonNull
  public final BaseCenterDialogHeader layoutHeader;

  @NonNull
  public final LinearLayout layoutOperate;

  /**
   * Eight FontButton fields follow, one negative and one positive for each of the four button/text
   * and horizontal/vertical combinations.
   */
  @NonNull
  public final FontButton negativeButtonHorizontal;

  @NonNull
  public final FontButton negativeButtonVertical;

  @NonNull
  public final FontButton negativeTextHorizontal;

  @NonNull
  public final FontButton negativeTextVertical;

  @NonNull
  public final FontButton positiveButtonHorizontal;

  @NonNull
  public final FontButton positiveButtonVertical;

  @NonNull
  public final FontButton positiveTextHorizontal;

  @NonNull
  public final FontButton positiveTextVertical;

  /**
   * Four divider Views follow, named on the same button/text and horizontal/vertical split as the
   * action rows.
   */
  @NonNull
  public final View viewDividerButtonHorizontal;

  @NonNull
  public final View viewDividerButtonVertical;

  @NonNull
  public final View viewDividerTextHorizontal;

  @NonNull
  public final View viewDividerTextVertical;

  @NonNull
  public final View viewImageTop;

  @NonNull
  public final View viewNoTitleDivider;

  @NonNull
  public final View viewOperateBottom;

  @NonNull
  public final View viewOperateTop;

  /**
   * Takes all 25 views in field order; positional arguments of matching types, such as the eight
   * FontButtons, can be swapped without a compile error, so the call in bind must list them in the
   * same order.
   */
  public DialogCenterFrameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHeadImg,
      @NonNull LinearLayout layoutActionButtonHorizontal,
      @NonNull LinearLayout layoutActionButtonVertical,
      @NonNull LinearLayout layoutActionTextHorizontal,
      @NonNull LinearLayout layoutActionTextVertical, @NonNull FrameLayout layoutContainer,
      @NonNull BaseCenterDialogHeader layoutHeader, @NonNull LinearLayout layoutOperate,
      @NonNull FontButton negativeButtonHorizontal,
      @NonNull FontButton negativeButtonVertical,
      @NonNull FontButton negativeTextHorizontal,
      @NonNull FontButton negativeTextVertical,
      @NonNull FontButton positiveButtonHorizontal,
      @NonNull FontButton positiveButtonVertical,
      @NonNull FontButton positiveTextHorizontal,
      @NonNull FontButton positiveTextVertical,
      @NonNull View viewDividerButtonHorizontal, @NonNull View viewDividerButtonVertical,
      @NonNull View viewDividerTextHorizontal, @NonNull View viewDividerTextVertical,
      @NonNull View viewImageTop, @NonNull View viewNoTitleDivider,
      @NonNull View viewOperateBottom, @NonNull View viewOperateTop) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.layoutActionButtonHorizontal = layoutActionButtonHorizontal;
    this.layoutActionButtonVertical = layoutActionButtonVertical;
    this.layoutActionTextHorizontal = layoutActionTextHorizontal;
    this.layoutActionTextVertical = layoutActionTextVertical;
    this.layoutContainer = layoutContainer;
    this.layoutHeader = layoutHeader;
    this.layoutOperate = layoutOperate;
    this.negativeButtonHorizontal = negativeButtonHorizontal;
    this.negativeButtonVertical = negativeButtonVertical;
    this.negativeTextHorizontal = negativeTextHorizontal;
    this.negativeTextVertical = negativeTextVertical;
    this.positiveButtonHorizontal = positiveButtonHorizontal;
    this.positiveButtonVertical = positiveButtonVertical;
    this.positiveTextHorizontal = positiveTextHorizontal;
    this.positiveTextVertical = positiveTextVertical;
    this.viewDividerButtonHorizontal = viewDividerButtonHorizontal;
    this.viewDividerButtonVertical = viewDividerButtonVertical;
    this.viewDividerTextHorizontal = viewDividerTextHorizontal;
    this.viewDividerTextVertical = viewDividerTextVertical;
    this.viewImageTop = viewImageTop;
    this.viewNoTitleDivider = viewNoTitleDivider;
    this.viewOperateBottom = viewOperateBottom;
    this.viewOperateTop = viewOperateTop;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches the root once, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_center_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterFrameBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before searching, so when the block is left by break, id identifies the
    // lookup that failed; the order here decides which id is reported when several are absent.
    missingId: {
      id = R.id.iv_head_img;
      AppCompatImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.layout_action_button_horizontal;
      LinearLayout layoutActionButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.layout_action_button_vertical;
      LinearLayout layoutActionButtonVertical = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionButtonVertical == null) {
        break missingId;
      }

      id = R.id.layout_action_text_horizontal;
      LinearLayout layoutActionTextHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionTextHorizontal == null) {
        break missingId;
      }

      id = R.id.layout_action_text_vertical;
      LinearLayout layoutActionTextVertical = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionTextVertical == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Reaching this lookup means the six preceding children were resolved; a failure here
      // reports layout_header even if a later child is also missing.
      id = R.id.layout_header;
      BaseCenterDialogHeader layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_operate;
      LinearLayout layoutOperate = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperate == null) {
        break missingId;
      }

      // The eight FontButton lookups run negative before positive, so with every button missing
      // the error names negative_button_horizontal.
      id = R.id.negative_button_horizontal;
      FontButton negativeButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.negative_button_vertical;
      FontButton negativeButtonVertical = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonVertical == null) {
        break missingId;
      }

      id = R.id.negative_text_horizontal;
      FontButton negativeTextHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (negativeTextHorizontal == null) {
        break missingId;
      }

      id = R.id.negative_text_vertical;
      FontButton negativeTextVertical = ViewBindings.findChildViewById(rootView, id);
      if (negativeTextVertical == null) {
        break missingId;
      }

      id = R.id.positive_button_horizontal;
      FontButton positiveButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.positive_button_vertical;
      FontButton positiveButtonVertical = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonVertical == null) {
        break missingId;
      }

      id = R.id.positive_text_horizontal;
      FontButton positiveTextHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (positiveTextHorizontal == null) {
        break missingId;
      }

      id = R.id.positive_text_vertical;
      FontButton positiveTextVertical = ViewBindings.findChildViewById(rootView, id);
      if (positiveTextVertical == null) {
        break missingId;
      }

      // The divider lookups come after all eight buttons, so a missing divider is reported only
      // when every button is present.
      id = R.id.view_divider_button_horizontal;
      View viewDividerButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.view_divider_button_vertical;
      View viewDividerButtonVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerButtonVertical == null) {
        break missingId;
      }

      id = R.id.view_divider_text_horizontal;
      View viewDividerTextHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTextHorizontal == null) {
        break missingId;
      }

      id = R.id.view_divider_text_vertical;
      View viewDividerTextVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTextVertical == null) {
        break missingId;
      }

      // viewImageTop and the three plain Views after it are required like the rest, so a layout
      // that omits any of them cannot be bound.
      id = R.id.view_image_top;
      View viewImageTop = ViewBindings.findChildViewById(rootView, id);
      if (viewImageTop == null) {
        break missingId;
      }

      id = R.id.view_no_title_divider;
      View viewNoTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewNoTitleDivider == null) {
        break missingId;
      }

      id = R.id.view_operate_bottom;
      View viewOperateBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOperateBottom == null) {
        break missingId;
      }

      // Last of the 24 lookups; reaching the return below means every required child was found.
      id = R.id.view_operate_top;
      View viewOperateTop = ViewBindings.findChildViewById(rootView, id);
      if (viewOperateTop == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; the root is cast to LinearLayout here,
      // after all lookups, so a wrongly typed root surfaces as ClassCastException only when no
      // child is missing.
      return new DialogCenterFrameBinding((LinearLayout) rootView, ivHeadImg,
          layoutActionButtonHorizontal, layoutActionButtonVertical, layoutActionTextHorizontal,
          layoutActionTextVertical, layoutContainer, layoutHeader, layoutOperate,
          negativeButtonHorizontal, negativeButtonVertical, negativeTextHorizontal,
          negativeTextVertical, positiveButtonHorizontal, positiveButtonVertical,
          positiveTextHorizontal, positiveTextVertical, viewDividerButtonHorizontal,
          viewDividerButtonVertical, viewDividerTextHorizontal, viewDividerTextVertical, viewImageTop,
          viewNoTitleDivider, viewOperateBottom, viewOperateTop);
    }
    // For example, if only view_no_title_divider is absent, the first 21 lookups pass, id holds
    // R.id.view_no_title_divider at the break, and the message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
