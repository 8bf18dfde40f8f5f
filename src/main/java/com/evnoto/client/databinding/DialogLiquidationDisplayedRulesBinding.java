/*
 * Binds the dialog_liquidation_displayed_rules layout: a LinearLayout root holding a preview image
 * and a tips text view. Both inflate methods hand the new root to bind. bind looks up iv_preview
 * and then tv_tips, and throws naming whichever is missing first, so a returned binding always
 * holds both views.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class DialogLiquidationDisplayedRulesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final TextView tvTips;

  public DialogLiquidationDisplayedRulesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPreview, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiquidationDisplayedRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiquidationDisplayedRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always receives the layout's own root and
    // not the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_liquidation_displayed_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are three outcomes. If iv_preview is missing, iv_preview is reported even when tv_tips
   * is also missing. If only tv_tips is missing, tv_tips is reported. If both are present, the
   * binding is built.
   */
  @NonNull
  public static DialogLiquidationDisplayedRulesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new DialogLiquidationDisplayedRulesBinding((LinearLayout) rootView, ivPreview, tvTips);
    }
    // The message carries the ID's package:type/entry name, so it identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
