/*
 * Binds the layout_new_indicator_popup layout: a ConstraintLayout root holding an
 * AppCompatImageView and a TextView. inflate builds the tree and passes it to bind. bind finds
 * ivDirection and then tvTips by id, reports the first missing one in an exception, and otherwise
 * returns a binding whose getRoot is the ConstraintLayout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutNewIndicatorPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * AppCompatImageView is the AndroidX ImageView subclass that also supports AppCompat tinting;
   * the field keeps that exact type from the layout.
   */
  @NonNull
  public final AppCompatImageView ivDirection;

  @NonNull
  public final TextView tvTips;

  public LayoutNewIndicatorPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDirection, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivDirection = ivDirection;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LayoutNewIndicatorPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_direction;
      AppCompatImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast happens only after both children were found.
      return new LayoutNewIndicatorPopupBinding((ConstraintLayout) rootView, ivDirection, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNewIndicatorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewIndicatorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in the inflater call so that a non-null parent gives the root its layout
    // params without adding it yet; addView below adds it only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_indicator_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
