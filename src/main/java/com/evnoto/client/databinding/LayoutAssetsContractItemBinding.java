/*
 * Gives typed access to the views of the layout_assets_contract_item resource, one binding per
 * inflated copy of that layout. The inflate overloads inflate the resource and always finish in
 * bind, and bind is the only path in this class that builds an instance. bind looks up seventeen
 * child views, treats the root itself as layoutContractItem, and stops at the first missing id
 * with a NullPointerException naming it. Layout helpers such as barriers and spaces are required
 * in the same way as the text and image views, so any id removed from the layout breaks binding.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutAssetsContractItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three Barrier fields and the two Space fields only shape the layout and show no content,
   * but bind still demands each one, so the layout must keep these ids.
   */
  @NonNull
  public final Barrier barrierTitle1;

  @NonNull
  public final Barrier barrierTitle2;

  @NonNull
  public final Barrier barrierValue1;

  @NonNull
  public final FontTextView contractProfitAndLossHintTxt;

  @NonNull
  public final NumericalTextView contractProfitAndLossTxt;

  @NonNull
  public final TextView currencyNameTxt;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * The root view itself rather than a child, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContractItem;

  @NonNull
  public final FontTextView pureAssetsBalanceHintTxt;

  @NonNull
  public final NumericalTextView pureAssetsBalanceTxt;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final FontTextView totalEquityHintTxt;

  @NonNull
  public final NumericalTextView totalEquityTxt;

  @NonNull
  public final NumericalTextView tvBonus;

  @NonNull
  public final FontTextView tvBonusHint;

  @NonNull
  public final FontTextView walletBalanceHintTxt;

  @NonNull
  public final NumericalTextView walletBalanceTxt;

  /**
   * Assigns the views without checking them; bind supplies only non-null values. Five FontTextView
   * and five NumericalTextView arguments sit side by side, so swapping two of them compiles
   * silently and binds the wrong text.
   */
  public LayoutAssetsContractItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitle1, @NonNull Barrier barrierTitle2,
      @NonNull Barrier barrierValue1, @NonNull FontTextView contractProfitAndLossHintTxt,
      @NonNull NumericalTextView contractProfitAndLossTxt, @NonNull TextView currencyNameTxt,
      @NonNull AppCompatImageView imgIcon, @NonNull ConstraintLayout layoutContractItem,
      @NonNull FontTextView pureAssetsBalanceHintTxt,
      @NonNull NumericalTextView pureAssetsBalanceTxt, @NonNull Space space, @NonNull Space space1,
      @NonNull FontTextView totalEquityHintTxt, @NonNull NumericalTextView totalEquityTxt,
      @NonNull NumericalTextView tvBonus, @NonNull FontTextView tvBonusHint,
      @NonNull FontTextView walletBalanceHintTxt, @NonNull NumericalTextView walletBalanceTxt) {
    this.rootView = rootView;
    this.barrierTitle1 = barrierTitle1;
    this.barrierTitle2 = barrierTitle2;
    this.barrierValue1 = barrierValue1;
    this.contractProfitAndLossHintTxt = contractProfitAndLossHintTxt;
    this.contractProfitAndLossTxt = contractProfitAndLossTxt;
    this.currencyNameTxt = currencyNameTxt;
    this.imgIcon = imgIcon;
    this.layoutContractItem = layoutContractItem;
    this.pureAssetsBalanceHintTxt = pureAssetsBalanceHintTxt;
    this.pureAssetsBalanceTxt = pureAssetsBalanceTxt;
    this.space = space;
    this.space1 = space1;
    this.totalEquityHintTxt = totalEquityHintTxt;
    this.totalEquityTxt = totalEquityTxt;
    this.tvBonus = tvBonus;
    this.tvBonusHint = tvBonusHint;
    this.walletBalanceHintTxt = walletBalanceHintTxt;
    this.walletBalanceTxt = walletBalanceTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root then gets no layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, which would otherwise return the parent; the
    // parent, if present, only provides layout params here.
    View root = inflater.inflate(R.layout.layout_assets_contract_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsContractItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the exception below, with id left at the failed
    // lookup; success always leaves through the return.
    missingId: {
      // Lookups follow alphabetical id order, so with img_icon and tv_bonus both missing, only
      // img_icon is reported.
      id = R.id.barrier_title1;
      Barrier barrierTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle1 == null) {
        break missingId;
      }

      id = R.id.barrier_title2;
      Barrier barrierTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle2 == null) {
        break missingId;
      }

      id = R.id.barrier_value1;
      Barrier barrierValue1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierValue1 == null) {
        break missingId;
      }

      id = R.id.contract_profit_and_loss_hint_txt;
      FontTextView contractProfitAndLossHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (contractProfitAndLossHintTxt == null) {
        break missingId;
      }

      id = R.id.contract_profit_and_loss_txt;
      NumericalTextView contractProfitAndLossTxt = ViewBindings.findChildViewById(rootView, id);
      if (contractProfitAndLossTxt == null) {
        break missingId;
      }

      id = R.id.currency_name_txt;
      TextView currencyNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTxt == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Uses the root directly, so no lookup can fail here; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout layoutContractItem = (ConstraintLayout) rootView;

      id = R.id.pure_assets_balance_hint_txt;
      FontTextView pureAssetsBalanceHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (pureAssetsBalanceHintTxt == null) {
        break missingId;
      }

      id = R.id.pure_assets_balance_txt;
      NumericalTextView pureAssetsBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (pureAssetsBalanceTxt == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.total_equity_hint_txt;
      FontTextView totalEquityHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalEquityHintTxt == null) {
        break missingId;
      }

      id = R.id.total_equity_txt;
      NumericalTextView totalEquityTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalEquityTxt == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      NumericalTextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_bonus_hint;
      FontTextView tvBonusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusHint == null) {
        break missingId;
      }

      id = R.id.wallet_balance_hint_txt;
      FontTextView walletBalanceHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceHintTxt == null) {
        break missingId;
      }

      id = R.id.wallet_balance_txt;
      NumericalTextView walletBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceTxt == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so rootView and
      // layoutContractItem end up as the same object.
      return new LayoutAssetsContractItemBinding((ConstraintLayout) rootView, barrierTitle1,
          barrierTitle2, barrierValue1, contractProfitAndLossHintTxt, contractProfitAndLossTxt,
          currencyNameTxt, imgIcon, layoutContractItem, pureAssetsBalanceHintTxt,
          pureAssetsBalanceTxt, space, space1, totalEquityHintTxt, totalEquityTxt, tvBonus,
          tvBonusHint, walletBalanceHintTxt, walletBalanceTxt);
    }
    // getResourceName converts the integer id into its package:type/entry name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
