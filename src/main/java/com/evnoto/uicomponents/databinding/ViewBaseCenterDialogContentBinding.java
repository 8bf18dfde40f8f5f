/*
 * Binds the view tree of the center dialog content layout into one object of typed references, so
 * callers reach each child without repeated lookups. inflate adds the layout to a caller-supplied
 * parent and passes that parent to bind. bind looks up twenty-six child ids in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The binding holds
 * only final references set once by the constructor, so it does not track later changes to the
 * view tree.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.LimitHeightLinearLayout;

import java.util.Objects;

public final class ViewBaseCenterDialogContentBinding implements ViewBinding {
  /**
   * The view given to bind; when built through inflate this is the parent container itself, not a
   * new child of it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutActionButtonHorizontal;

  @NonNull
  public final LinearLayout layoutActionButtonVertical;

  @NonNull
  public final LinearLayout layoutActionTextHorizontal;

  @NonNull
  public final LinearLayout layoutActionTextVertical;

  @NonNull
  public final FrameLayout layoutClose;

  /**
   * Declared as LimitHeightLinearLayout, so the view with id layout_container in this layout must
   * be of that type, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LimitHeightLinearLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutSlotCenter;

  @NonNull
  public final FrameLayout layoutSlotTop;

  /**
   * Both the horizontal and vertical variants of the action buttons and text actions are required;
   * bind fails if any one of the eight FontButton ids is absent.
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

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * Bound from id tab_layout; the field name and the id differ.
   */
  @NonNull
  public final FontTabLayout titleTab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from id tv_title.
   */
  @NonNull
  public final FontTextView titleTextView;

  @NonNull
  public final View viewBottom;

  /**
   * The four divider fields are plain Views, so a view of any type with these ids satisfies bind.
   */
  @NonNull
  public final View viewDividerButtonHorizontal;

  @NonNull
  public final View viewDividerButtonVertical;

  @NonNull
  public final View viewDividerTextHorizontal;

  @NonNull
  public final View viewDividerTextVertical;

  public ViewBaseCenterDialogContentBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutActionButtonHorizontal,
      @NonNull LinearLayout layoutActionButtonVertical,
      @NonNull LinearLayout layoutActionTextHorizontal,
      @NonNull LinearLayout layoutActionTextVertical, @NonNull FrameLayout layoutClose,
      @NonNull LimitHeightLinearLayout layoutContainer, @NonNull FrameLayout layoutSlotCenter,
      @NonNull FrameLayout layoutSlotTop, @NonNull FontButton negativeButtonHorizontal,
      @NonNull FontButton negativeButtonVertical, @NonNull FontButton negativeTextHorizontal,
      @NonNull FontButton negativeTextVertical, @NonNull FontButton positiveButtonHorizontal,
      @NonNull FontButton positiveButtonVertical, @NonNull FontButton positiveTextHorizontal,
      @NonNull FontButton positiveTextVertical, @NonNull NestedScrollView scrollContent,
      @NonNull FontTabLayout titleTab, @NonNull Toolbar toolbar,
      @NonNull FontTextView titleTextView, @NonNull View viewBottom,
      @NonNull View viewDividerButtonHorizontal, @NonNull View viewDividerButtonVertical,
      @NonNull View viewDividerTextHorizontal, @NonNull View viewDividerTextVertical) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutActionButtonHorizontal = layoutActionButtonHorizontal;
    this.layoutActionButtonVertical = layoutActionButtonVertical;
    this.layoutActionTextHorizontal = layoutActionTextHorizontal;
    this.layoutActionTextVertical = layoutActionTextVertical;
    this.layoutClose = layoutClose;
    this.layoutContainer = layoutContainer;
    this.layoutSlotCenter = layoutSlotCenter;
    this.layoutSlotTop = layoutSlotTop;
    this.negativeButtonHorizontal = negativeButtonHorizontal;
    this.negativeButtonVertical = negativeButtonVertical;
    this.negativeTextHorizontal = negativeTextHorizontal;
    this.negativeTextVertical = negativeTextVertical;
    this.positiveButtonHorizontal = positiveButtonHorizontal;
    this.positiveButtonVertical = positiveButtonVertical;
    this.positiveTextHorizontal = positiveTextHorizontal;
    this.positiveTextVertical = positiveTextVertical;
    this.scrollContent = scrollContent;
    this.titleTab = titleTab;
    this.toolbar = toolbar;
    this.titleTextView = titleTextView;
    this.viewBottom = viewBottom;
    this.viewDividerButtonHorizontal = viewDividerButtonHorizontal;
    this.viewDividerButtonVertical = viewDividerButtonVertical;
    this.viewDividerTextHorizontal = viewDividerTextHorizontal;
    this.viewDividerTextVertical = viewDividerTextVertical;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind; after inflate that is the parent ViewGroup.
    return rootView;
  }

  @NonNull
  public static ViewBaseCenterDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached directly into it; a null parent fails
    // here, with the message parent, before any inflation.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload attaches the inflated views to parent, so the
    // children are inside parent before bind searches it.
    inflater.inflate(R$layout.view_base_center_dialog_content, parent);
    // Binding parent rather than a separate inflated view means the fields point at children now
    // held by parent; a second call on the same parent adds another copy of those children under
    // it.
    return ViewBaseCenterDialogContentBinding.bind(parent);
  }

  /**
   * Looks up each required id beneath rootView with ViewBindings.findChildViewById. Each result is
   * cast to the declared local type, so a view with the right id but the wrong type throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ViewBaseCenterDialogContentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required child that is missing.
    int id;
    // Ids are checked in the order listed, so when several are absent only the first is reported.
    // For example, if iv_close exists but layout_action_button_horizontal and toolbar are both
    // missing, id ends at layout_action_button_horizontal and that name appears in the message.
    missingId: {
      // id is set before each lookup so that it holds the id being searched at the moment a break
      // happens.
      id = R$id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R$id.layout_action_button_horizontal;
      LinearLayout layoutActionButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionButtonHorizontal == null) {
        break missingId;
      }

      id = R$id.layout_action_button_vertical;
      LinearLayout layoutActionButtonVertical = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionButtonVertical == null) {
        break missingId;
      }

      id = R$id.layout_action_text_horizontal;
      LinearLayout layoutActionTextHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionTextHorizontal == null) {
        break missingId;
      }

      id = R$id.layout_action_text_vertical;
      LinearLayout layoutActionTextVertical = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionTextVertical == null) {
        break missingId;
      }

      id = R$id.layout_close;
      FrameLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R$id.layout_container;
      LimitHeightLinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R$id.layout_slot_center;
      FrameLayout layoutSlotCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlotCenter == null) {
        break missingId;
      }

      id = R$id.layout_slot_top;
      FrameLayout layoutSlotTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlotTop == null) {
        break missingId;
      }

      id = R$id.negative_button_horizontal;
      FontButton negativeButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonHorizontal == null) {
        break missingId;
      }

      id = R$id.negative_button_vertical;
      FontButton negativeButtonVertical = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonVertical == null) {
        break missingId;
      }

      id = R$id.negative_text_horizontal;
      FontButton negativeTextHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (negativeTextHorizontal == null) {
        break missingId;
      }

      id = R$id.negative_text_vertical;
      FontButton negativeTextVertical = ViewBindings.findChildViewById(rootView, id);
      if (negativeTextVertical == null) {
        break missingId;
      }

      id = R$id.positive_button_horizontal;
      FontButton positiveButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonHorizontal == null) {
        break missingId;
      }

      id = R$id.positive_button_vertical;
      FontButton positiveButtonVertical = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonVertical == null) {
        break missingId;
      }

      id = R$id.positive_text_horizontal;
      FontButton positiveTextHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (positiveTextHorizontal == null) {
        break missingId;
      }

      id = R$id.positive_text_vertical;
      FontButton positiveTextVertical = ViewBindings.findChildViewById(rootView, id);
      if (positiveTextVertical == null) {
        break missingId;
      }

      id = R$id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R$id.tab_layout;
      FontTabLayout titleTab = ViewBindings.findChildViewById(rootView, id);
      if (titleTab == null) {
        break missingId;
      }

      id = R$id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R$id.tv_title;
      FontTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R$id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R$id.view_divider_button_horizontal;
      View viewDividerButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerButtonHorizontal == null) {
        break missingId;
      }

      id = R$id.view_divider_button_vertical;
      View viewDividerButtonVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerButtonVertical == null) {
        break missingId;
      }

      id = R$id.view_divider_text_horizontal;
      View viewDividerTextHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTextHorizontal == null) {
        break missingId;
      }

      id = R$id.view_divider_text_vertical;
      View viewDividerTextVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTextVertical == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found a view; the argument order must match the
      // constructor's parameter order exactly.
      return new ViewBaseCenterDialogContentBinding(rootView, ivClose,
          layoutActionButtonHorizontal, layoutActionButtonVertical, layoutActionTextHorizontal,
          layoutActionTextVertical, layoutClose, layoutContainer, layoutSlotCenter, layoutSlotTop,
          negativeButtonHorizontal, negativeButtonVertical, negativeTextHorizontal,
          negativeTextVertical, positiveButtonHorizontal, positiveButtonVertical,
          positiveTextHorizontal, positiveTextVertical, scrollContent, titleTab, toolbar,
          titleTextView, viewBottom, viewDividerButtonHorizontal, viewDividerButtonVertical,
          viewDividerTextHorizontal, viewDividerTextVertical);
    }
    // Runs only after a break, turning the numeric id left in id into its full resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException with the resource name appended; if
    // layout_slot_top were the first absent id, for example, the message would end with that id's
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
