/*
 * Wraps a layout whose root view is itself a CheckBoxView, so no child lookup is needed. bind
 * casts the root and stores it twice, as rootView and as checkBox, and both fields hold the same
 * object. Inflation builds the tree, optionally attaches it, then binds.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class LayoutKlineSettingsCheckboxBinding implements ViewBinding {
  @NonNull
  public final CheckBoxView rootView;

  @NonNull
  public final CheckBoxView checkBox;

  public LayoutKlineSettingsCheckboxBinding(@NonNull CheckBoxView rootView,
      @NonNull CheckBoxView checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBoxView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKlineSettingsCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKlineSettingsCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_kline_settings_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKlineSettingsCheckboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a CheckBoxView.
    CheckBoxView checkBox = (CheckBoxView) rootView;

    return new LayoutKlineSettingsCheckboxBinding((CheckBoxView) rootView, checkBox);
  }
}
