/*
 * Holds typed references into the item_home_banner_novice_event_full layout: a ConstraintLayout
 * root with one image view and three text views for amount, unit and description. It has the same
 * text set as the other banner binding but no flexbox container. inflate creates the view tree and
 * bind resolves the four children, throwing when any of them is absent.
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

public final class ItemHomeBannerNoviceEventFullBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActivityNext;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvAmountUnit;

  @NonNull
  public final FontTextView tvDescription;

  public ItemHomeBannerNoviceEventFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivityNext, @NonNull FontTextView tvAmount,
      @NonNull FontTextView tvAmountUnit, @NonNull FontTextView tvDescription) {
    this.rootView = rootView;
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
  public static ItemHomeBannerNoviceEventFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerNoviceEventFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only serves to build layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_home_banner_novice_event_full, parent, false);
    // addView throws NullPointerException when attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerNoviceEventFullBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. id then still holds that view's
    // identifier, which is turned into a resource name for the exception text.
    missingId: {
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

      // Requires the root to be a ConstraintLayout; otherwise the cast fails with
      // ClassCastException.
      return new ItemHomeBannerNoviceEventFullBinding((ConstraintLayout) rootView, ivActivityNext,
          tvAmount, tvAmountUnit, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
