/*
 * Binds the view_toggle_settings layout: a ConstraintLayout holding a Switch, a FrameLayout title
 * container, the UnderlineTextView title, a description TextView and the View
 * viewSwitchSettingsMask. inflate loads the layout and passes its root to bind. bind finds the
 * five children by id in order and constructs the binding only when all of them exist. Otherwise
 * it throws a NullPointerException that names the first absent id. There is no rootLayout field
 * here; the root is reached only through rootView and getRoot.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;

public final class ViewToggleSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Switch switchSettings;

  @NonNull
  public final FrameLayout toggleSettingsTitleContainer;

  @NonNull
  public final TextView tvToggleSettingsDesc;

  @NonNull
  public final UnderlineTextView tvToggleSettingsTitle;

  /**
   * Typed as a plain View, so bind accepts a view of any class under
   * R.id.view_switch_settings_mask.
   */
  @NonNull
  public final View viewSwitchSettingsMask;

  public ViewToggleSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch switchSettings, @NonNull FrameLayout toggleSettingsTitleContainer,
      @NonNull TextView tvToggleSettingsDesc, @NonNull UnderlineTextView tvToggleSettingsTitle,
      @NonNull View viewSwitchSettingsMask) {
    this.rootView = rootView;
    this.switchSettings = switchSettings;
    this.toggleSettingsTitleContainer = toggleSettingsTitleContainer;
    this.tvToggleSettingsDesc = tvToggleSettingsDesc;
    this.tvToggleSettingsTitle = tvToggleSettingsTitle;
    this.viewSwitchSettingsMask = viewSwitchSettingsMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToggleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToggleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the inflated root itself, which is
    // what bind needs. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.view_toggle_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToggleSettingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The order of the lookups decides which id is reported. If tv_toggle_settings_desc and
    // tv_toggle_settings_title are both absent, id ends as R.id.tv_toggle_settings_desc, because
    // that lookup runs first and breaks out.
    missingId: {
      id = R.id.switch_settings;
      // findChildViewById returns null when no view below rootView has the id, and each null check
      // turns that into a break.
      Switch switchSettings = ViewBindings.findChildViewById(rootView, id);
      if (switchSettings == null) {
        break missingId;
      }

      id = R.id.toggle_settings_title_container;
      FrameLayout toggleSettingsTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleSettingsTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_toggle_settings_desc;
      TextView tvToggleSettingsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleSettingsDesc == null) {
        break missingId;
      }

      id = R.id.tv_toggle_settings_title;
      UnderlineTextView tvToggleSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleSettingsTitle == null) {
        break missingId;
      }

      id = R.id.view_switch_settings_mask;
      View viewSwitchSettingsMask = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchSettingsMask == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. So a root of the wrong type throws
      // ClassCastException only when all five children were found; a missing child leads to the
      // NullPointerException below first.
      return new ViewToggleSettingsBinding((ConstraintLayout) rootView, switchSettings,
          toggleSettingsTitleContainer, tvToggleSettingsDesc, tvToggleSettingsTitle,
          viewSwitchSettingsMask);
    }
    // id still holds the value set just before the failed lookup, because no assignment runs after
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
