/*
 * Binds the layout_k_line_action_bar_item layout: a risk-tips icon, a tag image and a symbol text
 * on a ConstraintLayout root. Inflation feeds the root to bind, which looks up the three children
 * by id in order and throws NullPointerException naming the first missing one.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutKLineActionBarItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivRiskTips;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView tvStTag;

  @NonNull
  public final FontTextView tvSymbol;

  public LayoutKLineActionBarItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView ivRiskTips, @NonNull ConstraintLayout containerLayout,
      @NonNull ImageView tvStTag, @NonNull FontTextView tvSymbol) {
    this.rootLayout = rootLayout;
    this.ivRiskTips = ivRiskTips;
    this.containerLayout = containerLayout;
    this.tvStTag = tvStTag;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutKLineActionBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKLineActionBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is done afterwards with addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_k_line_action_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKLineActionBarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the last id tried, so on a break the message reports exactly the view that was
      // missing. For example, it names tv_st_tag if the risk icon was found but the tag was not.
      id = R.id.iv_risk_tips;
      AppCompatImageView ivRiskTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskTips == null) {
        break missingId;
      }

      // containerLayout is not looked up by id but is the root cast to ConstraintLayout, so it and
      // rootLayout refer to the same view. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_st_tag;
      ImageView tvStTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStTag == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      FontTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new LayoutKLineActionBarItemBinding((ConstraintLayout) rootView, ivRiskTips,
          containerLayout, tvStTag, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
