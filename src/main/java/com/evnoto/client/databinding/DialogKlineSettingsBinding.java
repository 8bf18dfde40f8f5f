/*
 * Binds the dialog_kline_settings layout, whose root is a ConstraintLayout, to eighteen final
 * child fields plus the root. The children cover theme radio buttons, order and countdown
 * checkboxes, menu item texts, titles, dividers, a scroll view and a close image. Both inflate
 * methods inflate the layout and pass its root to bind, which looks up each child by ID in a fixed
 * order and fails on the first one that is absent. The public fields do not use the names of the
 * layout IDs or of the constructor parameters. For example, cb_countdown ends up in
 * countdownCheckBox and iv_close ends up in closeImage.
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
import com.evnoto.client.mvvm.biz.kline.settings.view.FuturesOrdersCheckboxView;
import com.evnoto.client.mvvm.biz.kline.settings.view.SpotOrdersCheckboxView;
import com.evnoto.client.mvvm.biz.kline.settings.view.ThemeRadioButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class DialogKlineSettingsBinding implements ViewBinding {
  /**
   * bind requires the view it receives to be this ConstraintLayout, and its cast enforces that.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxView countdownCheckBox;

  /**
   * Three ThemeRadioButton fields hold the dark, follow-app and light choices. This class neither
   * links them into a group nor selects one.
   */
  @NonNull
  public final ThemeRadioButton darkThemeRadio;

  @NonNull
  public final ThemeRadioButton followAppThemeRadio;

  @NonNull
  public final ThemeRadioButton lightThemeRadio;

  @NonNull
  public final FuturesOrdersCheckboxView futuresOrdersCheckbox;

  @NonNull
  public final FontTextView drawingItemText;

  @NonNull
  public final FontTextView indicatorItemText;

  @NonNull
  public final FontTextView popupTipItemText;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * layoutPrimary is typed as LinearLayout and scrollview as NestedScrollView. A view of another
   * class under those IDs would fail with ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout layoutPrimary;

  /**
   * primaryMenuDivider and titleDivider are plain View references, so any view class found under
   * their IDs is accepted.
   */
  @NonNull
  public final View primaryMenuDivider;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final SpotOrdersCheckboxView spotOrdersCheckbox;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final FontTextView chartDisplayText;

  @NonNull
  public final FontTextView orderDisplayText;

  @NonNull
  public final FontTextView themeText;

  @NonNull
  public final FontTextView titleText;

  /**
   * The parameters keep names derived from the layout IDs and map one to one, in order, onto the
   * differently named fields. Several parameters share a type, such as the five FontTextViews and
   * the three ThemeRadioButtons. Reordering the parameter list without the assignments, or the
   * reverse, would still compile but would put views into the wrong fields.
   */
  public DialogKlineSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxView cbCountdown, @NonNull ThemeRadioButton cbThemeDark,
      @NonNull ThemeRadioButton cbThemeFollowApp, @NonNull ThemeRadioButton cbThemeLight,
      @NonNull FuturesOrdersCheckboxView futuresOrders, @NonNull FontTextView itemDrawing,
      @NonNull FontTextView itemIndicator, @NonNull FontTextView itemPopupTip,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout layoutPrimary,
      @NonNull View primaryMenuDivider, @NonNull NestedScrollView scrollview,
      @NonNull SpotOrdersCheckboxView spotOrders, @NonNull View titleDivider,
      @NonNull FontTextView tvChartDisplay, @NonNull FontTextView tvOrderDisplay,
      @NonNull FontTextView tvTheme, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.countdownCheckBox = cbCountdown;
    this.darkThemeRadio = cbThemeDark;
    this.followAppThemeRadio = cbThemeFollowApp;
    this.lightThemeRadio = cbThemeLight;
    this.futuresOrdersCheckbox = futuresOrders;
    this.drawingItemText = itemDrawing;
    this.indicatorItemText = itemIndicator;
    this.popupTipItemText = itemPopupTip;
    this.closeImage = ivClose;
    this.layoutPrimary = layoutPrimary;
    this.primaryMenuDivider = primaryMenuDivider;
    this.scrollview = scrollview;
    this.spotOrdersCheckbox = spotOrders;
    this.titleDivider = titleDivider;
    this.chartDisplayText = tvChartDisplay;
    this.orderDisplayText = tvOrderDisplay;
    this.themeText = tvTheme;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the inflater builds no layout
   * params from a parent for the root.
   */
  @NonNull
  public static DialogKlineSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogKlineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that root stays the inflated ConstraintLayout. Passing true would
    // make inflate return the parent, which bind would then try to cast.
    View root = inflater.inflate(R.layout.dialog_kline_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all eighteen IDs in declaration order. It returns a binding only when every one
   * resolves, and otherwise throws naming the first ID that did not.
   */
  @NonNull
  public static DialogKlineSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return below. id still holds
    // the ID that failed, and the error message is built from it.
    missingId: {
      id = R.id.cb_countdown;
      CheckBoxView cbCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cbCountdown == null) {
        break missingId;
      }

      id = R.id.cb_theme_dark;
      ThemeRadioButton cbThemeDark = ViewBindings.findChildViewById(rootView, id);
      if (cbThemeDark == null) {
        break missingId;
      }

      // Order decides which absent view is reported. With cb_theme_dark present and both
      // cb_theme_follow_app and cb_theme_light absent, the error names cb_theme_follow_app only.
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

      id = R.id.futures_orders;
      FuturesOrdersCheckboxView futuresOrders = ViewBindings.findChildViewById(rootView, id);
      if (futuresOrders == null) {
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

      id = R.id.spot_orders;
      SpotOrdersCheckboxView spotOrders = ViewBindings.findChildViewById(rootView, id);
      if (spotOrders == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_chart_display;
      FontTextView tvChartDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvChartDisplay == null) {
        break missingId;
      }

      id = R.id.tv_order_display;
      FontTextView tvOrderDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDisplay == null) {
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

      // Arguments must follow the constructor's parameter order. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogKlineSettingsBinding((ConstraintLayout) rootView, cbCountdown, cbThemeDark,
          cbThemeFollowApp, cbThemeLight, futuresOrders, itemDrawing, itemIndicator, itemPopupTip,
          ivClose, layoutPrimary, primaryMenuDivider, scrollview, spotOrders, titleDivider,
          tvChartDisplay, tvOrderDisplay, tvTheme, tvTitle);
    }
    // getResourceName gives the package:type/entry form. A missing iv_close, for example, produces
    // a message ending in :id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
