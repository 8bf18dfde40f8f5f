/*
 * Binds the layout_indicators_indicators_item layout, exposing its divider, its view-more icon and
 * its indicator text. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the three children in order and fails fast if any is absent, so it never returns a
 * binding with a null field.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutIndicatorsIndicatorsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivViewMore;

  @NonNull
  public final TextView tvIndicators;

  public LayoutIndicatorsIndicatorsItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View divider, @NonNull ImageView ivViewMore, @NonNull TextView tvIndicators) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.ivViewMore = ivViewMore;
    this.tvIndicators = tvIndicators;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutIndicatorsIndicatorsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorsIndicatorsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the view is added by hand below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_indicators_indicators_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorsIndicatorsItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the most recently looked-up id, so breaking out of this block leaves it set to the
    // first missing one, which becomes a resource name in the exception message. For example, if
    // the divider exists but iv_view_more does not, the message names iv_view_more.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_view_more;
      ImageView ivViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMore == null) {
        break missingId;
      }

      id = R.id.tv_indicators;
      TextView tvIndicators = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicators == null) {
        break missingId;
      }

      return new LayoutIndicatorsIndicatorsItemBinding((ConstraintLayout) rootView, divider,
          ivViewMore, tvIndicators);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
