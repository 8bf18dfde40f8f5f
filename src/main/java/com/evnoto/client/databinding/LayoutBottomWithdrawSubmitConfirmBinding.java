/*
 * Binds the withdrawal submit confirmation layout, whose root is a NestedScrollView, to 29 typed
 * child references: text views, two images, a confirm FontButton, a nested ConstraintLayout, a
 * divider, a Barrier and three Groups. Each inflate overload inflates the layout and hands the
 * root to bind, which looks up every child by id in a fixed order. A binding is only constructed
 * when all 29 are found and the root casts to NestedScrollView. Otherwise bind throws before any
 * binding exists, so callers can use every field without null checks.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * it was built with even if the hierarchy later changes.
 */
public final class LayoutBottomWithdrawSubmitConfirmBinding implements ViewBinding {
  /**
   * Same object that bind received, typed as NestedScrollView; getRoot returns it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView actuallyArrivedTxt;

  @NonNull
  public final TextView addressTitleHintTxt;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final AppCompatTextView amountHintTxt;

  @NonNull
  public final AppCompatTextView amountTxt;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the views it references. It
   * draws nothing, but its id is still a required lookup in bind.
   */
  @NonNull
  public final Barrier barrierAddressTab;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView. Views inside it are still
   * found by bind, because the search covers all descendants of the root.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final AppCompatTextView coinHintTxt;

  @NonNull
  public final AppCompatTextView coinTxt;

  @NonNull
  public final FontButton confirmBtn;

  @NonNull
  public final AppCompatTextView currencyTxt;

  @NonNull
  public final View dividerView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so code
   * can show or hide several views through one call. memoGroup and withdrawalInstructionsGroup are
   * the same kind of helper.
   */
  @NonNull
  public final Group groupAddressTab;

  @NonNull
  public final AppCompatImageView imgQuestion;

  @NonNull
  public final AppCompatImageView imgQuestionAddress;

  @NonNull
  public final Group memoGroup;

  @NonNull
  public final AppCompatTextView memoHintTv;

  @NonNull
  public final AppCompatTextView memoTxt;

  @NonNull
  public final AppCompatTextView networkFeeHintTxt;

  @NonNull
  public final AppCompatTextView networkFeeTxt;

  @NonNull
  public final AppCompatTextView networkHintTxt;

  @NonNull
  public final AppCompatTextView networkTxt;

  /**
   * FontTextView and FontButton come from the project's uicomponents package. bind checks them
   * only by id and by the type they are assigned to.
   */
  @NonNull
  public final FontTextView tvAddressTab;

  @NonNull
  public final FontTextView tvAddressTabErrorTip;

  @NonNull
  public final TextView warningTv;

  @NonNull
  public final Group withdrawalInstructionsGroup;

  @NonNull
  public final AppCompatTextView withdrawalInstructionsHintTxt;

  @NonNull
  public final AppCompatTextView withdrawalInstructionsTxt;

  @NonNull
  public final AppCompatTextView youReceiveHintTxt;

