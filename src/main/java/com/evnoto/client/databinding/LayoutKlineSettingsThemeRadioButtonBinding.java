/*
 * Binds a small item layout made of an icon and a FontTextView, inflated into a caller-supplied
 * parent that becomes the binding root. inflate adds the views to parent, and bind finds both
 * children under it by ID or throws naming the first one missing.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutKlineSettingsThemeRadioButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView text;

  public LayoutKlineSettingsThemeRadioButtonBinding(@NonNull View rootView,
      @NonNull AppCompatImageView icon, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKlineSettingsThemeRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the layout is added into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // These views stay attached to parent even if bind then throws.
    inflater.inflate(R.layout.layout_kline_settings_theme_radio_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutKlineSettingsThemeRadioButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both iv_icon and tv_text were found under rootView.
      return new LayoutKlineSettingsThemeRadioButtonBinding(rootView, icon, text);
    }
    // If iv_icon is absent, id still holds R.id.iv_icon and tv_text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
