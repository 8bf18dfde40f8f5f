/*
 * Binding for layout_risk_limit_change_content: a ConstraintLayout root with a close icon, a
 * warning icon and a tip text view. inflate creates the tree, optionally adds it to a parent, and
 * hands it to bind. bind resolves the three children in order and throws with the name of the
 * first missing id.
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

public final class LayoutRiskLimitChangeContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseRiskLimit;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final FontTextView tvRiskLimitTipContent;

  public LayoutRiskLimitChangeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseRiskLimit, @NonNull ImageView ivWarning,
      @NonNull FontTextView tvRiskLimitTipContent) {
    this.rootView = rootView;
    this.ivCloseRiskLimit = ivCloseRiskLimit;
    this.ivWarning = ivWarning;
    this.tvRiskLimitTipContent = tvRiskLimitTipContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskLimitChangeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskLimitChangeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attach is always false in this call. When
    // attachToParent is true, the root is added below with addView, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_risk_limit_change_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskLimitChangeContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and the first failing check breaks out. For example, if both
    // icons are missing, the message names iv_close_risk_limit and iv_warning is never searched.
    missingId: {
      id = R.id.iv_close_risk_limit;
      ImageView ivCloseRiskLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRiskLimit == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tv_risk_limit_tip_content;
      FontTextView tvRiskLimitTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLimitTipContent == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. The child checks above never look at the
      // root's own type, so a wrong root type fails here with ClassCastException.
      return new LayoutRiskLimitChangeContentBinding((ConstraintLayout) rootView,
          ivCloseRiskLimit, ivWarning, tvRiskLimitTipContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
