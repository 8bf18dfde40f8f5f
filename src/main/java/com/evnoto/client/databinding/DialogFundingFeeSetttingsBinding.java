/*
 * Binds the dialog_funding_fee_setttings layout, a ConstraintLayout holding a confirm button, a
 * fee input area and several labels. inflate loads the layout, and bind resolves seven required
 * children by id. It stores them with the root in final fields, so callers can reach the
 * NumberInputTextV2 and the label views without further lookups. A missing child makes bind throw
 * instead of producing a binding with null fields.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogFundingFeeSetttingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton confirmButton;

  /**
   * This is a separate ConstraintLayout from rootView, bound from
   * R.id.dialog_funding_fee_input_view.
   */
  @NonNull
  public final ConstraintLayout feeInputLayout;

  @NonNull
  public final TextView feeLabelTxt;

  /**
   * Bound from R.id.dialog_funding_feee_et. The id must match the layout resource exactly, or bind
   * throws.
   */
  @NonNull
  public final NumberInputTextV2 feeInput;

  @NonNull
  public final FontTextView greaterOrEqualTxt;

  @NonNull
  public final AppCompatTextView limitDescTxt;

  @NonNull
  public final TextView percentSignTxt;

  public DialogFundingFeeSetttingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton confirmButton, @NonNull ConstraintLayout feeInputLayout,
      @NonNull TextView feeLabelTxt, @NonNull NumberInputTextV2 feeInput,
      @NonNull FontTextView greaterOrEqualTxt, @NonNull AppCompatTextView limitDescTxt,
      @NonNull TextView percentSignTxt) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.feeInputLayout = feeInputLayout;
    this.feeLabelTxt = feeLabelTxt;
    this.feeInput = feeInput;
    this.greaterOrEqualTxt = greaterOrEqualTxt;
    this.limitDescTxt = limitDescTxt;
    this.percentSignTxt = percentSignTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFundingFeeSetttingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundingFeeSetttingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attachment, if requested, happens
    // through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_funding_fee_setttings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundingFeeSetttingsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each lookup overwrites id before searching, so after a break id identifies the first missing
    // view. For example, with confirm_btn present but dialog_funding_fee_input_view absent, the
    // message names the latter and the five later ids are skipped.
    missingId: {
      id = R.id.confirm_btn;
      FontButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_funding_fee_input_view;
      ConstraintLayout feeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeInputLayout == null) {
        break missingId;
      }

      id = R.id.dialog_funding_fee_tv;
      TextView feeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (feeLabelTxt == null) {
        break missingId;
      }

      id = R.id.dialog_funding_feee_et;
      NumberInputTextV2 feeInput = ViewBindings.findChildViewById(rootView, id);
      if (feeInput == null) {
        break missingId;
      }

      id = R.id.greater_or_equal_tv;
      FontTextView greaterOrEqualTxt = ViewBindings.findChildViewById(rootView, id);
      if (greaterOrEqualTxt == null) {
        break missingId;
      }

      id = R.id.limit_desc_tv;
      // The result is assigned to an AppCompatTextView, so the view with this id must be that
      // class or a subclass, or the assignment throws ClassCastException.
      AppCompatTextView limitDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (limitDescTxt == null) {
        break missingId;
      }

      id = R.id.percent_sign_tv;
      TextView percentSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (percentSignTxt == null) {
        break missingId;
      }

      // This is reached only once all seven children are non-null. The cast requires a
      // ConstraintLayout root.
      return new DialogFundingFeeSetttingsBinding((ConstraintLayout) rootView, confirmButton,
          feeInputLayout, feeLabelTxt, feeInput, greaterOrEqualTxt, limitDescTxt, percentSignTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
