/*
 * Holds typed references to the views of the leverage-adjust dialog layout: a check box, a tips
 * text, a nested top-section binding and a confirm button. Both inflate overloads end in bind, and
 * bind can also be called directly on an already inflated view. bind resolves every child once, so
 * later code reads fields instead of searching the view tree.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.widget.CheckBoxView;

/**
 * Instances are fixed holders: every field is final and is set once, by the constructor that bind
 * calls.
 */
public final class DialogBottomAdjustSimpleLeverageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBoxView cbvApplyAllContract;

  @NonNull
  public final TextView isolatedMarginChangeTipsTv;

  /**
   * Holds a binding built over the child with id simple_leverage_top_view rather than the raw
   * view, so that section's own children are reached through it.
   */
  @NonNull
  public final ViewSimpleLeverageTopBinding simpleLeverageTopView;

  @NonNull
  public final FontButton tvConfirm;

  public DialogBottomAdjustSimpleLeverageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxView cbvApplyAllContract, @NonNull TextView isolatedMarginChangeTipsTv,
      @NonNull ViewSimpleLeverageTopBinding simpleLeverageTopView,
      @NonNull FontButton tvConfirm) {
    this.rootView = rootView;
    this.cbvApplyAllContract = cbvApplyAllContract;
    this.isolatedMarginChangeTipsTv = isolatedMarginChangeTipsTv;
    this.simpleLeverageTopView = simpleLeverageTopView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAdjustSimpleLeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAdjustSimpleLeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params shape the root, but attach is always false here so
    // that attaching happens only below. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_bottom_adjust_simple_leverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAdjustSimpleLeverageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cbv_apply_all_contract;
      CheckBoxView cbvApplyAllContract = ViewBindings.findChildViewById(rootView, id);
      if (cbvApplyAllContract == null) {
        break missingId;
      }

      id = R.id.isolated_margin_change_tips_tv;
      TextView isolatedMarginChangeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (isolatedMarginChangeTipsTv == null) {
        break missingId;
      }

      id = R.id.simple_leverage_top_view;
      View simpleLeverageTopView = ViewBindings.findChildViewById(rootView, id);
      if (simpleLeverageTopView == null) {
        break missingId;
      }
      // The nested binding is built only after its view was found, and anything this call throws
      // propagates out of bind unchanged.
      ViewSimpleLeverageTopBinding bindingSimpleLeverageTopView = ViewSimpleLeverageTopBinding.bind(simpleLeverageTopView);

      id = R.id.tv_confirm;
      FontButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogBottomAdjustSimpleLeverageBinding((LinearLayout) rootView,
          cbvApplyAllContract, isolatedMarginChangeTipsTv, bindingSimpleLeverageTopView, tvConfirm);
    }
    // Reached only through a break, so id holds the first absent child in lookup order. For
    // example, if the check box exists but the tips text does not, the message names
    // isolated_margin_change_tips_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
