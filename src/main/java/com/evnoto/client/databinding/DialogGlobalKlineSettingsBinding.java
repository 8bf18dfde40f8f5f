/*
 * Inflates the dialog_global_kline_settings layout and keeps thirteen of its child views in final
 * fields: three ThemeRadioButton controls, text items, a close image, a LinearLayout, two plain
 * dividers and a NestedScrollView. Both inflate overloads finish by calling bind. bind looks up
 * each id beneath the root in a set order and throws, naming the first id it cannot find. Callers
 * then work with the fields and use getRoot to get the ConstraintLayout that holds them.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.biz.kline.settings.view.ThemeRadioButton;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * All references are final and are set once, from a single inflated tree. Re-inflating the layout
 * requires a new binding.
 */
public final class DialogGlobalKlineSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * One of three ThemeRadioButton fields, along with cbThemeFollowApp and cbThemeLight. Each is
   * found separately, so each of their ids must exist in the layout.
   */
  @NonNull
  public final ThemeRadioButton cbThemeDark;

  @NonNull
  public final ThemeRadioButton cbThemeFollowApp;

  @NonNull
  public final ThemeRadioButton cbThemeLight;

  @NonNull
  public final FontTextView itemDrawing;

  @NonNull
  public final FontTextView itemIndicator;

  @NonNull
  public final FontTextView itemPopupTip;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layoutPrimary;

  /**
   * Typed as a plain View, so any view carrying this id passes the check. The same applies to
   * titleDivider.
   */
  @NonNull
  public final View primaryMenuDivider;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final FontTextView tvTheme;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Takes the views as given with no null or type checks. bind is where existence is verified
   * before this constructor runs.
   */
  public DialogGlobalKlineSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeRadioButton cbThemeDark, @NonNull ThemeRadioButton cbThemeFollowApp,
      @NonNull ThemeRadioButton cbThemeLight, @NonNull FontTextView itemDrawing,
      @NonNull FontTextView itemIndicator, @NonNull FontTextView itemPopupTip,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout layoutPrimary,
      @NonNull View primaryMenuDivider, @NonNull NestedScrollView scrollview,
      @NonNull View titleDivider, @NonNull FontTextView tvTheme, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.cbThemeDark = cbThemeDark;
    this.cbThemeFollowApp = cbThemeFollowApp;
    this.cbThemeLight = cbThemeLight;
    this.itemDrawing = itemDrawing;
    this.itemIndicator = itemIndicator;
    this.itemPopupTip = itemPopupTip;
    this.ivClose = ivClose;
    this.layoutPrimary = layoutPrimary;
    this.primaryMenuDivider = primaryMenuDivider;
    this.scrollview = scrollview;
    this.titleDivider = titleDivider;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlobalKlineSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlobalKlineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container. The attachment flag
    // is fixed at false so that the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_global_kline_settings, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails here. When it succeeds, the
      // view is in the parent before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlobalKlineSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null result breaks straight to the error path. Later ids are not checked, so a layout
    // missing several views reports only the first of them in the order below.
    missingId: {
      id = R.id.cb_theme_dark;
      // findChildViewById looks only below rootView and gives null if rootView is not a ViewGroup
      // or the id is absent.
      ThemeRadioButton cbThemeDark = ViewBindings.findChildViewById(rootView, id);
      if (cbThemeDark == null) {
        break missingId;
      }

      id = R.id.cb_theme_follow_app;
      ThemeRadioButton cbThemeFollowApp = ViewBindings.findChildViewById(rootView, id);
      if (cbThemeFollowApp == null) {
        break missingId;
      }

      id = R.id.cb_theme_light;
      ThemeRadioButton cbThemeLight = ViewBindings.findChildViewById(rootView, id);
      if (cbThemeLight == null) {
        break missingId;
      }

      id = R.id.item_drawing;
      FontTextView itemDrawing = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawing == null) {
        break missingId;
      }

      id = R.id.item_indicator;
      FontTextView itemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemIndicator == null) {
        break missingId;
      }

      id = R.id.item_popup_tip;
      FontTextView itemPopupTip = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupTip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_primary;
      LinearLayout layoutPrimary = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrimary == null) {
        break missingId;
      }

      id = R.id.primary_menu_divider;
      View primaryMenuDivider = ViewBindings.findChildViewById(rootView, id);
      if (primaryMenuDivider == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      FontTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All thirteen lookups found a view. The cast fails with a ClassCastException unless the
      // layout root is a ConstraintLayout.
      return new DialogGlobalKlineSettingsBinding((ConstraintLayout) rootView, cbThemeDark,
          cbThemeFollowApp, cbThemeLight, itemDrawing, itemIndicator, itemPopupTip, ivClose,
          layoutPrimary, primaryMenuDivider, scrollview, titleDivider, tvTheme, tvTitle);
    }
    // id still holds the failed lookup. For example, if everything through iv_close is found but
    // layout_primary is missing, the message names the layout_primary resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
