/*
 * Wraps the item_home_banner_novice_event layout. Its root is a ConstraintLayout holding a flexbox
 * container, an image view and three text views for an amount, its unit and a description. Both
 * inflate overloads end in bind, which resolves each child by id, so a caller that already has an
 * inflated view can call bind directly. The resulting object only keeps the six references and
 * returns the root from getRoot.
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

import com.google.android.flexbox.FlexboxLayout;
import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemHomeBannerNoviceEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView ivActivityNext;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvAmountUnit;

  @NonNull
  public final FontTextView tvDescription;

  public ItemHomeBannerNoviceEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexLayout, @NonNull ImageView ivActivityNext,
      @NonNull FontTextView tvAmount, @NonNull FontTextView tvAmountUnit,
      @NonNull FontTextView tvDescription) {
    this.rootView = rootView;
    this.flexLayout = flexLayout;
    this.ivActivityNext = ivActivityNext;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerNoviceEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerNoviceEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent produce layout params for the
    // root, while the add itself happens below, so the root joins the parent at most once.
    View root = inflater.inflate(R.layout.item_home_banner_novice_event, parent, false);
    // When attachToParent is true the parent must be non-null; with null, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerNoviceEventBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the error path. Because id is reassigned before each lookup,
    // the message names the first missing view in order; for example, with flex_layout present and
    // iv_activity_next absent, it reports iv_activity_next.
    missingId: {
      id = R.id.flex_layout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.iv_activity_next;
      ImageView ivActivityNext = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityNext == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      FontTextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemHomeBannerNoviceEventBinding((ConstraintLayout) rootView, flexLayout,
          ivActivityNext, tvAmount, tvAmountUnit, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
