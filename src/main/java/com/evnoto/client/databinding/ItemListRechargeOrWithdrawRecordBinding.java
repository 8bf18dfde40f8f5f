/*
 * Keeps typed references to the fourteen child views of the item_list_recharge_or_withdraw_record
 * layout under its ConstraintLayout root: text views, two ConstraintLayout Groups, an image and a
 * NumericalTextView. inflate creates the layout without attaching, adds it to the parent only when
 * asked and passes the root to bind. bind looks up every child by id in a fixed order and builds
 * the binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * id that was missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemListRechargeOrWithdrawRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelWithdrawTxt;

  @NonNull
  public final FontTextView chainTxt;

  @NonNull
  public final AppCompatTextView confirmedBlockHintTxt;

  @NonNull
  public final AppCompatTextView confirmedBlockTxt;

  @NonNull
  public final AppCompatTextView feeHintTxt;

  @NonNull
  public final AppCompatTextView feeTxt;

  /**
   * A Group is a ConstraintLayout helper that applies its visibility to the views it references.
   * Which views those are is set in the layout, so hiding this field can hide several siblings at
   * once.
   */
  @NonNull
  public final Group groupViewConfirmConstraint;

  @NonNull
  public final Group groupViewFeeConstraint;

  @NonNull
  public final AppCompatImageView rightArrowImg;

  @NonNull
  public final AppCompatTextView stateTxt;

  @NonNull
  public final AppCompatTextView timeHintTxt;

  @NonNull
  public final AppCompatTextView timeTxt;

  @NonNull
  public final AppCompatTextView volHintTxt;

  @NonNull
  public final NumericalTextView volTxt;

  public ItemListRechargeOrWithdrawRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelWithdrawTxt, @NonNull FontTextView chainTxt,
      @NonNull AppCompatTextView confirmedBlockHintTxt, @NonNull AppCompatTextView confirmedBlockTxt,
      @NonNull AppCompatTextView feeHintTxt, @NonNull AppCompatTextView feeTxt,
      @NonNull Group groupViewConfirmConstraint, @NonNull Group groupViewFeeConstraint,
      @NonNull AppCompatImageView rightArrowImg, @NonNull AppCompatTextView stateTxt,
      @NonNull AppCompatTextView timeHintTxt, @NonNull AppCompatTextView timeTxt,
      @NonNull AppCompatTextView volHintTxt, @NonNull NumericalTextView volTxt) {
    this.rootView = rootView;
    this.cancelWithdrawTxt = cancelWithdrawTxt;
    this.chainTxt = chainTxt;
    this.confirmedBlockHintTxt = confirmedBlockHintTxt;
    this.confirmedBlockTxt = confirmedBlockTxt;
    this.feeHintTxt = feeHintTxt;
    this.feeTxt = feeTxt;
    this.groupViewConfirmConstraint = groupViewConfirmConstraint;
    this.groupViewFeeConstraint = groupViewFeeConstraint;
    this.rightArrowImg = rightArrowImg;
    this.stateTxt = stateTxt;
    this.timeHintTxt = timeHintTxt;
    this.timeTxt = timeTxt;
    this.volHintTxt = volHintTxt;
    this.volTxt = volTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRechargeOrWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRechargeOrWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root and not the parent. The parent
    // only supplies layout params here, and the addView call below does the actual attaching.
    View root = inflater.inflate(R.layout.item_list_recharge_or_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRechargeOrWithdrawRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Lookups run in the listed order and stop at the first null, so only one missing view is ever
    // reported. For example, if both fee_txt and vol_txt are absent, the message names fee_txt,
    // because fee_txt is checked first.
    missingId: {
      id = R.id.cancel_withdraw_txt;
      TextView cancelWithdrawTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelWithdrawTxt == null) {
        break missingId;
      }

      id = R.id.chain_txt;
      FontTextView chainTxt = ViewBindings.findChildViewById(rootView, id);
      if (chainTxt == null) {
        break missingId;
      }

      id = R.id.confirmed_block_hint_txt;
      AppCompatTextView confirmedBlockHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmedBlockHintTxt == null) {
        break missingId;
      }

      id = R.id.confirmed_block_txt;
      AppCompatTextView confirmedBlockTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmedBlockTxt == null) {
        break missingId;
      }

      id = R.id.fee_hint_txt;
      AppCompatTextView feeHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (feeHintTxt == null) {
        break missingId;
      }

      id = R.id.fee_txt;
      AppCompatTextView feeTxt = ViewBindings.findChildViewById(rootView, id);
      if (feeTxt == null) {
        break missingId;
      }

      id = R.id.group_view_confirm_constraint;
      // The lookup's result is cast to the variable's type on assignment, so a view with this id
      // that is not a Group throws ClassCastException instead of being reported as missing.
      Group groupViewConfirmConstraint = ViewBindings.findChildViewById(rootView, id);
      if (groupViewConfirmConstraint == null) {
        break missingId;
      }

      id = R.id.group_view_fee_constraint;
      Group groupViewFeeConstraint = ViewBindings.findChildViewById(rootView, id);
      if (groupViewFeeConstraint == null) {
        break missingId;
      }

      id = R.id.right_arrow_img;
      AppCompatImageView rightArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImg == null) {
        break missingId;
      }

      id = R.id.state_txt;
      AppCompatTextView stateTxt = ViewBindings.findChildViewById(rootView, id);
      if (stateTxt == null) {
        break missingId;
      }

      id = R.id.time_hint_txt;
      AppCompatTextView timeHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeHintTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      AppCompatTextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.vol_hint_txt;
      AppCompatTextView volHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (volHintTxt == null) {
        break missingId;
      }

      id = R.id.vol_txt;
      NumericalTextView volTxt = ViewBindings.findChildViewById(rootView, id);
      if (volTxt == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout but has every child therefore throws ClassCastException, not the
      // missing-view error.
      return new ItemListRechargeOrWithdrawRecordBinding((ConstraintLayout) rootView,
          cancelWithdrawTxt, chainTxt, confirmedBlockHintTxt, confirmedBlockTxt, feeHintTxt, feeTxt,
          groupViewConfirmConstraint, groupViewFeeConstraint, rightArrowImg, stateTxt, timeHintTxt,
          timeTxt, volHintTxt, volTxt);
    }
    // id still holds the last id that was assigned, which is the lookup that broke out. For
    // example, a missing state_txt leaves R.id.state_txt here, and the message ends with that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
