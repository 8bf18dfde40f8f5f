/*
 * Binds the base dialog content layout into typed references to nine children. inflate attaches
 * the layout into the given parent and binds that parent. bind looks up each id in a fixed order
 * and builds the binding only when every one is present; otherwise it throws with the resource
 * name of the first missing id.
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
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.evnoto.uicomponents.text.FontTextView;

import java.util.Objects;

public final class ViewBaseDialogContentBinding implements ViewBinding {
  /**
   * The view given to bind; through inflate it is the parent container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound from id iv_divider and typed as a plain View, so a view of any type with that id is
   * accepted.
   */
  @NonNull
  public final View ivSectionDivider;

  /**
   * Bound from id layout_action.
   */
  @NonNull
  public final LinearLayout llExtraSlot;

  /**
   * Bound from id layout_close; the field name and the id differ, so search by the id when tracing
   * this view in the layout.
   */
  @NonNull
  public final FrameLayout llTitleBar;

  /**
   * Bound from id layout_container, which in this layout must be a FrameLayout for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final FrameLayout mContainer;

  /**
   * Bound from id scroll_content.
   */
  @NonNull
  public final NestedScrollView nsvMiddleContent;

  @NonNull
  public final FontTabLayout titleTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView titleTextView;

  /**
   * Stores the references without checking them; bind is the caller that ensures each one is
   * non-null.
   */
  public ViewBaseDialogContentBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull View ivSectionDivider, @NonNull LinearLayout llExtraSlot,
      @NonNull FrameLayout llTitleBar, @NonNull FrameLayout mContainer,
      @NonNull NestedScrollView nsvMiddleContent, @NonNull FontTabLayout titleTab,
      @NonNull Toolbar toolbar, @NonNull FontTextView titleTextView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSectionDivider = ivSectionDivider;
    this.llExtraSlot = llExtraSlot;
    this.llTitleBar = llTitleBar;
    this.mContainer = mContainer;
    this.nsvMiddleContent = nsvMiddleContent;
    this.titleTab = titleTab;
    this.toolbar = toolbar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here before anything is inflated, because the views are added straight
    // into it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R$layout.view_base_dialog_content, parent);
    // The returned binding's root is parent itself, since the two-argument inflate with a non-null
    // root attaches the children to it.
    return ViewBaseDialogContentBinding.bind(parent);
  }

  @NonNull
  public static ViewBaseDialogContentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required child that is missing.
    int id;
    // Checked from iv_close through tv_title; if both iv_divider and toolbar were absent, id would
    // stop at iv_divider and only that name would be reported.
    missingId: {
      id = R$id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R$id.iv_divider;
      View ivSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionDivider == null) {
        break missingId;
      }

      id = R$id.layout_action;
      LinearLayout llExtraSlot = ViewBindings.findChildViewById(rootView, id);
      if (llExtraSlot == null) {
        break missingId;
      }

      id = R$id.layout_close;
      FrameLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R$id.layout_container;
      FrameLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      id = R$id.scroll_content;
      NestedScrollView nsvMiddleContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvMiddleContent == null) {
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

      return new ViewBaseDialogContentBinding(rootView, ivClose, ivSectionDivider, llExtraSlot,
          llTitleBar, mContainer, nsvMiddleContent, titleTab, toolbar, titleTextView);
    }
    // Reached only after a break; converts the stored id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