  public LayoutBottomWithdrawSubmitConfirmBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView actuallyArrivedTxt, @NonNull TextView addressTitleHintTxt,
      @NonNull TextView addressTxt, @NonNull AppCompatTextView amountHintTxt,
      @NonNull AppCompatTextView amountTxt, @NonNull Barrier barrierAddressTab,
      @NonNull ConstraintLayout cardView, @NonNull AppCompatTextView coinHintTxt,
      @NonNull AppCompatTextView coinTxt, @NonNull FontButton confirmBtn,
      @NonNull AppCompatTextView currencyTxt, @NonNull View dividerView,
      @NonNull Group groupAddressTab, @NonNull AppCompatImageView imgQuestion,
      @NonNull AppCompatImageView imgQuestionAddress, @NonNull Group memoGroup,
      @NonNull AppCompatTextView memoHintTv, @NonNull AppCompatTextView memoTxt,
      @NonNull AppCompatTextView networkFeeHintTxt, @NonNull AppCompatTextView networkFeeTxt,
      @NonNull AppCompatTextView networkHintTxt, @NonNull AppCompatTextView networkTxt,
      @NonNull FontTextView tvAddressTab, @NonNull FontTextView tvAddressTabErrorTip,
      @NonNull TextView warningTv, @NonNull Group withdrawalInstructionsGroup,
      @NonNull AppCompatTextView withdrawalInstructionsHintTxt,
      @NonNull AppCompatTextView withdrawalInstructionsTxt,
      @NonNull AppCompatTextView youReceiveHintTxt) {
    this.rootView = rootView;
    this.actuallyArrivedTxt = actuallyArrivedTxt;
    this.addressTitleHintTxt = addressTitleHintTxt;
    this.addressTxt = addressTxt;
    this.amountHintTxt = amountHintTxt;
    this.amountTxt = amountTxt;
    this.barrierAddressTab = barrierAddressTab;
    this.cardView = cardView;
    this.coinHintTxt = coinHintTxt;
    this.coinTxt = coinTxt;
    this.confirmBtn = confirmBtn;
    this.currencyTxt = currencyTxt;
    this.dividerView = dividerView;
    this.groupAddressTab = groupAddressTab;
    this.imgQuestion = imgQuestion;
    this.imgQuestionAddress = imgQuestionAddress;
    this.memoGroup = memoGroup;
    this.memoHintTv = memoHintTv;
    this.memoTxt = memoTxt;
    this.networkFeeHintTxt = networkFeeHintTxt;
    this.networkFeeTxt = networkFeeTxt;
    this.networkHintTxt = networkHintTxt;
    this.networkTxt = networkTxt;
    this.tvAddressTab = tvAddressTab;
    this.tvAddressTabErrorTip = tvAddressTabErrorTip;
    this.warningTv = warningTv;
    this.withdrawalInstructionsGroup = withdrawalInstructionsGroup;
    this.withdrawalInstructionsHintTxt = withdrawalInstructionsHintTxt;
    this.withdrawalInstructionsTxt = withdrawalInstructionsTxt;
    this.youReceiveHintTxt = youReceiveHintTxt;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView so callers can use its scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomWithdrawSubmitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params built from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomWithdrawSubmitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if given, only supplies layout params.
    // Attaching is done separately below, so the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.layout_bottom_withdraw_submit_confirm, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, since addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomWithdrawSubmitConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    // Lookups run in this order, which is alphabetical by id name. The first one that returns null
    // leaves the block, so later ids are never searched. For example, if both memo_txt and
    // warning_tv are absent, the error names memo_txt.
    missingId: {
      id = R.id.actually_arrived_txt;
      // findChildViewById returns whatever view carries the id, and its generic result is cast to
      // the declared type. A view of another class under this id fails with ClassCastException,
      // not the missing-view error.
      AppCompatTextView actuallyArrivedTxt = ViewBindings.findChildViewById(rootView, id);
      if (actuallyArrivedTxt == null) {
        break missingId;
      }

      id = R.id.address_title_hint_txt;
      TextView addressTitleHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleHintTxt == null) {
        break missingId;
      }

      id = R.id.address_txt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.amount_hint_txt;
      AppCompatTextView amountHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountHintTxt == null) {
        break missingId;
      }

      id = R.id.amount_txt;
      AppCompatTextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.barrier_address_tab;
      Barrier barrierAddressTab = ViewBindings.findChildViewById(rootView, id);
      if (barrierAddressTab == null) {
        break missingId;
      }

      id = R.id.card_view;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.coin_hint_txt;
      AppCompatTextView coinHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinHintTxt == null) {
        break missingId;
      }

      id = R.id.coin_txt;
      AppCompatTextView coinTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinTxt == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      // Found like any other view; only the declared type FontButton differs, so a plain Button
      // with this id would not pass the cast.
      FontButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.currency_txt;
      AppCompatTextView currencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (currencyTxt == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.group_address_tab;
      Group groupAddressTab = ViewBindings.findChildViewById(rootView, id);
      if (groupAddressTab == null) {
        break missingId;
      }

      id = R.id.img_question;
      AppCompatImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.img_question_address;
      AppCompatImageView imgQuestionAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionAddress == null) {
        break missingId;
      }

      id = R.id.memo_group;
      Group memoGroup = ViewBindings.findChildViewById(rootView, id);
      if (memoGroup == null) {
        break missingId;
      }

      id = R.id.memo_hint_tv;
      AppCompatTextView memoHintTv = ViewBindings.findChildViewById(rootView, id);
      if (memoHintTv == null) {
        break missingId;
      }

      id = R.id.memo_txt;
      AppCompatTextView memoTxt = ViewBindings.findChildViewById(rootView, id);
      if (memoTxt == null) {
        break missingId;
      }

      id = R.id.network_fee_hint_txt;
      AppCompatTextView networkFeeHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkFeeHintTxt == null) {
        break missingId;
      }

      id = R.id.network_fee_txt;
      AppCompatTextView networkFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkFeeTxt == null) {
        break missingId;
      }

      id = R.id.network_hint_txt;
      AppCompatTextView networkHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkHintTxt == null) {
        break missingId;
      }

      id = R.id.network_txt;
      AppCompatTextView networkTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkTxt == null) {
        break missingId;
      }

      id = R.id.tv_address_tab;
      FontTextView tvAddressTab = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTab == null) {
        break missingId;
      }

      id = R.id.tv_address_tab_error_tip;
      // The error tip is required like the rest; bind only fetches references and changes no
      // visibility.
      FontTextView tvAddressTabErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTabErrorTip == null) {
        break missingId;
      }

      id = R.id.warning_tv;
      TextView warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      id = R.id.withdrawal_instructions_group;
      Group withdrawalInstructionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalInstructionsGroup == null) {
        break missingId;
      }

      id = R.id.withdrawal_instructions_hint_txt;
      AppCompatTextView withdrawalInstructionsHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalInstructionsHintTxt == null) {
        break missingId;
      }

      id = R.id.withdrawal_instructions_txt;
      AppCompatTextView withdrawalInstructionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalInstructionsTxt == null) {
        break missingId;
      }

      id = R.id.you_receive_hint_txt;
      AppCompatTextView youReceiveHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (youReceiveHintTxt == null) {
        break missingId;
      }

      // Only reached after all 29 lookups succeed. The cast requires the root passed to bind to be
      // a NestedScrollView; bind called on some other root fails here with ClassCastException.
      return new LayoutBottomWithdrawSubmitConfirmBinding((NestedScrollView) rootView,
          actuallyArrivedTxt, addressTitleHintTxt, addressTxt, amountHintTxt, amountTxt,
          barrierAddressTab, cardView, coinHintTxt, coinTxt, confirmBtn, currencyTxt, dividerView,
          groupAddressTab, imgQuestion, imgQuestionAddress, memoGroup, memoHintTv, memoTxt,
          networkFeeHintTxt, networkFeeTxt, networkHintTxt, networkTxt, tvAddressTab,
          tvAddressTabErrorTip, warningTv, withdrawalInstructionsGroup,
          withdrawalInstructionsHintTxt, withdrawalInstructionsTxt, youReceiveHintTxt);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing
    // you_receive_hint_txt is reported ending in id/you_receive_hint_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so callers never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
