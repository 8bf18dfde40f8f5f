/*
 * Binds dialog_unit_and_pricing_coin to a holder of its ConstraintLayout root, a divider View, a
 * FontTabLayout, a close AppCompatImageView and a ViewPager2. bind resolves these four children in
 * a fixed order and builds the holder only when all are present. Callers reach the tab layout and
 * the pager through the fields, and this class does not link the tabs to the pager.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.R;
import com.evnoto.uicomponents.tablayout.FontTabLayout;

public final class DialogUnitAndPricingCoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FontTabLayout ftlUnitPricing;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ViewPager2 viewPager2UnitPricing;

  public DialogUnitAndPricingCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull FontTabLayout ftlUnitPricing,
      @NonNull AppCompatImageView ivClose, @NonNull ViewPager2 viewPager2UnitPricing) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.ftlUnitPricing = ftlUnitPricing;
    this.ivClose = ivClose;
    this.viewPager2UnitPricing = viewPager2UnitPricing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitAndPricingCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams; use the
    // three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnitAndPricingCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unit_and_pricing_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitAndPricingCoinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider_view;
      // dividerView is typed as plain View, so any view type under divider_view is accepted here,
      // unlike the typed lookups below.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ftl_unit_pricing;
      FontTabLayout ftlUnitPricing = ViewBindings.findChildViewById(rootView, id);
      if (ftlUnitPricing == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.view_pager2_unit_pricing;
      // If view_pager2_unit_pricing is the only missing id, the three earlier lookups succeed and
      // id still holds it when the break reaches the error path.
      ViewPager2 viewPager2UnitPricing = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2UnitPricing == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is of another type.
      return new DialogUnitAndPricingCoinBinding((ConstraintLayout) rootView, dividerView,
          ftlUnitPricing, ivClose, viewPager2UnitPricing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
