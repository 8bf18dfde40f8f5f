/*
 * Holds typed references to the twelve child views of the contract unit selection dialog plus its
 * root: a submit button, two item containers, four radio buttons and five text views. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each child by id in a
 * fixed order and either returns a complete binding or throws, naming the first child it could not
 * find. Callers then work with the views through the public final fields, with no further lookups.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * Every field is final and non-null once built through bind, so holders never need to re-check or
 * re-find these views.
 */
public final class DialogBottomContractSelectUnitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnSubmit;

  @NonNull
  public final ConstraintLayout itemOrderByDeposit;

  @NonNull
  public final ConstraintLayout itemOrderByQuantity;

  @NonNull
  public final RadioButton rbQuantityCoin;

  /**
   * The field name uses Usdt while the layout id it is read from is spelled rbQuantityUSDT.
   */
  @NonNull
  public final RadioButton rbQuantityUsdt;

  @NonNull
  public final RadioButton rbvOrderByDeposit;

  @NonNull
  public final RadioButton rbvOrderWithQuantity;

  @NonNull
  public final FontTextView tvOrderByDepositDesc;

  @NonNull
  public final FontTextView tvOrderWithDepositTitle;

  @NonNull
  public final FontTextView tvOrderWithQuantityDesc;

  @NonNull
  public final FontTextView tvOrderWithQuantityDescBottom;

  @NonNull
  public final FontTextView tvOrderWithQuantityTitle;

  /**
   * Stores the given references as they are, with no lookups or null checks; only bind checks that
   * each view is present.
   */
  public DialogBottomContractSelectUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnSubmit, @NonNull ConstraintLayout itemOrderByDeposit,
      @NonNull ConstraintLayout itemOrderByQuantity, @NonNull RadioButton rbQuantityCoin,
      @NonNull RadioButton rbQuantityUsdt, @NonNull RadioButton rbvOrderByDeposit,
      @NonNull RadioButton rbvOrderWithQuantity, @NonNull FontTextView tvOrderByDepositDesc,
      @NonNull FontTextView tvOrderWithDepositTitle, @NonNull FontTextView tvOrderWithQuantityDesc,
      @NonNull FontTextView tvOrderWithQuantityDescBottom,
      @NonNull FontTextView tvOrderWithQuantityTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.itemOrderByDeposit = itemOrderByDeposit;
    this.itemOrderByQuantity = itemOrderByQuantity;
    this.rbQuantityCoin = rbQuantityCoin;
    this.rbQuantityUsdt = rbQuantityUsdt;
    this.rbvOrderByDeposit = rbvOrderByDeposit;
    this.rbvOrderWithQuantity = rbvOrderWithQuantity;
    this.tvOrderByDepositDesc = tvOrderByDepositDesc;
    this.tvOrderWithDepositTitle = tvOrderWithDepositTitle;
    this.tvOrderWithQuantityDesc = tvOrderWithQuantityDesc;
    this.tvOrderWithQuantityDescBottom = tvOrderWithQuantityDescBottom;
    this.tvOrderWithQuantityTitle = tvOrderWithQuantityTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from the inflated view, so adding it to a
   * container shows every field's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomContractSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomContractSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params, and attaching happens
    // below when requested; that needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_bottom_contract_select_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomContractSelectUnitBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several children are absent: with both
      // btn_submit and itemOrderByQuantity missing, the exception names btn_submit.
      id = R.id.btn_submit;
      FontButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.itemOrderByDeposit;
      ConstraintLayout itemOrderByDeposit = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderByDeposit == null) {
        break missingId;
      }

      id = R.id.itemOrderByQuantity;
      ConstraintLayout itemOrderByQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderByQuantity == null) {
        break missingId;
      }

      id = R.id.rbQuantityCoin;
      RadioButton rbQuantityCoin = ViewBindings.findChildViewById(rootView, id);
      if (rbQuantityCoin == null) {
        break missingId;
      }

      // The id is spelled rbQuantityUSDT while the field is rbQuantityUsdt; renaming either side
      // must keep this lookup on the same id.
      id = R.id.rbQuantityUSDT;
      RadioButton rbQuantityUsdt = ViewBindings.findChildViewById(rootView, id);
      if (rbQuantityUsdt == null) {
        break missingId;
      }

      id = R.id.rbvOrderByDeposit;
      RadioButton rbvOrderByDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rbvOrderByDeposit == null) {
        break missingId;
      }

      id = R.id.rbvOrderWithQuantity;
      RadioButton rbvOrderWithQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rbvOrderWithQuantity == null) {
        break missingId;
      }

      id = R.id.tvOrderByDepositDesc;
      FontTextView tvOrderByDepositDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderByDepositDesc == null) {
        break missingId;
      }

      id = R.id.tvOrderWithDepositTitle;
      FontTextView tvOrderWithDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWithDepositTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderWithQuantityDesc;
      FontTextView tvOrderWithQuantityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWithQuantityDesc == null) {
        break missingId;
      }

      id = R.id.tvOrderWithQuantityDescBottom;
      FontTextView tvOrderWithQuantityDescBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWithQuantityDescBottom == null) {
        break missingId;
      }

      // The last required child; once it is found, no break can follow and construction is
      // certain.
      id = R.id.tvOrderWithQuantityTitle;
      FontTextView tvOrderWithQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWithQuantityTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here instead of the missing-view exception.
      return new DialogBottomContractSelectUnitBinding((ConstraintLayout) rootView, btnSubmit,
          itemOrderByDeposit, itemOrderByQuantity, rbQuantityCoin, rbQuantityUsdt, rbvOrderByDeposit,
          rbvOrderWithQuantity, tvOrderByDepositDesc, tvOrderWithDepositTitle,
          tvOrderWithQuantityDesc, tvOrderWithQuantityDescBottom, tvOrderWithQuantityTitle);
    }
    // getResourceName turns the numeric id left by the break into its resource name, so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
