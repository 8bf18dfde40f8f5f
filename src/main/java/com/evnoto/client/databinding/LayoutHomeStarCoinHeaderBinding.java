/*
 * Gives typed, final references to the views of the home star coin header layout: a divider, a
 * guideline, a spacer and three text views. Both inflate overloads end in bind, which looks up
 * each child by id under the given root. If a child is missing, bind throws with the name of the
 * first id it cannot find. On success the constructor stores every reference unchanged, and
 * getRoot returns the top ConstraintLayout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutHomeStarCoinHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Guideline and Space are views too, so bind finds them the same way as the text views, even
   * though they draw nothing.
   */
  @NonNull
  public final Guideline guidelinePercent;

  @NonNull
  public final Space topGap;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvPair;

  public LayoutHomeStarCoinHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Guideline guidelinePercent, @NonNull Space topGap,
      @NonNull TextView tvChange, @NonNull TextView tvLastPrice, @NonNull TextView tvPair) {
    this.rootView = rootView;
    this.divider = divider;
    this.guidelinePercent = guidelinePercent;
    this.topGap = topGap;
    this.tvChange = tvChange;
    this.tvLastPrice = tvLastPrice;
    this.tvPair = tvPair;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStarCoinHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStarCoinHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding the view to parent happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_star_coin_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStarCoinHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the view found missing.
    // divider is checked first and tv_pair last, so the message names the earliest absent view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guidelinePercent;
      Guideline guidelinePercent = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePercent == null) {
        break missingId;
      }

      id = R.id.topGap;
      Space topGap = ViewBindings.findChildViewById(rootView, id);
      if (topGap == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_pair;
      TextView tvPair = ViewBindings.findChildViewById(rootView, id);
      if (tvPair == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another class fails with
      // ClassCastException only when every child was found.
      return new LayoutHomeStarCoinHeaderBinding((ConstraintLayout) rootView, divider,
          guidelinePercent, topGap, tvChange, tvLastPrice, tvPair);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
