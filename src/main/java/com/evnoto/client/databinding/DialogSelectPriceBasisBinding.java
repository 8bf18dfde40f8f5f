/*
 * Binds the views of the dialog_select_price_basis layout to final fields on a ConstraintLayout
 * root: a divider, two row containers, two radio views, a radio group view, a confirm button and a
 * tip text. inflate builds the tree and delegates to bind. bind resolves the eight children in a
 * fixed order, then either constructs the binding or throws naming the first missing id. Fields
 * are final, so each binding stays tied to one tree.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.widget.radiobutton.RadioButtonView;
import com.evnoto.uicomponents.widget.radiobutton.RadioGroupView;

public final class DialogSelectPriceBasisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type carrying horizonDivider satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  /**
   * fairPriceItem and lastPriceItem are the containers found by itemFairPrice and itemLastPrice.
   * They are separate from the radio views in fairPriceRadio and lastPriceRadio, and bind requires
   * both pairs.
   */
  @NonNull
  public final LinearLayout fairPriceItem;

  @NonNull
  public final LinearLayout lastPriceItem;

  @NonNull
  public final RadioButtonView fairPriceRadio;

  @NonNull
  public final RadioButtonView lastPriceRadio;

  @NonNull
  public final RadioGroupView priceSelectGroup;

  /**
   * Filled from id tv_confirm but typed as FontButton; a view of another type under that id fails
   * the generic lookup's assignment in bind with ClassCastException.
   */
  @NonNull
  public final FontButton tvConfirm;

  @NonNull
  public final TextView tvPriceTip;

  public DialogSelectPriceBasisBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout fairPriceItem, @NonNull LinearLayout lastPriceItem,
      @NonNull RadioButtonView fairPriceRadio, @NonNull RadioButtonView lastPriceRadio,
      @NonNull RadioGroupView priceSelectGroup, @NonNull FontButton tvConfirm,
      @NonNull TextView tvPriceTip) {
    this.rootView = rootView;
    this.divider = divider;
    this.fairPriceItem = fairPriceItem;
    this.lastPriceItem = lastPriceItem;
    this.fairPriceRadio = fairPriceRadio;
    this.lastPriceRadio = lastPriceRadio;
    this.priceSelectGroup = priceSelectGroup;
    this.tvConfirm = tvConfirm;
    this.tvPriceTip = tvPriceTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPriceBasisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPriceBasisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the view returned is the layout root; the parent, if any,
    // only shapes layout parameters.
    View root = inflater.inflate(R.layout.dialog_select_price_basis, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPriceBasisBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The order of lookups decides which id is reported. With both rb_fair_price and tv_price_tip
    // missing, the break at rb_fair_price fires first and tv_price_tip is never checked.
    missingId: {
      id = R.id.horizonDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemFairPrice;
      LinearLayout fairPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (fairPriceItem == null) {
        break missingId;
      }

      id = R.id.itemLastPrice;
      LinearLayout lastPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceItem == null) {
        break missingId;
      }

      id = R.id.rb_fair_price;
      RadioButtonView fairPriceRadio = ViewBindings.findChildViewById(rootView, id);
      if (fairPriceRadio == null) {
        break missingId;
      }

      id = R.id.rb_last_price;
      RadioButtonView lastPriceRadio = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceRadio == null) {
        break missingId;
      }

      id = R.id.rg_price_select;
      RadioGroupView priceSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceSelectGroup == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root cast still throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new DialogSelectPriceBasisBinding((ConstraintLayout) rootView, divider, fairPriceItem,
          lastPriceItem, fairPriceRadio, lastPriceRadio, priceSelectGroup, tvConfirm, tvPriceTip);
    }
    // Resolves id to its full resource name; id holds the failing lookup because each assignment
    // comes before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
