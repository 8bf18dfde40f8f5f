/*
 * Holds the views of the deposit-adjustment layout: a ConstraintLayout root and twelve required
 * children. These include an amount input, a BizIndicatorSeekBar, a RadioGroup, two RadioButtons,
 * a FontButton and several labels. The inflate overloads create the tree from the layout resource
 * without attaching it, attach it themselves only when asked, and pass it to bind. bind resolves
 * the children by id in field order and returns the binding, or throws on the first one it cannot
 * find. Every field is final and is set only in the constructor.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.BizIndicatorSeekBar;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.v2.UnitEditTextV2;

public final class LayoutCenterAdjustContractDepositBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final UnitEditTextV2 etInputAmount;

  @NonNull
  public final BizIndicatorSeekBar percentSeekBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbIncreaseDeposit;

  @NonNull
  public final RadioButton rbReduceDeposit;

  @NonNull
  public final TextView tvAdjustLimit;

  @NonNull
  public final TextView tvAdjustLimitTitle;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final FontButton tvConfirm;

  @NonNull
  public final TextView tvForceClosePrice;

  @NonNull
  public final TextView tvForceClosePriceTitle;

  public LayoutCenterAdjustContractDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull UnitEditTextV2 etInputAmount,
      @NonNull BizIndicatorSeekBar percentSeekBar, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbIncreaseDeposit, @NonNull RadioButton rbReduceDeposit,
      @NonNull TextView tvAdjustLimit, @NonNull TextView tvAdjustLimitTitle,
      @NonNull TextView tvAmountTitle, @NonNull FontButton tvConfirm,
      @NonNull TextView tvForceClosePrice, @NonNull TextView tvForceClosePriceTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.etInputAmount = etInputAmount;
    this.percentSeekBar = percentSeekBar;
    this.radioGroup = radioGroup;
    this.rbIncreaseDeposit = rbIncreaseDeposit;
    this.rbReduceDeposit = rbReduceDeposit;
    this.tvAdjustLimit = tvAdjustLimit;
    this.tvAdjustLimitTitle = tvAdjustLimitTitle;
    this.tvAmountTitle = tvAmountTitle;
    this.tvConfirm = tvConfirm;
    this.tvForceClosePrice = tvForceClosePrice;
    this.tvForceClosePriceTitle = tvForceClosePriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCenterAdjustContractDepositBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCenterAdjustContractDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the parent resolve the root's layout params
    // without attaching it. Attaching happens through the addView call that follows.
    View root = inflater.inflate(R.layout.layout_center_adjust_contract_deposit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: calling with attachToParent true and a null parent fails on
      // this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCenterAdjustContractDepositBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.divider;
      // The lookup searches only below rootView. A root that is not a ViewGroup makes this first
      // lookup return null, so divider is the id reported.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_input_amount;
      UnitEditTextV2 etInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (etInputAmount == null) {
        break missingId;
      }

      id = R.id.percent_seek_bar;
      // The declared type is applied when the generic result is assigned. A view with this id that
      // is not a BizIndicatorSeekBar throws ClassCastException here, rather than being reported as
      // missing.
      BizIndicatorSeekBar percentSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (percentSeekBar == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_increase_deposit;
      RadioButton rbIncreaseDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rbIncreaseDeposit == null) {
        break missingId;
      }

      id = R.id.rb_reduce_deposit;
      RadioButton rbReduceDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rbReduceDeposit == null) {
        break missingId;
      }

      id = R.id.tv_adjust_limit;
      TextView tvAdjustLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustLimit == null) {
        break missingId;
      }

      id = R.id.tv_adjust_limit_title;
      TextView tvAdjustLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustLimitTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_force_close_price;
      TextView tvForceClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvForceClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_force_close_price_title;
      TextView tvForceClosePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForceClosePriceTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutCenterAdjustContractDepositBinding((ConstraintLayout) rootView, divider,
          etInputAmount, percentSeekBar, radioGroup, rbIncreaseDeposit, rbReduceDeposit,
          tvAdjustLimit, tvAdjustLimitTitle, tvAmountTitle, tvConfirm, tvForceClosePrice,
          tvForceClosePriceTitle);
    }
    // Example: when only rb_reduce_deposit is absent, the five lookups before it succeed and id is
    // left at R.id.rb_reduce_deposit. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
