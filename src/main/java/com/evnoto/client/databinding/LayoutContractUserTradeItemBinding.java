/*
 * Binds the views of a trade row layout into one object, with a public final field for each view,
 * so callers reach each child without looking it up again. Callers either go through one of the
 * two inflate methods, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up twelve children of the root by id in a fixed order. It then either builds the
 * holder or throws, naming the first id it could not find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.view.SideTextView;

public final class LayoutContractUserTradeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contractName;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView feeTitle;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView qtyTitle;

  @NonNull
  public final TextView qtyTv;

  /**
   * The field is typed as SideTextView, so the side_tv lookup in bind checks the class on
   * assignment: a plain TextView under that id throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final SideTextView sideTv;

  @NonNull
  public final TextView valueTitle;

  @NonNull
  public final TextView valueTv;

  /**
   * Stores the views as given and checks none of them; bind is the path that proves each one
   * exists before calling this.
   */
  public LayoutContractUserTradeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contractName, @NonNull TextView date, @NonNull View divider,
      @NonNull TextView feeTitle, @NonNull TextView feeTv, @NonNull TextView priceTitle,
      @NonNull TextView priceTv, @NonNull TextView qtyTitle, @NonNull TextView qtyTv,
      @NonNull SideTextView sideTv, @NonNull TextView valueTitle, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.contractName = contractName;
    this.date = date;
    this.divider = divider;
    this.feeTitle = feeTitle;
    this.feeTv = feeTv;
    this.priceTitle = priceTitle;
    this.priceTv = priceTv;
    this.qtyTitle = qtyTitle;
    this.qtyTv = qtyTv;
    this.sideTv = sideTv;
    this.valueTitle = valueTitle;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractUserTradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractUserTradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is kept
    // separate and done just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_contract_user_trade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractUserTradeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Example: if both date_tv and fee_tv are absent, the break after the date_tv lookup fires
    // first, so the message names date_tv and fee_tv is never looked up.
    missingId: {
      id = R.id.contract_name_tv;
      TextView contractName = ViewBindings.findChildViewById(rootView, id);
      if (contractName == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fee_title_tv;
      TextView feeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      id = R.id.fee_tv;
      TextView feeTv = ViewBindings.findChildViewById(rootView, id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.price_title_tv;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.qty_title_tv;
      TextView qtyTitle = ViewBindings.findChildViewById(rootView, id);
      if (qtyTitle == null) {
        break missingId;
      }

      id = R.id.qty_tv;
      TextView qtyTv = ViewBindings.findChildViewById(rootView, id);
      if (qtyTv == null) {
        break missingId;
      }

      id = R.id.side_tv;
      SideTextView sideTv = ViewBindings.findChildViewById(rootView, id);
      if (sideTv == null) {
        break missingId;
      }

      id = R.id.value_title_tv;
      TextView valueTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueTitle == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutContractUserTradeItemBinding((ConstraintLayout) rootView, contractName,
          date, divider, feeTitle, feeTv, priceTitle, priceTv, qtyTitle, qtyTv, sideTv, valueTitle,
          valueTv);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no holder is ever returned with a null field, which is what lets every
    // field be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
