/*
 * Binds the layout_k_line_countdown_timer_tips layout, a LinearLayout with a preview image and a
 * tips text. The inflate overloads inflate the layout and delegate to bind, which requires both
 * children and throws if either id cannot be found.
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

public final class LayoutKLineCountdownTimerTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final TextView tvTips;

  public LayoutKLineCountdownTimerTipsBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView ivPreview, @NonNull TextView tvTips) {
    this.rootLayout = rootLayout;
    this.ivPreview = ivPreview;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutKLineCountdownTimerTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKLineCountdownTimerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. addView below attaches the root only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_k_line_countdown_timer_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKLineCountdownTimerTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_preview is looked up before tv_tips, and a miss breaks out with id still set, so the
      // message names iv_preview when both are absent.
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

      // The root cast assumes a LinearLayout root and throws ClassCastException for any other
      // type.
      return new LayoutKLineCountdownTimerTipsBinding((LinearLayout) rootView, ivPreview, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
