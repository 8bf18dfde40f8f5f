/*
 * Holds typed references to the views of the layout_assets_currency_detail_transaction layout, so
 * callers can reach them without repeated lookups. Both inflate overloads end in bind, and bind
 * can also be called directly on a view tree that already exists. bind finds each required child
 * in a fixed order and stops at the first absent one with a NullPointerException naming it.
 * Otherwise it builds the holder, whose fields are all final. The root must be a LinearLayout, and
 * it is exposed both as rootView and as actionsLayout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutAssetsCurrencyDetailTransactionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout cryDetailTranFragContainer;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final FontButton rechargeBtn;

  @NonNull
  public final FontButton transferToContractBtn;

  @NonNull
  public final FontTextView relatedMarketsTitle;

  @NonNull
  public final FontButton withdrawalBtn;

  /**
   * Stores the views as given, with no null checks; bind is the path that ensures every argument
   * is non-null. The contentLayout argument goes into actionsLayout and tvGoTrade goes into
   * relatedMarketsTitle, so some field names differ from the layout IDs they come from.
   */
  public LayoutAssetsCurrencyDetailTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cryDetailTranFragContainer, @NonNull LinearLayout contentLayout,
      @NonNull FontButton rechargeBtn, @NonNull FontButton transferToContractBtn,
      @NonNull FontTextView tvGoTrade, @NonNull FontButton withdrawalBtn) {
    this.rootView = rootView;
    this.cryDetailTranFragContainer = cryDetailTranFragContainer;
    this.actionsLayout = contentLayout;
    this.rechargeBtn = rechargeBtn;
    this.transferToContractBtn = transferToContractBtn;
    this.relatedMarketsTitle = tvGoTrade;
    this.withdrawalBtn = withdrawalBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsCurrencyDetailTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsCurrencyDetailTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while leaving the attach step to the lines below. parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_assets_currency_detail_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsCurrencyDetailTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id holding the first missing view, and the code after the block turns it into the error
    // message.
    missingId: {
      id = R.id.cry_detail_tran_frag_container;
      FrameLayout cryDetailTranFragContainer = ViewBindings.findChildViewById(rootView, id);
      if (cryDetailTranFragContainer == null) {
        break missingId;
      }

      // The root itself serves as the actions layout. This cast throws ClassCastException if the
      // root is not a LinearLayout, and it runs only after the fragment container has been found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recharge_btn;
      FontButton rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.transfer_to_contract_btn;
      FontButton transferToContractBtn = ViewBindings.findChildViewById(rootView, id);
      if (transferToContractBtn == null) {
        break missingId;
      }

      id = R.id.tv_go_trade;
      FontTextView tvGoTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTrade == null) {
        break missingId;
      }

      id = R.id.withdrawal_btn;
      FontButton withdrawalBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBtn == null) {
        break missingId;
      }

      return new LayoutAssetsCurrencyDetailTransactionBinding((LinearLayout) rootView,
          cryDetailTranFragContainer, contentLayout, rechargeBtn, transferToContractBtn, tvGoTrade,
          withdrawalBtn);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a layout
    // without recharge_btn fails here with a message that ends in the name of recharge_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
