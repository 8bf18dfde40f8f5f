/*
 * Binds a small tip layout: a ConstraintLayout root with a warning ImageView and a FontTextView.
 * inflate creates it from the layout resource, and bind finds the two children by id, the image
 * first. If either child is absent, bind throws with the resource name of the missing id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutOverMaxVolTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final FontTextView tip;

  public LayoutOverMaxVolTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView warningIcon, @NonNull FontTextView tip) {
    this.rootView = rootView;
    this.warningIcon = warningIcon;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverMaxVolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverMaxVolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its parent's layout params but returns
    // the root itself, which bind needs. When attachToParent is true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_over_max_vol_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverMaxVolTipBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // If iv_warning is missing, the block exits at once and tv_tip is never searched, so the error
    // names the first gap.
    missingId: {
      id = R.id.iv_warning;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      FontTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutOverMaxVolTipBinding((ConstraintLayout) rootView, warningIcon, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
