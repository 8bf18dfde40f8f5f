/*
 * Binds the layout_indicators_setting_item layout, whose LinearLayout root holds a number input, a
 * colour preview view and an indicator label. Inflation routes through bind, which finds each
 * child by id and throws NullPointerException naming the first id it cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;

public final class LayoutIndicatorsSettingItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NumberInputView4V2 editValue;

  @NonNull
  public final View previewColor;

  @NonNull
  public final TextView tvIndicators;

  public LayoutIndicatorsSettingItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull NumberInputView4V2 editValue, @NonNull View previewColor,
      @NonNull TextView tvIndicators) {
    this.rootLayout = rootLayout;
    this.editValue = editValue;
    this.previewColor = previewColor;
    this.tvIndicators = tvIndicators;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutIndicatorsSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorsSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // The explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_indicators_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorsSettingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run edit_value, preview_color, tv_indicators in that order, and the exception
      // reports only the first failure. So if both edit_value and tv_indicators are missing, the
      // message names edit_value.
      id = R.id.edit_value;
      NumberInputView4V2 editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.preview_color;
      View previewColor = ViewBindings.findChildViewById(rootView, id);
      if (previewColor == null) {
        break missingId;
      }

      id = R.id.tv_indicators;
      TextView tvIndicators = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicators == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here rather than the missing-view error.
      return new LayoutIndicatorsSettingItemBinding((LinearLayout) rootView, editValue,
          previewColor, tvIndicators);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
